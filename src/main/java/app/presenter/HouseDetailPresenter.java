/*
 * Loads one house's detail for HouseDetailView. loadHouseDetail shows a loading view, requests the
 * detail by house number through ApiService on the standard schedulers, and registers the
 * subscription with addSubscrebe. The loading view is dismissed on every outcome, before the
 * detail or an error toast is shown.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.HouseDetailInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

import app.view.HouseDetailView;

public class HouseDetailPresenter extends RxPresenter<HouseDetailView> {

    @Inject
    public HouseDetailPresenter(ApiService service) {
        super(service);
    }

    public void loadHouseDetail(String houseNum) {
        // Shown before subscribing so it covers the whole request; each of the three callbacks
        // dismisses it.
        checkNone()
                .showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getHouseDetail(houseNum)
                .compose(RxUtil.<ResultBase<HouseDetailInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<HouseDetailInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<HouseDetailInfo> t) {
                        checkNone()
                                .disMissLoadingView();
                        // The response's obj goes to the view as is, without a null check.
                        checkNone()
                                .showHouseDetail(t.obj);

                    }

                    // Server errors and failed requests both end in a toast with their message;
                    // nothing is retried.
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
