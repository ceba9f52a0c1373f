/*
 * Represents one housing project in two roles: as a SelectListImpl entry in a selection list, and
 * as a HousingInfoUiModel row whose getters turn the raw fields into display text. Selection is
 * not stored, and the item reports no parent and no children, so it acts as a leaf. The object
 * crosses components through writeToParcel and the Parcel constructor, which share one field
 * order.
 */
package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mimedex.imagepicker.bean.SelectListImpl;

import java.math.BigDecimal;
import java.util.List;

import mimedex.chengfangtong.model.uimodel.HousingInfoUiModel;
import mimedex.chengfangtong.util.FileUtil;

/**
 * 楼盘数据模型
 */

public class HousingInfo implements SelectListImpl,HousingInfoUiModel {
    public int houseId;
    public String houseNum;
    public String houseName;
    public String linkPhone;
    public String linkTel;
    public String address;
    public String mainPhoto;
    public String avgPrice;
    public int isHot;
    public String longitude;
    public String latitude;
    public String projectIntro;
    public String projectSupport;
    public String province;
    public String city;
    public String areas;
    public String createTime;
    public String createUserNum;
    public String yongJin;
    /**
     * BigDecimal has no dedicated Parcel method, so it is written with writeSerializable and cast
     * back on read.
     */
    public BigDecimal raiseMoney;


    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    /**
     * Returns the URL that FileUtil.getImageUrl builds from the stored value; the public mainPhoto
     * field itself still holds the raw value.
     */
    @Override
    public String getMainPhoto() {
        return FileUtil.getImageUrl(mainPhoto);
    }

    @Override
    public String getTitle() {
        return houseName;
    }

    /**
     * Uses linkTel; linkPhone is parcelled but is not returned by this getter.
     */
    @Override
    public String getPhone() {
        return linkTel;
    }

    @Override
    public String getLocation() {
        return address;
    }

    /**
     * Concatenates the raw strings: avgPrice "12000" and yongJin "3%" give "均价：¥12000/㎡  佣金：3%". A
     * null field appears as the text null.
     */
    @Override
    public String getBrokerage() {
        return "均价：¥" + avgPrice + "/㎡  佣金：" + yongJin;
    }

    @Override
    public String getHouseNum() {
        return houseNum;
    }

    @Override
    public Object relatedModel() {
        return this;
    }


    /**
     * Leaves every field at its default (zero or null); the Parcel constructor is the other way to
     * build one.
     */
    public HousingInfo() {

    }


    /**
     * Both selection interfaces are answered the same way: always false, with setters that ignore
     * their argument.
     */
    @Override
    public boolean isSelect() {
        return false;
    }

    @Override
    public void setSelect(boolean isSelect) {

    }

    /**
     * An empty superior name and code, plus a null child list from getChild, mark the entry as
     * having no parent or children.
     */
    @Override
    public String getSuperiorName() {
        return "";
    }

    @Override
    public String getSuperiorCode() {
        return "";
    }

    @Override
    public String getName() {
        return houseName;
    }

    @Override
    public String getCode() {
        return houseNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<? extends SelectListImpl> getChild() {
        return null;
    }

    public static final Parcelable.Creator<HousingInfo> CREATOR = new Parcelable.Creator<HousingInfo>() {
        @Override
        public HousingInfo createFromParcel(Parcel in) {
            return new HousingInfo(in);
        }

        @Override
        public HousingInfo[] newArray(int size) {
            return new HousingInfo[size];
        }
    };

    /**
     * The order is an int, 7 strings, an int, 10 strings, then the serializable raiseMoney; the
     * constructor below must read exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseId);
        dest.writeString(this.houseNum);
        dest.writeString(this.houseName);
        dest.writeString(this.linkPhone);
        dest.writeString(this.linkTel);
        dest.writeString(this.address);
        dest.writeString(this.mainPhoto);
        dest.writeString(this.avgPrice);
        dest.writeInt(this.isHot);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.projectIntro);
        dest.writeString(this.projectSupport);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.areas);
        dest.writeString(this.createTime);
        dest.writeString(this.createUserNum);
        dest.writeString(this.yongJin);
        dest.writeSerializable(this.raiseMoney);
    }

    protected HousingInfo(Parcel in) {
        this.houseId = in.readInt();
        this.houseNum = in.readString();
        this.houseName = in.readString();
        this.linkPhone = in.readString();
        this.linkTel = in.readString();
        this.address = in.readString();
        this.mainPhoto = in.readString();
        this.avgPrice = in.readString();
        this.isHot = in.readInt();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.projectIntro = in.readString();
        this.projectSupport = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.areas = in.readString();
        this.createTime = in.readString();
        this.createUserNum = in.readString();
        this.yongJin = in.readString();
        this.raiseMoney = (BigDecimal) in.readSerializable();
    }
}
