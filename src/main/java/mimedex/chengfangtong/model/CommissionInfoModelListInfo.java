package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One commission entry shown in customer details. The amounts and rates are doubles, and status is
 * an int.
 */
public class CommissionInfoModelListInfo implements Parcelable {


    /**
     * userNum : dec37e90d4ac11e8ba1f38c986431349
     * contractTotalPrice : 0.00
     * commissionRate : 0.00
     * accountBancle : 0.00
     * taxRate : 0.00
     * individualTax : 0.00
     * actualCommission : 0.00
     * houseNum :  660fc77bd64211e8ac8f38c986431349
     * houseName : 我的房子
     * banName : 楼宇名
     * roomNumber : 房间号
     * promotionNum : 推广号
     * customerName : 某某先生
     * status : 2
     * remark : 佣金备注
     * commissionRate1 : 0.00
     * taxRate1 : 418.00
     */

    public String userNum;
    public double contractTotalPrice;
    public double commissionRate;
    public double accountBancle;
    public double taxRate;
    public double individualTax;
    public double actualCommission;
    public String houseNum;
    public String houseName;
    public String banName;
    public String roomNumber;
    public String promotionNum;
    public String customerName;
    public int status;
    public String remark;
    /**
     * commissionRate1 and taxRate1 are Strings, while the similarly named fields above are doubles.
     * The sample shows taxRate1 as 418.00.
     */
    public String commissionRate1;
    public String taxRate1;


    /**
     * The order and types must match the constructor: six doubles after userNum, then strings, with
     * the int status placed before remark.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userNum);
        dest.writeDouble(this.contractTotalPrice);
        dest.writeDouble(this.commissionRate);
        dest.writeDouble(this.accountBancle);
        dest.writeDouble(this.taxRate);
        dest.writeDouble(this.individualTax);
        dest.writeDouble(this.actualCommission);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.banName);
        dest.writeString(this.roomNumber);
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeInt(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.commissionRate1);
        dest.writeString(this.taxRate1);
    }

    protected CommissionInfoModelListInfo(Parcel in) {
        this.userNum = in.readString();
        this.contractTotalPrice = in.readDouble();
        this.commissionRate = in.readDouble();
        this.accountBancle = in.readDouble();
        this.taxRate = in.readDouble();
        this.individualTax = in.readDouble();
        this.actualCommission = in.readDouble();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.banName = in.readString();
        this.roomNumber = in.readString();
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.status = in.readInt();
        this.remark = in.readString();
        this.commissionRate1 = in.readString();
        this.taxRate1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CommissionInfoModelListInfo> CREATOR = new Creator<CommissionInfoModelListInfo>() {
        @Override
        public CommissionInfoModelListInfo createFromParcel(Parcel source) {
            return new CommissionInfoModelListInfo(source);
        }

        @Override
        public CommissionInfoModelListInfo[] newArray(int size) {
            return new CommissionInfoModelListInfo[size];
        }
    };
}
