/*
 * Carries three strings, title, content and createTime, and parcels them for passing between
 * Android components. writeToParcel and the protected Parcel constructor handle the strings in the
 * same order, and CREATOR calls that constructor to rebuild instances.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PreparationInfoModelListInfo implements Parcelable {
    public String title;
    public String content;
    public String createTime;

    public static final Parcelable.Creator<PreparationInfoModelListInfo> CREATOR = new Parcelable.Creator<PreparationInfoModelListInfo>() {
        @Override
        public PreparationInfoModelListInfo createFromParcel(Parcel source) {
            return new PreparationInfoModelListInfo(source);
        }

        @Override
        public PreparationInfoModelListInfo[] newArray(int size) {
            return new PreparationInfoModelListInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
    }


    /**
     * Reads the strings in write order. Any change to the fields must be made in writeToParcel as
     * well.
     */
    protected PreparationInfoModelListInfo(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
    }
}
