/*
 * Records one promotion log entry and presents it as a step in a details list through
 * RecommendDetailsInfoUiModel: getStatus returns title, getStatusDetail returns content, and
 * getStatusTime returns createTime. The list-state methods are fixed, reporting position 0, never
 * selected and always complete, and setSelected stores nothing. The entry parcels its seven
 * strings in declaration order and reads them back in that order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.RecommendDetailsInfoUiModel;

public class PromotionLogInfo implements RecommendDetailsInfoUiModel {

    public String promotionLogId;
    public String promotionLogNum;
    public String promotionNum;
    public String title;
    public String content;
    public String userNum;
    public String createTime;


    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isComplete() {
        return true;
    }

    @Override
    public Object relatedModel() {
        // The log entry serves as its own related model.
        return this;
    }

    @Override
    public String getStatus() {
        return title;
    }

    @Override
    public String getStatusDetail() {
        return content;
    }

    @Override
    public String getStatusTime() {
        return createTime;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.promotionLogId);
        dest.writeString(this.promotionLogNum);
        dest.writeString(this.promotionNum);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.userNum);
        dest.writeString(this.createTime);
    }

    /**
     * The no-arg constructor allows direct creation, with every field starting at null.
     */
    public PromotionLogInfo() {
    }

    /**
     * Reads the seven strings in the order writeToParcel wrote them, so createFromParcel gets back
     * the same values.
     */
    protected PromotionLogInfo(Parcel in) {
        this.promotionLogId = in.readString();
        this.promotionLogNum = in.readString();
        this.promotionNum = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.userNum = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<PromotionLogInfo> CREATOR = new Parcelable.Creator<PromotionLogInfo>() {
        @Override
        public PromotionLogInfo createFromParcel(Parcel source) {
            return new PromotionLogInfo(source);
        }

        @Override
        public PromotionLogInfo[] newArray(int size) {
            return new PromotionLogInfo[size];
        }
    };
}
