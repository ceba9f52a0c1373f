/*
 * Holds one customer record of string identifiers and nullable Float amounts, and carries it
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor reads them back in that same order, so CREATOR can rebuild an equal
 * object from a parcel. Both methods depend on that shared order: adding, removing or reordering a
 * field in one without the other shifts every later value. Getters and setters cover most fields,
 * but commissionRate and taxRate are reached only through their public fields.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListCutomerInfo implements Parcelable {
    public String banName;
    public String userNum;
    public String title;
    /**
     * The boxed Float type lets a missing amount stay null in memory, and unboxing a null one into
     * a float throws NullPointerException.
     */
    public Float accountBancle;
    public Float individualTax;
    public Float actualCommission;
    public String houseNum;
    public String houseName;
    public String houseBanNum;
    public String roomNumber;
    /**
     * roomNumber and roomNum are separate fields, and each is parceled in its own slot.
     */
    public String roomNum;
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
     * commissionRate and taxRate are kept as strings, not numbers, and they fill the last two
     * slots of the parcel.
     */
    public String commissionRate;
    public String taxRate;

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


    @Override
    public int describeContents() {
        // Returning 0 reports that no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: userNum, title, the three amounts, the house and
        // room strings, the three prices, then the remaining strings. The Parcel constructor must
        // read in exactly this sequence.
        dest.writeString(this.userNum);
        dest.writeString(this.title);
        // Each Float field is written as a value, so a null field comes back as null after a
        // round trip.
        dest.writeValue(this.accountBancle);
        dest.writeValue(this.individualTax);
        dest.writeValue(this.actualCommission);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.houseBanNum);
        // banName is written after houseBanNum even though it is declared first. Declaration order
        // does not matter here; only the matching of write and read does.
        dest.writeString(this.banName);
        dest.writeString(this.roomNum);
        dest.writeString(this.roomNumber);
        dest.writeValue(this.singlePrice);
        dest.writeValue(this.preSaleArea);
        dest.writeValue(this.standardPrice);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.downLineUserNum);
        dest.writeString(this.downLinePhoneNum);
        dest.writeString(this.downLineUserName);
        dest.writeString(this.status);
        dest.writeString(this.userRecordNum);
        dest.writeString(this.commissionRate);
        dest.writeString(this.taxRate);
    }

    /**
     * Rebuilds an instance from a parcel made by writeToParcel, reading each slot in the order it
     * was written. If the order differed, title would land in userNum, for example.
     */
    protected ListCutomerInfo(Parcel in) {
        this.userNum = in.readString();
        this.title = in.readString();
        // readValue yields a Float or null, which is stored in the Float field as is.
        this.accountBancle = (Float) in.readValue(Float.class.getClassLoader());
        this.individualTax = (Float) in.readValue(Float.class.getClassLoader());
        this.actualCommission = (Float) in.readValue(Float.class.getClassLoader());
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.houseBanNum = in.readString();
        this.banName = in.readString();
        this.roomNum = in.readString();
        this.roomNumber = in.readString();
        this.singlePrice = (Float) in.readValue(Float.class.getClassLoader());
        this.preSaleArea = (Float) in.readValue(Float.class.getClassLoader());
        this.standardPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.downLineUserNum = in.readString();
        this.downLinePhoneNum = in.readString();
        this.downLineUserName = in.readString();
        this.status = in.readString();
        this.userRecordNum = in.readString();
        this.commissionRate = in.readString();
        this.taxRate = in.readString();
    }

    /**
     * The platform looks up this static CREATOR field by name to unparcel the type.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an array of nulls for the caller to fill.
     */
    public static final Creator<ListCutomerInfo> CREATOR = new Creator<ListCutomerInfo>() {
        @Override
        public ListCutomerInfo createFromParcel(Parcel source) {
            return new ListCutomerInfo(source);
        }

        @Override
        public ListCutomerInfo[] newArray(int size) {
            return new ListCutomerInfo[size];
        }
    };
}
