/*
 * Holds one viewing appointment between a customer and a house, and carries it between Android
 * components as a Parcel. The AppointmentInfoUiModel getters map the model onto display roles:
 * nickName is the customer name, loginName the phone number, and houseName, passed through
 * CommonUtil.getString, the building. writeToParcel and the Parcel constructor share one field
 * order. In that order nickName and startTime come after loginName, not in declaration order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.AppointmentInfoUiModel;
import mimedex.chengfangtong.util.CommonUtil;

public class AppointmentInfo implements AppointmentInfoUiModel {
    /**
     * makeId : 1
     * makeNum : e455845fcda441c0affd9f606518bd71
     * userNum : dec37e90d4ac11e8ba1f38c986431349
     * houseNum : Hd91b782d7fea11e8b5b6449859cd09a5
     * makeTime : 12345678
     * makeStatus : 待沟通
     * houseInfo : {}
     * houseName : 房源名字
     * loginName : 房源电话
     */

    public String makeId;
    public String makeNum;
    public String userNum;
    public String nickName;
    public String houseNum;
    public String makeTime;
    public String startTime;
    public String makeStatus;
    public HousingInfo houseInfo;
    public String houseName;
    public String loginName;

    public AppointmentInfo() {
    }

    @Override
    public String getCustomerName() {
        return nickName;
    }

    @Override
    public String getPhoneNumber() {
        return loginName;
    }

    @Override
    public String getBuilding() {
        return CommonUtil.getString(houseName);
    }

    @Override
    public String getMakeNum() {
        return makeNum;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Returns this same object, so callers holding only the UI model can get back to the full
     * appointment.
     */
    @Override
    public Object relatedModel() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.makeId);
        dest.writeString(this.makeNum);
        dest.writeString(this.userNum);
        dest.writeString(this.houseNum);
        dest.writeString(this.makeTime);
        dest.writeString(this.makeStatus);
        // writeParcelable records the nested object's class name along with its data. The reader
        // passes HousingInfo's class loader so that class can be found again, and a null houseInfo
        // comes back as null.
        dest.writeParcelable(this.houseInfo, flags);
        dest.writeString(this.houseName);
        dest.writeString(this.loginName);
        dest.writeString(this.nickName);
        dest.writeString(this.startTime);
    }

    protected AppointmentInfo(Parcel in) {
        this.makeId = in.readString();
        this.makeNum = in.readString();
        this.userNum = in.readString();
        this.houseNum = in.readString();
        this.makeTime = in.readString();
        this.makeStatus = in.readString();
        this.houseInfo = in.readParcelable(HousingInfo.class.getClassLoader());
        this.houseName = in.readString();
        this.loginName = in.readString();
        // nickName and startTime are read last because writeToParcel appends them after loginName.
        // Moving either line without the matching write shifts every later string.
        this.nickName = in.readString();
        this.startTime = in.readString();
    }

    public static final Creator<AppointmentInfo> CREATOR = new Creator<AppointmentInfo>() {
        @Override
        public AppointmentInfo createFromParcel(Parcel source) {
            return new AppointmentInfo(source);
        }

        @Override
        public AppointmentInfo[] newArray(int size) {
            return new AppointmentInfo[size];
        }
    };
}
