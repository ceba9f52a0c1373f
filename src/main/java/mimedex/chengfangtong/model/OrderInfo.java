/*
 * Describes an order and serves it to payment screens through PayOnlineUIModel, where
 * getActualPrice returns orderPrice and getOrderNum returns orderNum. The order parcels its fields
 * in a fixed order, with the BigDecimal price written as a Serializable, and the Parcel
 * constructor reads them back in that order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import mimedex.chengfangtong.model.uimodel.PayOnlineUIModel;

public class OrderInfo implements PayOnlineUIModel {

    public int orderId;
    public String orderNum;
    public String houseNum;
    public String userNum;
    public BigDecimal orderPrice;
    public String serialNumber;
    public String payTime;

    @Override
    public BigDecimal getActualPrice() {
        return orderPrice;
    }

    @Override
    public String getOrderNum() {
        return orderNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.orderNum);
        dest.writeString(this.houseNum);
        dest.writeString(this.userNum);
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization. A null
        // price is written as null and read back as null.
        dest.writeSerializable(this.orderPrice);
        dest.writeString(this.serialNumber);
        dest.writeString(this.payTime);
    }

    public OrderInfo() {
    }

    protected OrderInfo(Parcel in) {
        this.orderId = in.readInt();
        this.orderNum = in.readString();
        this.houseNum = in.readString();
        this.userNum = in.readString();
        // The cast is needed because readSerializable returns Serializable, and this read must sit
        // at the same position as the matching write.
        this.orderPrice = (BigDecimal) in.readSerializable();
        this.serialNumber = in.readString();
        this.payTime = in.readString();
    }

    public static final Parcelable.Creator<OrderInfo> CREATOR = new Parcelable.Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
