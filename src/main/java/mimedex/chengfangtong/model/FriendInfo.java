/*
 * Pairs a display name with a phone number behind FriendInfoUiModel and parcels the two as
 * strings, name first.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.FriendInfoUiModel;

/**
 * 根据电话号码查询出的朋友数据模型
 *
 */

public class FriendInfo implements FriendInfoUiModel {
    /**
     * 用于显示
     */
    public String friendName;
    /**
     * 手机号码
     */
    public String phoneNumber;

    /**
     * Both values are stored as given, with no checks, so either may be null.
     */
    public FriendInfo(String friendName, String phoneNumber) {
        this.friendName = friendName;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Selection is not kept: isSelected answers false for every instance, and setSelected discards
     * its argument.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Returns null rather than this, so callers get no backing model from a friend row, unlike
     * HousingInfo and IntegralInfo.
     */
    @Override
    public Object relatedModel() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FriendInfo> CREATOR = new Parcelable.Creator<FriendInfo>() {
        @Override
        public FriendInfo createFromParcel(Parcel in) {
            return new FriendInfo(in);
        }

        @Override
        public FriendInfo[] newArray(int size) {
            return new FriendInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(friendName);
        dest.writeString(phoneNumber);
    }

    /**
     * Reads name then phone, matching writeToParcel; swapping either side would swap the two
     * values.
     */
    protected FriendInfo(Parcel in) {
        this.friendName = in.readString();
        this.phoneNumber = in.readString();
    }
}
