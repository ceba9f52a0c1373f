/*
 * Holds a property's details as eleven string fields, including name, contacts, address,
 * coordinates, descriptions, an image reference and a flag. It is parceled so it can pass between
 * Android components. writeToParcel and the Parcel constructor handle the fields in the same fixed
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

public class THouseInfoModel implements Parcelable {

    public String houseNum;
    public String hosueName;
    public String linkPhone;
    public String linkTel;
    public String address;
    /**
     * Longitude and latitude are kept as strings, so callers must parse them before using them as
     * numbers.
     */
    public String longitude;
    public String latitude;
    public String projectIntro;
    public String projectSupprot;
    public String viewImg;
    public String flag3;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All eleven values are written as strings in declaration order; adding a field means adding
     * it at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.houseNum);
        dest.writeString(this.hosueName);
        dest.writeString(this.linkPhone);
        dest.writeString(this.linkTel);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.projectIntro);
        dest.writeString(this.projectSupprot);
        dest.writeString(this.viewImg);
        dest.writeString(this.flag3);
    }

    public static final Creator<THouseInfoModel> CREATOR = new Creator<THouseInfoModel>() {
        @Override
        public THouseInfoModel createFromParcel(Parcel source) {
            return new THouseInfoModel(source);
        }

        @Override
        public THouseInfoModel[] newArray(int size) {
            return new THouseInfoModel[size];
        }
    };

    /**
     * This is the only declared constructor. It reads the strings back in write order, and a
     * missing field would shift every later one.
     */
    protected THouseInfoModel(Parcel in) {
        this.houseNum = in.readString();
        this.hosueName = in.readString();
        this.linkPhone = in.readString();
        this.linkTel = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.projectIntro = in.readString();
        this.projectSupprot = in.readString();
        this.viewImg = in.readString();
        this.flag3 = in.readString();
    }

}
