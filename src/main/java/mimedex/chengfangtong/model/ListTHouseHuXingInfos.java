/*
 * Holds one record keyed by hunxinNum and houseNum, with a title, an int huxin, a description and
 * an image URL, and parcels it for passing between Android components. The int is written between
 * title and description with writeInt, so the reader must call readInt at exactly that point, or
 * every later field would be misaligned.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTHouseHuXingInfos implements Parcelable {

    public String hunxinNum;
    public String houseNum;
    public String title;
    public int huxin;
    public String description;
    public String imgUrl;

    public static final Parcelable.Creator<ListTHouseHuXingInfos> CREATOR = new Parcelable.Creator<ListTHouseHuXingInfos>() {
        @Override
        public ListTHouseHuXingInfos createFromParcel(Parcel source) {
            return new ListTHouseHuXingInfos(source);
        }

        @Override
        public ListTHouseHuXingInfos[] newArray(int size) {
            return new ListTHouseHuXingInfos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hunxinNum);
        dest.writeString(this.houseNum);
        dest.writeString(this.title);
        dest.writeInt(this.huxin);
        dest.writeString(this.description);
        dest.writeString(this.imgUrl);
    }

    /**
     * Reads the fields in write order. With no other constructor, instances come from a parcel
     * through CREATOR.
     */
    protected ListTHouseHuXingInfos(Parcel in) {
        this.hunxinNum = in.readString();
        this.houseNum = in.readString();
        this.title = in.readString();
        this.huxin = in.readInt();
        this.description = in.readString();
        this.imgUrl = in.readString();
    }
}
