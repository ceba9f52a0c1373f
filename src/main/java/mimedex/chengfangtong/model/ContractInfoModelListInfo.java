/*
 * Holds one contract entry of a customer's details as four strings, and carries it across Android
 * components as a Parcel. writeToParcel and the Parcel constructor use one field order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ContractInfoModelListInfo implements Parcelable {


    /**
     * customerName :
     * createTime : 2018-09-19 11:40
     * promotionNuml : 610764
     * type :
     */

    public  String customerName;
    public  String createTime;
    public  String promotionNuml;
    public  String type;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerName);
        dest.writeString(this.createTime);
        dest.writeString(this.promotionNuml);
        dest.writeString(this.type);
    }

    /**
     * This is the class's only constructor, so instances come from CREATOR or from code that can
     * reach a protected constructor. It reads the four strings in the order writeToParcel wrote
     * them.
     */
    protected ContractInfoModelListInfo(Parcel in) {
        this.customerName = in.readString();
        this.createTime = in.readString();
        this.promotionNuml = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContractInfoModelListInfo> CREATOR = new Creator<ContractInfoModelListInfo>() {
        @Override
        public ContractInfoModelListInfo createFromParcel(Parcel source) {
            return new ContractInfoModelListInfo(source);
        }

        @Override
        public ContractInfoModelListInfo[] newArray(int size) {
            return new ContractInfoModelListInfo[size];
        }
    };
}
