/*
 * Describes one point to draw on a Baidu map: its position as a LatLng, a marker drawable, an
 * address, a phone number and two display flags. It can be built from numeric coordinates or from
 * coordinate strings. It is passed between components as a Parcel, so writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package mimedex.chengfangtong.model.uimodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

/**
 * 在地图中显示的点的位置model
 *
 */

public class MapViewDetailModel implements Parcelable {
    public int makerDrawable;
    public LatLng latLng;

    //地址
    public String address;

    //电话
    public String phoneNumber;

    //是否展示气泡
    public boolean isShowInfoWindow = false;

    //是否可显示在地图中
    public boolean isShowInMap = true;

    public MapViewDetailModel(double latitude, double longitude, int makerDrawable) {
        latLng = new LatLng(latitude, longitude);
        this.makerDrawable = makerDrawable;
    }

    /**
     * A null or empty string leaves that coordinate at 0.0, so ("", "") places the point at 0,0. A
     * non-numeric string makes Double.parseDouble throw NumberFormatException.
     */
    public MapViewDetailModel(String latitude, String longitude, int makerDrawable) {
        double latitude1 = 0;
        double longitude1 = 0;
        if (!TextUtils.isEmpty(latitude)) {
            latitude1 = Double.parseDouble(latitude);
        }
        if (!TextUtils.isEmpty(longitude)) {
            longitude1 = Double.parseDouble(longitude);
        }
        latLng = new LatLng(latitude1, longitude1);
        this.makerDrawable = makerDrawable;
    }

    protected MapViewDetailModel(Parcel in) {
        makerDrawable = in.readInt();
        // LatLng is read with its own class loader because it is a Parcelable defined in the map
        // library.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        address = in.readString();
        phoneNumber = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isShowInfoWindow = in.readByte() != 0;
        isShowInMap = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(makerDrawable);
        // flags is passed on so that LatLng writes itself under the same flags.
        dest.writeParcelable(latLng, flags);
        dest.writeString(address);
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (isShowInfoWindow ? 1 : 0));
        dest.writeByte((byte) (isShowInMap ? 1 : 0));
    }

    public static final Creator<MapViewDetailModel> CREATOR = new Creator<MapViewDetailModel>() {
        @Override
        public MapViewDetailModel createFromParcel(Parcel in) {
            return new MapViewDetailModel(in);
        }

        @Override
        public MapViewDetailModel[] newArray(int size) {
            return new MapViewDetailModel[size];
        }
    };
}
