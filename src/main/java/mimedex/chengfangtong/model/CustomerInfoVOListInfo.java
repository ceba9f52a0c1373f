/*
 * Gathers customer rows under one time-group label, for example 2018年. It carries the label and
 * its rows across Android components as a Parcel.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CustomerInfoVOListInfo implements Parcelable {


    /**
     * timeGroup : 2018年
     * customerInfoModelList : [{"promotionNum":"推广号","customerName":"客户姓名","linkTel":"客户电话","userSex":"性别","houseName":"房源名称","customerStatus":"客户状态","createTime":"2018/01/19","timeGroup":"2018年"}]
     */

    public String timeGroup;
    public List<CustomerInfoModelListInfo> customerInfoModelList;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeGroup);
        // writeList stores each row with a type tag and its class name. readArrayList needs
        // CustomerInfoModelListInfo's class loader to rebuild the rows, and a null list comes back
        // as null.
        dest.writeList(this.customerInfoModelList);
    }

    protected CustomerInfoVOListInfo(Parcel in) {
        this.timeGroup = in.readString();
        this.customerInfoModelList = in.readArrayList(CustomerInfoModelListInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CustomerInfoVOListInfo> CREATOR = new Creator<CustomerInfoVOListInfo>() {
        @Override
        public CustomerInfoVOListInfo createFromParcel(Parcel source) {
            return new CustomerInfoVOListInfo(source);
        }

        @Override
        public CustomerInfoVOListInfo[] newArray(int size) {
            return new CustomerInfoVOListInfo[size];
        }
    };
}
