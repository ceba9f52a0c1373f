/*
 * Holds four text fields of a promotion-linked entry and carries them across Android components as
 * a Parcelable. writeToParcel and the Parcel constructor use the same field order, and CREATOR
 * routes unparceling to that constructor.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SubscriptionInfoModelListInfo implements Parcelable {

    public String promotionNum;
    public String customerName;
    public String createTime;
    public String type;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes promotionNum, customerName, createTime and type in that order, which the Parcel
     * constructor reads back one by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionNum);
        dest.writeString(this.customerName);
        dest.writeString(this.createTime);
        dest.writeString(this.type);
    }


    public static final Creator<SubscriptionInfoModelListInfo> CREATOR = new Creator<SubscriptionInfoModelListInfo>() {
        @Override
        public SubscriptionInfoModelListInfo createFromParcel(Parcel source) {
            return new SubscriptionInfoModelListInfo(source);
        }

        @Override
        public SubscriptionInfoModelListInfo[] newArray(int size) {
            return new SubscriptionInfoModelListInfo[size];
        }
    };

    /**
     * This is the only declared constructor; each field is read in write order, and a field
     * written as null is read back as null.
     */
    protected SubscriptionInfoModelListInfo(Parcel in) {
        this.promotionNum = in.readString();
        this.customerName = in.readString();
        this.createTime = in.readString();
        this.type = in.readString();
    }

}
