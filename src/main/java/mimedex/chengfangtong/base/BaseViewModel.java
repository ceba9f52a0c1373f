/*
 * Parcelable list item with a selection flag and a related model of type T.
 */
package mimedex.chengfangtong.base;

import android.os.Parcelable;

public interface BaseViewModel<T> extends Parcelable {
    boolean isSelected();
    void setSelected(boolean isSelected);
    T relatedModel();
}
