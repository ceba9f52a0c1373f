/*
 * Holds one step of a progress display: status text, detail, time, a completion flag and a
 * position code. Getters expose these to the UI interface it implements. The selection methods are
 * fixed (never selected, no related model). The step is parceled field by field, in the same order
 * in writeToParcel and in the Parcel constructor, so a step can be passed between Android
 * components.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.RecommendDetailsInfoUiModel;

public class RecommendDetailsInfo implements RecommendDetailsInfoUiModel {
	public String status;
	public String statusDetail;
	public String statusTime;
	public boolean isComplete;
	public int position;

	/**
	 * Always returns false, and setSelected ignores its argument, so a step never shows as
	 * selected.
	 */
	@Override
	public boolean isSelected() {
		return false;
	}

	@Override
	public void setSelected(boolean selected) {

	}

	/**
	 * Returns null, so callers that follow relatedModel get no backing object for a step.
	 */
	@Override
	public Object relatedModel() {
		return null;
	}

	@Override
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String getStatusDetail() {
		return statusDetail;
	}

	public void setStatusDetail(String statusDetail) {
		this.statusDetail = statusDetail;
	}

	@Override
	public String getStatusTime() {
		return statusTime;
	}

	public void setStatusTime(String statusTime) {
		this.statusTime = statusTime;
	}

	@Override
	public boolean isComplete() {
		return isComplete;
	}

	public void setComplete(boolean complete) {
		isComplete = complete;
	}

	/**
	 * Returns the code set by the constructor or by unparceling, one of the POSITION_ constants
	 * when callers use them.
	 */
	@Override
	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {

	}

	/**
	 * Position codes: 0 for an ordinary step, 1 for the top one, 2 for the bottom one.
	 */
	public static final int POSITION_NORMAL = 0;
	public static final int POSITION_TOP = 1;
	public static final int POSITION_BOTTOM = 2;

	/**
	 * The only way to set position directly. A final step might be built as new
	 * RecommendDetailsInfo(s, d, t, true, POSITION_BOTTOM).
	 */
	public RecommendDetailsInfo(String status, String statusDetail, String statusTime, boolean isComplete, int position) {
		this.status = status;
		this.statusDetail = statusDetail;
		this.statusTime = statusTime;
		this.isComplete = isComplete;
		this.position = position;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcel has no boolean writer here, so isComplete goes out as byte 1 or 0. For example true
	 * with position 2 is written as ..., 1, 2.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.status);
		dest.writeString(this.statusDetail);
		dest.writeString(this.statusTime);
		dest.writeByte(this.isComplete ? (byte) 1 : (byte) 0);
		dest.writeInt(this.position);
	}

	public static final Parcelable.Creator<RecommendDetailsInfo> CREATOR = new Parcelable.Creator<RecommendDetailsInfo>() {
		@Override
		public RecommendDetailsInfo createFromParcel(Parcel source) {
			return new RecommendDetailsInfo(source);
		}

		@Override
		public RecommendDetailsInfo[] newArray(int size) {
			return new RecommendDetailsInfo[size];
		}
	};

	/**
	 * Reads status, statusDetail, statusTime, the completion byte, then position; any nonzero byte counts as
	 * complete.
	 */
	protected RecommendDetailsInfo(Parcel in) {
		this.status = in.readString();
		this.statusDetail = in.readString();
		this.statusTime = in.readString();
		this.isComplete = in.readByte() != 0;
		this.position = in.readInt();
	}

}
