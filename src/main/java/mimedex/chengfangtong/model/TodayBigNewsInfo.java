/*
 * Holds one news item and adapts it for a news list through the UI interface it implements.
 * Display getters derive a cover image from the first attachment and format the publish time as
 * month-day hour:minute. writeToParcel and the Parcel constructor move the eleven scalar fields
 * and the attachment list in one fixed order, so an item can pass between Android components.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import mimedex.chengfangtong.model.uimodel.TodayBigNewsUiModel;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.StringUtil;

public class TodayBigNewsInfo implements TodayBigNewsUiModel {

    public int newsId;
    public String newsNum;
    public String title;
    public String source;
    public String content;
    public String pubTime;
    public int commentCount;
    public int browseCount;
    public int isTop;
    public String createTime;
    public String userNum;
    public List<ListTAttachInfos> attachInfos;

    /**
     * Uses only the first attachment's filePath, passed through FileUtil.getImageUrl. It returns
     * an empty string when attachInfos is null or has no entries, so the image loader always gets
     * a non-null value.
     */
    @Override
    public String getMainPhoto() {
        if (attachInfos != null && attachInfos.size() > 0) {
            return FileUtil.getImageUrl(attachInfos.get(0).filePath);
        }
        return "";
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Formats pubTime with the pattern "MM-dd HH:mm" through StringUtil, so a full publish
     * timestamp is shown as month, day, hour and minute.
     */
    @Override
    public String getTime() {
        return StringUtil.getTimeStrFromFormatStr("MM-dd HH:mm", pubTime);
    }

    @Override
    public String getNewsNum() {
        return newsNum;
    }

    @Override
    public int getBrowseCount() {
        return browseCount;
    }

    /**
     * Always false, and setSelected ignores its argument, so no selection state is kept.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Returns the item itself, so list code can recover the full news object from its UI model.
     */
    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The attachment list is written last with writeTypedList, which pairs with
     * createTypedArrayList and ListTAttachInfos.CREATOR in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.newsId);
        dest.writeString(this.newsNum);
        dest.writeString(this.title);
        dest.writeString(this.source);
        dest.writeString(this.content);
        dest.writeString(this.pubTime);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.browseCount);
        dest.writeInt(this.isTop);
        dest.writeString(this.createTime);
        dest.writeString(this.userNum);
        dest.writeTypedList(attachInfos);
    }

    public TodayBigNewsInfo() {
    }

    protected TodayBigNewsInfo(Parcel in) {
        this.newsId = in.readInt();
        this.newsNum = in.readString();
        this.title = in.readString();
        this.source = in.readString();
        this.content = in.readString();
        this.pubTime = in.readString();
        this.commentCount = in.readInt();
        this.browseCount = in.readInt();
        this.isTop = in.readInt();
        this.createTime = in.readString();
        this.userNum = in.readString();
        // createTypedArrayList builds a new list using ListTAttachInfos.CREATOR; a list written as
        // null comes back as null.
        this.attachInfos = in.createTypedArrayList(ListTAttachInfos.CREATOR);
    }

    public static final Parcelable.Creator<TodayBigNewsInfo> CREATOR = new Parcelable.Creator<TodayBigNewsInfo>() {
        @Override
        public TodayBigNewsInfo createFromParcel(Parcel source) {
            return new TodayBigNewsInfo(source);
        }

        @Override
        public TodayBigNewsInfo[] newArray(int size) {
            return new TodayBigNewsInfo[size];
        }
    };
}
