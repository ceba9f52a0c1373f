// Stand-in for the maker's image picker module (com.mimedex.imagepicker): bean.SelectListImpl.
package com.mimedex.imagepicker.bean;

import android.os.Parcelable;

import java.util.List;

/**
 * An entry of a pick list (a city, a house) that may have a list of child entries under it.
 */
public interface SelectListImpl extends Parcelable {
    String getName();

    String getCode();

    boolean isSelect();

    void setSelect(boolean select);

    String getSuperiorName();

    String getSuperiorCode();

    /** The child entries (elements are SelectListImpl), or null for a leaf. */
    List getChild();
}
