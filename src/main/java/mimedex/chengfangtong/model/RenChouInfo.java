/*
 * Holds one subscription record and formats it for display through the UI interface it implements.
 * Getters turn raw fields into UI strings: standard time, currency-prefixed amount and a labelled
 * serial number. writeToParcel and the Parcel constructor move the eight fields in one fixed order
 * so a record can pass between Android components.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.RenChouUiModel;
import mimedex.chengfangtong.util.StringUtil;

public class RenChouInfo implements RenChouUiModel {

    /**
     *  认筹id
     */
    public int renchouId;
    /**
     * 认筹编号
     */
    public String renchouNum;
    /**
     *  操作人id
     */
    public String userNum;
    /**
     * 金额
     */
    public String money;
    /**
     *  认筹序号
     */
    public String serialNumber;
    /**
     * 所属楼盘编号
     */
    public String houseNum;
    /**
     *  所属楼盘名称
     */
    public String houseName;
    /**
     *  认筹时间
     */
    public String createTime;

    /**
     * Always false, and setSelected ignores its argument, so selection state is never kept in this
     * model.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public String getHouseName() {
        return houseName;
    }

    /**
     * Passes createTime through StringUtil.getStandardTime, so the format shown depends on that
     * helper.
     */
    @Override
    public String getTime() {
        return StringUtil.getStandardTime(createTime);
    }

    /**
     * Adds the yuan sign and a space; money "100" becomes "¥ 100", and a null money shows as "¥
     * null".
     */
    @Override
    public String getMoney() {
        return "¥ " + money;
    }

    /**
     * The label is built from serialNumber, not renchouNum; serialNumber "12" gives "认筹号：12".
     */
    @Override
    public String getRenChouNum() {
        return "认筹号：" + serialNumber;
    }

    /**
     * Returns the record itself, so list code can recover the full object from its UI model.
     */
    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the same order the Parcel constructor reads; both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.renchouId);
        dest.writeString(this.renchouNum);
        dest.writeString(this.userNum);
        dest.writeString(this.money);
        dest.writeString(this.serialNumber);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.createTime);
    }

    public RenChouInfo() {
    }

    protected RenChouInfo(Parcel in) {
        this.renchouId = in.readInt();
        this.renchouNum = in.readString();
        this.userNum = in.readString();
        this.money = in.readString();
        this.serialNumber = in.readString();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<RenChouInfo> CREATOR = new Parcelable.Creator<RenChouInfo>() {
        @Override
        public RenChouInfo createFromParcel(Parcel source) {
            return new RenChouInfo(source);
        }

        @Override
        public RenChouInfo[] newArray(int size) {
            return new RenChouInfo[size];
        }
    };
}
