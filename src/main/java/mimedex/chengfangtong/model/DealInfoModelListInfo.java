package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A single deal record passed between screens as a Parcelable.
 */
public class DealInfoModelListInfo implements Parcelable {
    public String houseName;//楼盘名称
    public String banName;//楼栋名称
    public String roomNumber;//房号
    public double contractTotalPrice;//成交价
    public float preSaleArea;//面积
    public String promotionNum;//推广码
    public String customerName;//	客户名称
    public String createTime;//	日期
    public String remark;


    public static final Creator<DealInfoModelListInfo> CREATOR = new Creator<DealInfoModelListInfo>() {
        @Override
        public DealInfoModelListInfo createFromParcel(Parcel in) {
            return new DealInfoModelListInfo(in);
        }

        @Override
        public DealInfoModelListInfo[] newArray(int size) {
            return new DealInfoModelListInfo[size];
        }
    };


    /**
     * Fields must be read in exactly the order writeToParcel writes them: three strings, a
     * double and a float, then four strings. Any change to one method must be matched in the other, or every
     * later field is misread.
     */
    protected DealInfoModelListInfo(Parcel in) {
        houseName = in.readString();
        banName = in.readString();
        roomNumber = in.readString();
        contractTotalPrice = in.readDouble();
        preSaleArea = in.readFloat();
        promotionNum = in.readString();
        customerName = in.readString();
        createTime = in.readString();
        remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * A null String is written and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseName);
        dest.writeString(banName);
        dest.writeString(roomNumber);
        dest.writeDouble(contractTotalPrice);
        dest.writeFloat(preSaleArea);
        dest.writeString(promotionNum);
        dest.writeString(customerName);
        dest.writeString(createTime);
        dest.writeString(remark);
    }
}
