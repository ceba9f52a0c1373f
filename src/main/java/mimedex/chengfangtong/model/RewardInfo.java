/*
 * Holds one account record that serves two UI roles: a points-history row and a reward or balance
 * row. Getters format the raw numbers, showing points as plain integers and money as BigDecimal
 * rounded to two places, with "0.00" when an amount is null. writeToParcel and the Parcel
 * constructor move all fourteen fields in one fixed order, with the two BigDecimal amounts carried
 * as Serializable values.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import mimedex.chengfangtong.model.uimodel.IntegralRecordUiModel;
import mimedex.chengfangtong.model.uimodel.RewardInfoUiModel;

public class RewardInfo implements IntegralRecordUiModel, RewardInfoUiModel {

    public int userRecordId;
    public String userRecordNum;
    public String userNum;
    public int consumType;
    /**
     * Nullable; getReward shows it as "0.00" when null.
     */
    public BigDecimal consumPrice;
    /**
     * Nullable; getResidueBalance shows it as "0.00" when null.
     */
    public BigDecimal accountBancle;
    public int point;
    public int scoreBalance;
    public String title;
    public String createTime;
    public String houseNum;
    public String nickName;
    public String houseName;
    public String consumTypeString;

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }


    /**
     * Returns an empty string rather than null when title is missing, so the UI always gets text.
     */
    @Override
    public String getName() {
        return title == null ? "" :title;
    }

    /**
     * Formats the point change as a plain integer string; 30 gives "30" and -5 gives "-5".
     */
    @Override
    public String getAlterIntegral() {
        return String.format("%s", point);
    }

    /**
     * Prefixes the remaining points with a label; scoreBalance 120 gives "剩余积分：120".
     */
    @Override
    public String getResidueIntegral() {
        return String.format("剩余积分：%s", scoreBalance);
    }

    @Override
    public String getTime() {
        return createTime;
    }

    @Override
    public String getCustomerName() {
        return nickName;
    }

    @Override
    public String getBuilding() {
        return houseName;
    }

    /**
     * Rounds half up to two decimals, so 12.345 gives "12.35" and 7 gives "7.00".
     */
    @Override
    public String getReward() {
        return consumPrice != null?consumPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString():"0.00";
    }

    /**
     * Uses the same half-up rounding to two places, with toPlainString; for example 3.1 gives
     * "剩余余额：3.10".
     */
    @Override
    public String getResidueBalance() {
        return String.format("剩余余额：%s",accountBancle == null?"0.00":accountBancle.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * consumTypeString is written before consumType, and the Parcel constructor reads it at the
     * same position. The order of the two BigDecimal Serializable writes must match the reads too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userRecordId);
        dest.writeString(this.userRecordNum);
        dest.writeString(this.userNum);
        dest.writeString(this.consumTypeString);
        dest.writeInt(this.consumType);
        dest.writeSerializable(this.consumPrice);
        dest.writeSerializable(this.accountBancle);
        dest.writeInt(this.point);
        dest.writeInt(this.scoreBalance);
        dest.writeString(this.title);
        dest.writeString(this.createTime);
        dest.writeString(this.houseNum);
        dest.writeString(this.nickName);
        dest.writeString(this.houseName);
    }

    public RewardInfo() {
    }

    protected RewardInfo(Parcel in) {
        this.userRecordId = in.readInt();
        this.userRecordNum = in.readString();
        this.userNum = in.readString();
        this.consumTypeString = in.readString();
        this.consumType = in.readInt();
        // readSerializable returns Object, so the cast is needed; a null written by
        // writeSerializable comes back as null.
        this.consumPrice = (BigDecimal) in.readSerializable();
        this.accountBancle = (BigDecimal) in.readSerializable();
        this.point = in.readInt();
        this.scoreBalance = in.readInt();
        this.title = in.readString();
        this.createTime = in.readString();
        this.houseNum = in.readString();
        this.nickName = in.readString();
        this.houseName = in.readString();
    }

    public static final Parcelable.Creator<RewardInfo> CREATOR = new Parcelable.Creator<RewardInfo>() {
        @Override
        public RewardInfo createFromParcel(Parcel source) {
            return new RewardInfo(source);
        }

        @Override
        public RewardInfo[] newArray(int size) {
            return new RewardInfo[size];
        }
    };
}
