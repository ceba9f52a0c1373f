package app.view;

import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.model.HomeInfo;

/**
 * Home listing screens (HomeRefreshFragment and its subclasses).
 */
public interface HomeInfoView extends BaseView {
    void onLoadResponse(String tag, int type);
    void onPageResult(ResultBase result, PageInfoBase pageInfo);
    void showSaleInfo(HomeInfo homeInfo, String tag);
    void showRentInfo(HomeInfo homeInfo, String tag);
    void showLoadFair(String message, String tag);
}
