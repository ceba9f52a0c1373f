/*
 * Describes one attachment with an int id and string path, name, type and glNum, and passes it
 * between Android components as a Parcelable. writeToParcel writes the int first and then the four
 * strings, and the Parcel constructor reads them in the same order, which CREATOR relies on.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTAttachInfos implements Parcelable {
    public static final Creator<ListTAttachInfos> CREATOR = new Creator<ListTAttachInfos>() {
        @Override
        public ListTAttachInfos createFromParcel(Parcel source) {
            return new ListTAttachInfos(source);
        }

        @Override
        public ListTAttachInfos[] newArray(int size) {
            return new ListTAttachInfos[size];
        }
    };
    public int attachId;
    public String filePath;
    public String fileName;
    public String attachType;
    public String glNum;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.attachId);
        dest.writeString(this.filePath);
        dest.writeString(this.fileName);
        dest.writeString(this.attachType);
        dest.writeString(this.glNum);
    }

    /**
     * The only constructor is this protected one, so code in other packages gets instances through
     * CREATOR.
     */
    protected ListTAttachInfos(Parcel in) {
        this.attachId = in.readInt();
        this.filePath = in.readString();
        this.fileName = in.readString();
        this.attachType = in.readString();
        this.glNum = in.readString();
    }
}
