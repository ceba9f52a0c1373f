/*
 * Manages the collection (favorite) state of one house for the current user. checkCollection asks
 * the server whether the house is collected, and addCollection and cancelCollection change that
 * state. Each call runs an ApiService request through RxUtil.normalSchedulers, registers the
 * subscription with addSubscrebe, and reports to the attached CollectionView through checkNone.
 * Every path, whether success, server error or request failure, dismisses the loading view first
 * and then shows the result or a toast.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.AddCollectionParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

import app.view.CollectionView;

public class CollectionPresenter extends RxPresenter<CollectionView> {
    @Inject
    public CollectionPresenter(ApiService service) {
        super(service);
    }

    /**
     * Reads the user number from App when called. It shows no loading view of its own before the
     * request, and passes the integer in the response obj unchanged to showCollectionStatus.
     */
    public void checkCollection(String houseNum) {
        addSubscrebe(apiService.getIsCollection(App.getInstance().getUserNum()
                , houseNum)
                .compose(RxUtil.<ResultBase<Integer>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Integer>>() {

                    @Override
                    public void onSuccess(ResultBase<Integer> t) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showCollectionStatus(t.obj.intValue());
                    }

                    // onError receives a code and message through ApiSuccessAction, and onFail a
                    // message through the separate ApiFailAction; both only dismiss the loading
                    // view and show the message.
                    @Override
                    public void onError(int apiError, String errorMsg) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String e) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(e);
                    }
                }));
    }

    public void addCollection(String houseNum) {
        // The request body carries collection type 1, the house number and the current user
        // number, read from App at call time.
        AddCollectionParams collectionParams = new AddCollectionParams();
        collectionParams.setCollectionType(1);
        collectionParams.setHouseNum(houseNum);
        collectionParams.setUserNum(App.getInstance().getUserNum());
        // Shown before subscribing so it stays up while the request runs; each of the three
        // callbacks below dismisses it.
        checkNone()
                .showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.collectionHouse(collectionParams)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase t) {
                        checkNone()
                                .disMissLoadingView();
                        // Success shows a fixed message from this method rather than the server's
                        // msg, then tells the view the house is now collected.
                        checkNone()
                                .showToast("收藏成功");
                        checkNone()
                                .onCollectionAdded();
                    }

                    @Override
                    public void onError(int apiError, String errorMsg) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String e) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(e);
                    }
                }));
    }

    public void cancelCollection(String houseNum) {
        // Shown before the request starts; every callback below dismisses it.
        checkNone()
                .showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.cancelCollectionHouse(App.getInstance().getUserNum(), houseNum)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase t) {
                        checkNone()
                                .disMissLoadingView();
                        // Unlike addCollection, this toast shows the server's msg text.
                        checkNone()
                                .showToast(t.msg);
                        checkNone()
                                .onCollectionCancelled();
                    }

                    @Override
                    public void onError(int apiError, String errorMsg) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String e) {
                        checkNone()
                                .disMissLoadingView();
                        checkNone()
                                .showToast(e);
                    }
                }));
    }
}
