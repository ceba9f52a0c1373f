/*
 * Holds one customer row of a customer list, with all eight fields as strings, and carries it
 * across Android components as a Parcel. writeToParcel and the Parcel constructor share one order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfoModelListInfo implements Parcelable {


    /**
     * promotionNum : 推广号
     * customerName : 客户姓名
     * linkTel : 客户电话
     * userSex : 性别
     * houseName : 房源名称
     * customerStatus : 客户状态
     * createTime : 2018/01/19
     * timeGroup : 2018年
     */

    public String promotionNum;
    public String customerName;
    public String linkTel;
    /**
     * userSex is a string here, while BankCardInfo keeps its userSex as an int, so values cannot
     * pass between the two without conversion.
     */
    public String userSex;
    public String houseName;
    public String customerStatus;
    public String createTime;
    /**
     * timeGroup repeats the group label, such as 2018年, that CustomerInfoVOListInfo also carries
     * for the list holding this row.
     */
    public String timeGroup;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.linkTel);
        dest.writeString(this.userSex);
        dest.writeString(this.houseName);
        dest.writeString(this.customerStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.timeGroup);
    }

    /**
     * This is the only constructor, and it reads the eight strings in writeToParcel's order.
     */
    protected CustomerInfoModelListInfo(Parcel in) {
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.linkTel = in.readString();
        this.userSex = in.readString();
        this.houseName = in.readString();
        this.customerStatus = in.readString();
        this.createTime = in.readString();
        this.timeGroup = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerInfoModelListInfo> CREATOR = new Creator<CustomerInfoModelListInfo>() {
        @Override
        public CustomerInfoModelListInfo createFromParcel(Parcel source) {
            return new CustomerInfoModelListInfo(source);
        }

        @Override
        public CustomerInfoModelListInfo[] newArray(int size) {
            return new CustomerInfoModelListInfo[size];
        }
    };
}
