/*
 * Backs points-record rows through IntegralRecordUiModel: getters turn raw fields into display
 * text, and the object is parcelled as ten fields in a fixed order. Selection is not kept, and
 * relatedModel returns the object itself.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.IntegralRecordUiModel;
import mimedex.chengfangtong.util.StringUtil;

/**
 * 积分记录信息和积分兑换信息的数据模型
 */

public class IntegralInfo implements IntegralRecordUiModel {

    public String exchangeInfoId;
    public String exchangeInfoNum;
    public String title;
    public String viceTitle;
    public int point;
    public String mainPhoto;
    public String exchangeProcess;
    public String reminder;
    public String userNum;
    public String createTime;

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public Object relatedModel() {
        return this;
    }

    /**
     * A null title becomes the empty string, so the row never shows the text null.
     */
    @Override
    public String getName() {
        return title == null ? "" : title;
    }

    /**
     * Formats the int with %s, so point 150 gives "150" and the default 0 gives "0".
     */
    @Override
    public String getAlterIntegral() {
        return String.format("%s",point);
    }

    /**
     * No remaining balance is held here, so this is always empty.
     */
    @Override
    public String getResidueIntegral() {
        return "";
    }

    /**
     * Hands the formatting of createTime to StringUtil.getTime.
     */
    @Override
    public String getTime() {
        return StringUtil.getTime(createTime);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 4 strings, the int point, then 5 strings. The Parcel constructor reads the same
     * sequence, and any mismatch shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exchangeInfoId);
        dest.writeString(this.exchangeInfoNum);
        dest.writeString(this.title);
        dest.writeString(this.viceTitle);
        dest.writeInt(this.point);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.exchangeProcess);
        dest.writeString(this.reminder);
        dest.writeString(this.userNum);
        dest.writeString(this.createTime);
    }

    /**
     * Leaves all fields at their defaults: point is 0 and the rest are null.
     */
    public IntegralInfo() {
    }

    protected IntegralInfo(Parcel in) {
        this.exchangeInfoId = in.readString();
        this.exchangeInfoNum = in.readString();
        this.title = in.readString();
        this.viceTitle = in.readString();
        this.point = in.readInt();
        this.mainPhoto = in.readString();
        this.exchangeProcess = in.readString();
        this.reminder = in.readString();
        this.userNum = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<IntegralInfo> CREATOR = new Parcelable.Creator<IntegralInfo>() {
        @Override
        public IntegralInfo createFromParcel(Parcel source) {
            return new IntegralInfo(source);
        }

        @Override
        public IntegralInfo[] newArray(int size) {
            return new IntegralInfo[size];
        }
    };
}
