/*
 * Carries a notice as four strings, its number, title, content and the houseNum it belongs to,
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the strings in the same order, and a null string survives the round trip as null.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListTNoticeInfos implements Parcelable {
    public String noticeNum;
    public String title;
    public String content;
    public String houseNum;

    public static final Creator<ListTNoticeInfos> CREATOR = new Creator<ListTNoticeInfos>() {
        @Override
        public ListTNoticeInfos createFromParcel(Parcel source) {
            return new ListTNoticeInfos(source);
        }

        @Override
        public ListTNoticeInfos[] newArray(int size) {
            return new ListTNoticeInfos[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.noticeNum);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.houseNum);
    }

    protected ListTNoticeInfos(Parcel in) {
        this.noticeNum = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.houseNum = in.readString();
    }
}
