/*
 * Holds four text fields of a promotion entry and moves them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor both handle the fields in one fixed order,
 * and CREATOR ties the constructor to Android's unparceling.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecognizeInfoModelListInfo implements Parcelable {
	
    public String promotionNum;
    public String customerName;
    public String createTime;
    public String type;
    
	
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes promotionNum, customerName, createTime, then type, so the Parcel constructor must
	 * read them back in exactly that order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.promotionNum);
		dest.writeString(this.customerName);
		dest.writeString(this.createTime);
		dest.writeString(this.type);
	}

	
    public static final Creator<RecognizeInfoModelListInfo> CREATOR = new Creator<RecognizeInfoModelListInfo>() {
        @Override
        public RecognizeInfoModelListInfo createFromParcel(Parcel source) {
            return new RecognizeInfoModelListInfo(source);
        }

        @Override
        public RecognizeInfoModelListInfo[] newArray(int size) {
            return new RecognizeInfoModelListInfo[size];
        }
    };

    /**
     * This is the only declared constructor, and CREATOR uses it to rebuild an entry from a
     * Parcel; each readString also returns null for a field that was null when written.
     */
    protected RecognizeInfoModelListInfo(Parcel in) {
    	this.promotionNum =in.readString();
    	this.customerName = in.readString();
    	this.createTime = in.readString();
    	this.type =in.readString();
    }

}
