/*
 * Holds one advertisement record and carries it between Android components as a Parcel.
 * writeToParcel and the Parcel constructor move the nine fields in one fixed order, and CREATOR is
 * what the platform calls to rebuild instances. The public no-argument constructor leaves every
 * field at its default, for code that fills the fields directly.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdverInfo implements Parcelable{


    /**
     * adverInfoId : 1
     * adverInfoNum : 1
     * isJump : 1
     * adverType : 1
     * title : title
     * linkUrl : www.baidu.com
     * linkTel :
     * mainPhoto :
     * createTime :
     */

    public int adverInfoId;
    public String adverInfoNum;
    public int isJump;  //是否需要跳转：1是，2否
    public int adverType;
    public String title;
    public String linkUrl;
    public String linkTel;
    public String mainPhoto;
    public String createTime;

    /**
     * 首页 跳过广告
     */
    public static final int SKIP = 1;
    /**
     * 跳转到应用内部广告
     */
    public static final int INTERIOR_SKIP = 1;
    /**
     * 跳转到外部链接
     */
    public static final int EXTERNAL_SKIP = 2;



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ints and strings alternate here, and a Parcel stores no field names. The Parcel constructor
     * must read the same types in the same order, or later fields pick up the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adverInfoId);
        dest.writeString(this.adverInfoNum);
        dest.writeInt(this.isJump);
        dest.writeInt(this.adverType);
        dest.writeString(this.title);
        dest.writeString(this.linkUrl);
        dest.writeString(this.linkTel);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.createTime);
    }

    public AdverInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote, from adverInfoId as an int first to
     * createTime as a string last.
     */
    protected AdverInfo(Parcel in) {
        this.adverInfoId = in.readInt();
        this.adverInfoNum = in.readString();
        this.isJump = in.readInt();
        this.adverType = in.readInt();
        this.title = in.readString();
        this.linkUrl = in.readString();
        this.linkTel = in.readString();
        this.mainPhoto = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<AdverInfo> CREATOR = new Creator<AdverInfo>() {
        @Override
        public AdverInfo createFromParcel(Parcel source) {
            return new AdverInfo(source);
        }

        @Override
        public AdverInfo[] newArray(int size) {
            return new AdverInfo[size];
        }
    };
}
