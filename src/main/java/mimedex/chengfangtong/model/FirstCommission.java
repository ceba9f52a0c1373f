/*
 * Carries one commission record between Android components as 23 public fields: text identifiers,
 * names and status, plus Float amounts such as accountBancle, individualTax, actualCommission,
 * singlePrice, preSaleArea and standardPrice. writeToParcel flattens the fields in a fixed order,
 * and the Parcel constructor reads them back in that same order; CREATOR calls that constructor.
 * Most fields have a getter and setter, while commissionRate and taxRate are reached only through
 * their public fields.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstCommission implements Parcelable {
    public String userNum;
    public String title;
    /**
     * The Float fields are boxed, but they travel as plain floats through writeFloat and
     * readFloat, so after a round trip each holds a non-null value.
     */
    public Float accountBancle;
    public Float individualTax;
    public Float actualCommission;
    public String houseNum;
    public String houseName;
    public String houseBanNum;
    public String banName;
    public String roomNum;
    public String roomNumber;
    public Float singlePrice;
    public Float preSaleArea;
    public Float standardPrice;
    public String promotionNum;
    public String customerName;
    public String downLineUserNum;
    public String downLinePhoneNum;
    public String downLineUserName;
    public String status;
    public String userRecordNum;
    /**
     * commissionRate and taxRate are held as text, not numbers, and are parcelled as strings at
     * the very end of the sequence.
     */
    public String commissionRate;
    public String taxRate;


    /**
     * Android looks up this static CREATOR by name when rebuilding the object; createFromParcel
     * defers to the protected constructor, and newArray only allocates an empty typed array.
     */
    public static final Creator<FirstCommission> CREATOR = new Creator<FirstCommission>() {
        @Override
        public FirstCommission createFromParcel(Parcel in) {
            return new FirstCommission(in);
        }

        @Override
        public FirstCommission[] newArray(int size) {
            return new FirstCommission[size];
        }
    };

    /**
     * The accessors read and write the public fields directly, without checks or copies, so
     * setting a field or calling its setter has the same effect.
     */
    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Float getAccountBancle() {
        return accountBancle;
    }

    public void setAccountBancle(Float accountBancle) {
        this.accountBancle = accountBancle;
    }

    public Float getIndividualTax() {
        return individualTax;
    }

    public void setIndividualTax(Float individualTax) {
        this.individualTax = individualTax;
    }

    public Float getActualCommission() {
        return actualCommission;
    }

    public void setActualCommission(Float actualCommission) {
        this.actualCommission = actualCommission;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseBanNum() {
        return houseBanNum;
    }

    public void setHouseBanNum(String houseBanNum) {
        this.houseBanNum = houseBanNum;
    }

    public String getBanName() {
        return banName;
    }

    public void setBanName(String banName) {
        this.banName = banName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public Float getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(Float singlePrice) {
        this.singlePrice = singlePrice;
    }

    public Float getPreSaleArea() {
        return preSaleArea;
    }

    public void setPreSaleArea(Float preSaleArea) {
        this.preSaleArea = preSaleArea;
    }

    public Float getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(Float standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDownLineUserNum() {
        return downLineUserNum;
    }

    public void setDownLineUserNum(String downLineUserNum) {
        this.downLineUserNum = downLineUserNum;
    }

    public String getDownLinePhoneNum() {
        return downLinePhoneNum;
    }

    public void setDownLinePhoneNum(String downLinePhoneNum) {
        this.downLinePhoneNum = downLinePhoneNum;
    }

    public String getDownLineUserName() {
        return downLineUserName;
    }

    public void setDownLineUserName(String downLineUserName) {
        this.downLineUserName = downLineUserName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserRecordNum() {
        return userRecordNum;
    }

    public void setUserRecordNum(String userRecordNum) {
        this.userRecordNum = userRecordNum;
    }



    /**
     * Zero means the parcelled contents hold no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sequence as 2 strings, 3 floats, 6 strings, 3 floats and 9 strings. A Parcel
     * stores no field names, so this order is the only thing the reading constructor relies on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userNum);
        dest.writeString(title);
        dest.writeFloat(accountBancle);
        dest.writeFloat(individualTax);
        dest.writeFloat(actualCommission);
        dest.writeString(houseNum);
        dest.writeString(houseName);
        dest.writeString(houseBanNum);
        dest.writeString(banName);
        dest.writeString(roomNum);
        dest.writeString(roomNumber);
        // The second float group starts here, after six strings, and it must sit at the same
        // position in the constructor's reads.
        dest.writeFloat(singlePrice);
        dest.writeFloat(preSaleArea);
        dest.writeFloat(standardPrice);
        dest.writeString(promotionNum);
        dest.writeString(customerName);
        dest.writeString(downLineUserNum);
        dest.writeString(downLinePhoneNum);
        dest.writeString(downLineUserName);
        dest.writeString(status);
        dest.writeString(userRecordNum);
        dest.writeString(commissionRate);
        dest.writeString(taxRate);
    }

    /**
     * Mirrors writeToParcel step by step. If one side gains, drops or reorders a field, every
     * later read lands on the wrong bytes (for example, readFloat consuming part of a string) and
     * the rest of the object is garbled.
     */
    protected FirstCommission(Parcel in) {
        userNum = in.readString();
        title = in.readString();
        accountBancle = in.readFloat();
        individualTax = in.readFloat();
        actualCommission = in.readFloat();
        houseNum = in.readString();
        houseName = in.readString();
        houseBanNum = in.readString();
        banName = in.readString();
        roomNum = in.readString();
        roomNumber = in.readString();
        singlePrice = in.readFloat();
        preSaleArea = in.readFloat();
        standardPrice = in.readFloat();
        promotionNum = in.readString();
        customerName = in.readString();
        // The downline user's number, phone and name are three separate strings, read back in the
        // same order they were written.
        downLineUserNum = in.readString();
        downLinePhoneNum = in.readString();
        downLineUserName = in.readString();
        status = in.readString();
        userRecordNum = in.readString();
        commissionRate = in.readString();
        taxRate = in.readString();
    }
}
