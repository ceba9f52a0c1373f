/*
 * Holds one user's account, login, identity-card and bank-card data as public fields, with getters
 * and setters for some of them. The same object serves as an entry in a counselor selection list,
 * reporting nickName as the counselor name and userNum as the counselor number. It is written to
 * and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR links them for the framework.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.SelectCounselorUiModel;

public class User implements SelectCounselorUiModel {
    public String userNum;
    //登录名
    public String loginName;
    public String nickName;
    public String token;
    public String loginPass;
    public String bankAccount;      //银行账号
    public String payPassword;
    public String bankPositive;     //银行卡正面
    public String cardNo;
    public String cardPositive;
    public String cardBack;      //身份证反面
    public String userName;   //收款人
    public String cardType;   //银行卡类型
    public String bankProvince;  //开户银行省
    public String bankBranch;    //开户银行市
    public String cardTypeNum;
    /**
     * These are the values for bindStatus, BINFING (1) and UNBINFING (2). The field itself is 0
     * until it is set or read from a parcel.
     */
    public static final int BINFING = 1;
    public static final int UNBINFING = 2;
    //账户绑定银行卡
    public int bindStatus;
    /**
     * Holds MAN (1) or WOMAN (2), declared below; like any int field it is 0 until assigned.
     */
    public int userSex;
    public String userPhoto;
    public String city;
    public String agentName;//所属置业顾问
    //男
    public static final int MAN = 1;
    //女
    public static final int WOMAN = 2;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUserPhoto() {
        return userPhoto;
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

    /**
     * The counselor name shown in selection lists comes from nickName, so it is null until
     * nickName is set.
     */
    public String getCounselorName() {
        return nickName;
    }

    /**
     * The counselor number is the same value that getUserNum returns.
     */
    public String getCounselorNum() {
        return userNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String cardPositive) {
        this.cardPositive = cardPositive;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankPositive() {
        return bankPositive;
    }

    public void setBankPositive(String bankPositive) {
        this.bankPositive = bankPositive;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Always false, because no selection flag is stored on this object.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Has no effect, so isSelected still returns false after a call; selection state for counselor
     * lists is not kept here.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Returns the User itself as the model behind the list item.
     */
    @Override
    public Object relatedModel() {
        return this;
    }

    /**
     * Writes 20 values, 18 strings and 2 ints. This order is the format the Parcel constructor
     * reads back, so a field added or moved here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userNum);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
        dest.writeString(this.loginPass);
        dest.writeString(this.payPassword);
        // userSex and bindStatus are the only ints, at the sixth and ninth positions; reading
        // either with readString would shift every later field.
        dest.writeInt(this.userSex);
        dest.writeString(this.userPhoto);
        dest.writeString(this.city);
        dest.writeInt(this.bindStatus);
        dest.writeString(this.token);
        dest.writeString(this.cardPositive);
        dest.writeString(this.cardBack);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankPositive);
        dest.writeString(this.cardNo);
        dest.writeString(this.userName);
        dest.writeString(this.cardType);
        dest.writeString(this.bankProvince);
        dest.writeString(this.bankBranch);
        dest.writeString(this.cardTypeNum);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, and is reached through CREATOR.
     */
    protected User(Parcel in) {
        this.userNum = in.readString();
        this.loginName = in.readString();
        this.nickName = in.readString();
        this.loginPass = in.readString();
        this.payPassword = in.readString();
        this.userSex = in.readInt();
        this.userPhoto = in.readString();
        this.city = in.readString();
        this.bindStatus = in.readInt();
        this.token = in.readString();
        this.cardPositive = in.readString();
        this.cardBack = in.readString();
        this.bankAccount = in.readString();
        this.bankPositive = in.readString();
        this.cardNo = in.readString();
        this.userName = in.readString();
        this.cardType = in.readString();
        this.bankProvince = in.readString();
        this.bankBranch = in.readString();
        this.cardTypeNum = in.readString();
    }

    /**
     * Zero, since the parcel carries only strings and ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild a User from a Parcel and to allocate arrays of
     * them.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
