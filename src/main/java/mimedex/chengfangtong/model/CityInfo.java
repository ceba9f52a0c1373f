/*
 * Represents a city or region node for a selection list and, through CityInfoDao, a row of the
 * CITY_INFO table. It answers the SelectListImpl calls from its own fields: parentNum and
 * parentName are the superior code and name, and childList holds the children. itemType marks a
 * classification header (CLASSIFY) or an ordinary entry (CONTENT). Neither itemType nor classify
 * is written to the Parcel.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mimedex.imagepicker.bean.SelectListImpl;

import java.util.List;

public class CityInfo implements SelectListImpl {

	public long id;


	public String cityCode;


	public String cityName;


	public String parentNum;


	public String parentName;

	public List<CityInfo> childList;


	public transient String classify = "";

	public transient int itemType = CONTENT;

	public static final transient int CLASSIFY = 1;
	public static final transient int CONTENT = 2;

	public String getClassifyName() {
		return classify;
	}


	public CityInfo() {
	}

	public CityInfo(String cityName, String cityCode) {
		this.cityName = cityName;
		this.cityCode = cityCode;
	}

	/**
	 * The int argument is stored in itemType, not in classify, so getClassifyName still returns
	 * the empty string after this constructor. Passing CLASSIFY makes a header entry.
	 */
	public CityInfo(String cityName, int classify) {
		this.cityName = cityName;
		itemType = classify;
	}

	/**
	 * CityInfoDao.readEntity builds entities through this constructor from the five table columns.
	 * childList stays null because the table does not store it.
	 */
	public CityInfo(long id, String cityCode, String cityName, String parentNum, String parentName) {
		this.id = id;
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.parentNum = parentNum;
		this.parentName = parentName;
	}


	@Override
	public String getName() {
		return cityName;
	}

	@Override
	public String getCode() {
		return cityCode;
	}

	@Override
	public boolean isSelect() {
		return false;
	}

	@Override
	public void setSelect(boolean b) {

	}

	@Override
	public String getSuperiorName() {
		return parentName;
	}

	@Override
	public String getSuperiorCode() {
		return parentNum;
	}

	@Override
	public List<? extends SelectListImpl> getChild() {
		return childList;
	}


	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getParentNum() {
		return parentNum;
	}

	public void setParentNum(String parentNum) {
		this.parentNum = parentNum;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.cityCode);
		dest.writeString(this.cityName);
		dest.writeString(this.parentNum);
		dest.writeString(this.parentName);
		// writeTypedList writes each child recursively with its own writeToParcel. A null list is
		// written as a marker and comes back as null, not as an empty list.
		dest.writeTypedList(this.childList);
	}

	/**
	 * classify and itemType are not in the stream, so an unparceled entry always has classify ""
	 * and itemType CONTENT from the field initializers, even if it was a header.
	 */
	protected CityInfo(Parcel in) {
		this.id = in.readLong();
		this.cityCode = in.readString();
		this.cityName = in.readString();
		this.parentNum = in.readString();
		this.parentName = in.readString();
		this.childList = in.createTypedArrayList(CityInfo.CREATOR);
	}

	public static final Parcelable.Creator<CityInfo> CREATOR = new Parcelable.Creator<CityInfo>() {
		@Override
		public CityInfo createFromParcel(Parcel source) {
			return new CityInfo(source);
		}

		@Override
		public CityInfo[] newArray(int size) {
			return new CityInfo[size];
		}
	};
}
