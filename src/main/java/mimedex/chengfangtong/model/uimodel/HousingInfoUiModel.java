/*
 * Display contract for a housing listing: house number, main photo, title, location, phone and
 * brokerage, all as strings.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface HousingInfoUiModel extends BaseViewModel {
    String getHouseNum();

    String getMainPhoto();

    String getTitle();

    String getLocation();

    String getPhone();

    String getBrokerage();
}
