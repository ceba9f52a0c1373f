/*
 * Holds one recommended customer record from a list and adapts it for display through the UI
 * interface it implements. Display getters build text from the raw fields: a name, the phone
 * number as a span, an honorific from userSex, the intended property and the creation time.
 * writeToParcel and the Parcel constructor move all thirteen fields in one fixed order, including
 * the nested promotionLogs list, so the record can pass between Android components.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.model.uimodel.RecommendInfoUiModel;

public class RecommendInfo implements RecommendInfoUiModel {

    public int promotionId;
    public String promotionNum;
    public String customerName;
    public String linkTel;
    public String houseNum;
    public String isFzgw;
    public String userNum;
    public String operateNum;
    public int promotionStatus;
    public String createTime;
    /**
     * Parceled with writeList and read back with readList into a fresh ArrayList, using
     * PromotionLogInfo's class loader.
     */
    public List<PromotionLogInfo> promotionLogs;
    public String houseName;
    public int userSex;

    @Override
    public String getRecommendName() {
        return customerName;
    }

    /**
     * Returns the contact phone wrapped in a SpannableStringBuilder, so the UI gets styleable text
     * rather than a real status.
     */
    @Override
    public SpannableStringBuilder getRecommendStatus() {
        return new SpannableStringBuilder(linkTel);
    }

    /**
     * Only userSex == WOMAN (2) gives "女士"; MAN (1), 0 or any other value gives "先生".
     */
    @Override
    public String getGender() {
        return userSex == WOMAN ? "女士" : "先生";
    }

    /**
     * Prefixes the property name with a label; for houseName "A" the result is "意向楼盘 A".
     */
    @Override
    public String getFavorite() {
        return "意向楼盘 " + houseName;
    }

    @Override
    public String getTime() {
        return createTime;
    }

    /**
     * Codes used in userSex.
     */
    public static final int MAN = 1;
    public static final int WOMAN = 2;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Returns the record itself, so list code can recover the full object from its UI model.
     */
    @Override
    public Object relatedModel() {
        return this;
    }

    /**
     * The order here must match the Parcel constructor field for field; inserting a field in only
     * one place shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.promotionId);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.linkTel);
        dest.writeString(this.houseNum);
        dest.writeString(this.isFzgw);
        dest.writeString(this.userNum);
        dest.writeString(this.operateNum);
        dest.writeInt(this.promotionStatus);
        dest.writeString(this.createTime);
        dest.writeList(this.promotionLogs);
        dest.writeString(this.houseName);
        dest.writeInt(this.userSex);
    }

    public RecommendInfo() {
    }

    protected RecommendInfo(Parcel in) {
        this.promotionId = in.readInt();
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.linkTel = in.readString();
        this.houseNum = in.readString();
        this.isFzgw = in.readString();
        this.userNum = in.readString();
        this.operateNum = in.readString();
        this.promotionStatus = in.readInt();
        this.createTime = in.readString();
        // readList fills an existing list, so an empty ArrayList is created first. If the writer
        // had a null list, the reader gets an empty list.
        this.promotionLogs = new ArrayList<PromotionLogInfo>();
        in.readList(this.promotionLogs, PromotionLogInfo.class.getClassLoader());
        this.houseName = in.readString();
        this.userSex = in.readInt();
    }

    public static final Parcelable.Creator<RecommendInfo> CREATOR = new Parcelable.Creator<RecommendInfo>() {
        @Override
        public RecommendInfo createFromParcel(Parcel source) {
            return new RecommendInfo(source);
        }

        @Override
        public RecommendInfo[] newArray(int size) {
            return new RecommendInfo[size];
        }
    };
}
