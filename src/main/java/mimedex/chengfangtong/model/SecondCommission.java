/*
 * Holds one downline member, identified by user number, phone and name, together with that
 * member's customer list. It is parceled so it can pass between Android components. writeToParcel
 * and the Parcel constructor handle the three strings and then the list, in that fixed order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SecondCommission implements Parcelable {

    public String downLineUserNum;
    public String downLinePhoneNum;
    public String downLineUserName;
    /**
     * Parceled with writeList and rebuilt with readArrayList using ListCutomerInfo's class loader.
     */
    public List<ListCutomerInfo> listCutomer;

    public String getDownLineUserNum() {
        return downLineUserNum;
    }

    public void setDownLineUserNum(String downLineUserNum) {
        this.downLineUserNum = downLineUserNum;
    }

    public String getDownLinePhoneNum() {
        return downLinePhoneNum;
    }

    public void setDownLinePhoneNum(String downLinePhoneNum) {
        this.downLinePhoneNum = downLinePhoneNum;
    }

    public String getDownLineUserName() {
        return downLineUserName;
    }

    public void setDownLineUserName(String downLineUserName) {
        this.downLineUserName = downLineUserName;
    }

    public List<ListCutomerInfo> getListCutomer() {
        return listCutomer;
    }

    public void setListCutomer(List<ListCutomerInfo> listCutomer) {
        this.listCutomer = listCutomer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The list must stay last here because the Parcel constructor reads it after the three
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.downLineUserNum);
        dest.writeString(this.downLinePhoneNum);
        dest.writeString(this.downLineUserName);
        dest.writeList(this.listCutomer);
    }

    /**
     * This is the only declared constructor, and CREATOR uses it for unparceling.
     */
    protected SecondCommission(Parcel in) {
        this.downLineUserNum = in.readString();
        this.downLinePhoneNum = in.readString();
        this.downLineUserName = in.readString();
        // readArrayList builds a new list from the Parcel and returns null when a null list was
        // written, so listCutomer can be null after unparceling.
        this.listCutomer = in.readArrayList(ListCutomerInfo.class.getClassLoader());
    }

    public static final Creator<SecondCommission> CREATOR = new Creator<SecondCommission>() {
        @Override
        public SecondCommission createFromParcel(Parcel source) {
            return new SecondCommission(source);
        }

        @Override
        public SecondCommission[] newArray(int size) {
            return new SecondCommission[size];
        }
    };
}
