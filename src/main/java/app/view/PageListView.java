package app.view;

import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.ResultBase;

/**
 * Paged list screens (the refresh bases and their subclasses).
 */
public interface PageListView extends BaseView {
    void onLoadResponse(String keyword, int loadType);
    void showEmpty(String keyword);
    void onPageResult(ResultBase result, PageInfoBase pageInfo);
    void onRefreshSuccess(PageInfoBase pageInfo, String keyword);
    void onLoadMoreSuccess(PageInfoBase pageInfo, String keyword);
    void showLoadFail(String error, String keyword);
}
