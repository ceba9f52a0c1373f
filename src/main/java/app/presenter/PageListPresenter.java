/*
 * Runs any page request Observable the caller supplies and routes its ResultBase<PageInfoBase> to
 * a PageListView, tagging each callback with the keyword. keyword is read when the response
 * arrives, not when loadPage is called. A setKeyword call made in between therefore changes what
 * the callbacks receive. Every outcome first calls onLoadResponse, then one of showEmpty,
 * onPageResult or showLoadFail.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.PageListView;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.HomeRefreshFragment;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.RxUtil;

import rx.Observable;

public class PageListPresenter extends RxPresenter<PageListView> {
    /**
     * Defaults to the empty string, so callbacks that run before any setKeyword receive "".
     */
    String keyword="";

    @Inject
    public PageListPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * type picks the extra callback: HomeRefreshFragment.REFRESH adds onRefreshSuccess,
     * HomeRefreshFragment.LOAD_MORE adds onLoadMoreSuccess; any other value gets neither.
     */
    public void loadPage(Observable observable, final int type){
        // The observable is raw and composed as ResultBase<PageInfoBase>. Callers must pass one
        // that emits that type, because onSuccess reads data.obj.result.
        addSubscrebe(observable.compose(RxUtil.<ResultBase<PageInfoBase>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
                    @Override
                    public void onSuccess(ResultBase<PageInfoBase> data) {
                        checkNone().onLoadResponse(keyword,type);
                        // An empty result list goes only to showEmpty; onPageResult and the
                        // refresh and load-more callbacks are skipped. Example: a REFRESH response
                        // with two items calls onLoadResponse, then onPageResult, then
                        // onRefreshSuccess.
                        if(data.obj.result.isEmpty()){
                            checkNone().showEmpty(keyword);
                        }else {
                            checkNone().onPageResult(data,data.obj);
                            if(type==HomeRefreshFragment.REFRESH){
                                checkNone().onRefreshSuccess(data.obj,keyword);
                            }else if(type==HomeRefreshFragment.LOAD_MORE){
                                checkNone().onLoadMoreSuccess(data.obj,keyword);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The base onError runs first. After that, the error is reported with the
                        // keyword exactly as onFail reports it.
                        super.onError(code, error);
                        checkNone().onLoadResponse(keyword,type);
                        checkNone().showLoadFail(error,keyword);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().onLoadResponse(keyword,type);
                        checkNone().showLoadFail(error,keyword);
                    }
                }));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
