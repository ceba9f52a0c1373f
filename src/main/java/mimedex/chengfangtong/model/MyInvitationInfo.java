/*
 * Holds one invited user's counts, bbkhrs and cjs, plus a login name, user number, nickname and
 * photo, with getters and setters, and passes the record between Android components as a
 * Parcelable. writeToParcel writes the two ints first and then the four strings. The Parcel
 * constructor reads them in that same order, and CREATOR calls it to rebuild instances.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyInvitationInfo implements Parcelable {

    public int bbkhrs;
    public int cjs;
    public String loginName;
    public String userNum;
    public String nickName;
    public String userPhoto;

    public int getBbkhrs() {
        return bbkhrs;
    }

    public void setBbkhrs(int bbkhrs) {
        this.bbkhrs = bbkhrs;
    }

    public int getCjs() {
        return cjs;
    }

    public void setCjs(int cjs) {
        this.cjs = cjs;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bbkhrs);
        dest.writeInt(this.cjs);
        dest.writeString(this.loginName);
        dest.writeString(this.userNum);
        dest.writeString(this.nickName);
        dest.writeString(this.userPhoto);
    }

    /**
     * The public no-arg constructor lets code build an instance directly and fill it with setters.
     * The ints start at 0 and the strings at null.
     */
    public MyInvitationInfo() {
    }

    /**
     * Reads the two ints before the strings, matching writeToParcel. Swapping the two groups would
     * read string data as ints and misplace every field.
     */
    protected MyInvitationInfo(Parcel in) {
        this.bbkhrs = in.readInt();
        this.cjs = in.readInt();
        this.loginName = in.readString();
        this.userNum = in.readString();
        this.nickName = in.readString();
        this.userPhoto = in.readString();
    }

    /**
     * createFromParcel hands the parcel to the protected constructor above, and newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<MyInvitationInfo> CREATOR = new Parcelable.Creator<MyInvitationInfo>() {
        @Override
        public MyInvitationInfo createFromParcel(Parcel source) {
            return new MyInvitationInfo(source);
        }

        @Override
        public MyInvitationInfo[] newArray(int size) {
            return new MyInvitationInfo[size];
        }
    };
}
