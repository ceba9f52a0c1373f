package mimedex.chengfangtong.model;

import android.os.Parcel;
import android.os.Parcelable;

import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;

/**
 * 字典表数据：parentCode 是分类（如 CARD_TYPE），itemCode/itemName 是分类下的一项。
 * Stored in PARENT_CODE_INFO; a CARD_TYPE row is also a bank row in the bank list.
 */
public class ParentCodeInfo implements BankInfoUiModel {

    public long id;

    public String parentName;

    public String parentCode;

    public String itemCode;

    public String itemName;

    /** Selection in the bank list only; not stored and not parcelled. */
    private transient boolean selected;

    public ParentCodeInfo() {
    }

    public ParentCodeInfo(long id, String parentName, String parentCode, String itemCode, String itemName) {
        this.id = id;
        this.parentName = parentName;
        this.parentCode = parentCode;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Override
    public String getBankName() {
        return itemName;
    }

    @Override
    public String getBankNum() {
        return itemCode;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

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
        dest.writeLong(id);
        dest.writeString(parentName);
        dest.writeString(parentCode);
        dest.writeString(itemCode);
        dest.writeString(itemName);
    }

    protected ParentCodeInfo(Parcel in) {
        this(in.readLong(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Parcelable.Creator<ParentCodeInfo> CREATOR = new Parcelable.Creator<ParentCodeInfo>() {
        @Override
        public ParentCodeInfo createFromParcel(Parcel source) {
            return new ParentCodeInfo(source);
        }

        @Override
        public ParentCodeInfo[] newArray(int size) {
            return new ParentCodeInfo[size];
        }
    };
}
