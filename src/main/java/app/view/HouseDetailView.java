package app.view;

import mimedex.chengfangtong.model.HouseDetailInfo;

/**
 * House detail screens.
 */
public interface HouseDetailView extends BaseView {
    void showHouseDetail(HouseDetailInfo houseDetailInfo);
}
