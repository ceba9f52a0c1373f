/*
 * Runs a home-page list request built by the caller and routes its outcome to HomeInfoView.
 * loadHomeInfo takes a ready Observable and a request type, applies the standard schedulers and
 * registers the subscription. Every outcome first calls onLoadResponse with the tag and type, then
 * reports the data or the error together with the tag. The tag is read when each callback runs,
 * not when the request starts, so calling setTag during a request relabels that request's result.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.HomeRefreshFragment;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.HomeInfo;
import mimedex.chengfangtong.util.RxUtil;

import app.view.HomeInfoView;
import rx.Observable;

public class HomeInfoPresenter extends RxPresenter<HomeInfoView> {

    /**
     * Label passed back with every result; empty until setTag is called.
     */
    String tag = "";

    @Inject
    public HomeInfoPresenter(ApiService service) {
        super(service);
    }

    /**
     * The observable is raw, so its emissions are treated as ResultBase<HomeInfo>; type selects
     * which show method receives the data.
     */
    public void loadHomeInfo(Observable observable, int type) {
        addSubscrebe(observable.compose(RxUtil.<ResultBase<HomeInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<HomeInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<HomeInfo> t) {
                        checkNone()
                                .onLoadResponse(tag, type);
                        // Every successful response first goes to onPageResult, together with its
                        // houseInfos list, before the type-specific call.
                        checkNone()
                                .onPageResult(t, t.obj.houseInfos);

                        // 根据请求类型分发结果
                        if (type == HomeRefreshFragment.REFRESH) {
                            // REFRESH sends the data to showSaleInfo and LOAD_MORE sends it to
                            // showRentInfo; any other type gets only the two calls above.
                            checkNone()
                                    .showSaleInfo(t.obj, tag);
                        } else if (type == HomeRefreshFragment.LOAD_MORE) {
                            checkNone()
                                    .showRentInfo(t.obj, tag);
                        }
                    }

                    @Override
                    public void onError(int apiError, String errorMsg) {
                        // Only the server-error path also calls the superclass onError before
                        // notifying the view.
                        super.onError(apiError, errorMsg);
                        checkNone()
                                .onLoadResponse(tag, type);
                        checkNone()
                                .showLoadFair(errorMsg, tag);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String e) {
                        checkNone()
                                .onLoadResponse(tag, type);
                        checkNone()
                                .showLoadFair(e, tag);
                    }
                }));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
