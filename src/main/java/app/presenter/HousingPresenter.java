/*
 * Fetches the houses for one city id from ApiService.getAreaHouseList and passes them to a
 * HousingListView. A loading view is shown before the request is registered through addSubscrebe.
 * Success dismisses the loading view and hands base.obj to showHousingList as received, while a
 * server error or a failure dismisses it and toasts the message.
 */
package app.presenter;

import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import app.view.HousingListView;

public class HousingPresenter extends RxPresenter<HousingListView> {

    @Inject
    public HousingPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * cityId goes to the service unchanged, and no null or empty check is made here. base.obj also
     * reaches the view without a check, so the view must cope with a null or empty list.
     */
    public void loadHousingList(String cityId) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_acquire));
        addSubscrebe(apiService.getAreaHouseList(cityId).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<HousingInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<HousingInfo>> base) {
                        checkNone().disMissLoadingView();
                        checkNone().showHousingList(base.obj);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }));
    }
}
