/*
 * Loads one page of first-commission records for a user and month and passes the returned
 * MyRewardFristCommission to a FirstCommissionView.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.FirstCommissionView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.MyRewardFristCommission;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class FirstCommissionPresenter extends RxPresenter<FirstCommissionView> {


    @Inject
    public FirstCommissionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * userNum, monthStr and page go unchanged to getFirstCommissions. The presenter keeps no page
     * counter, so the caller tracks which page to request next. Each call shows the loading view,
     * later pages included.
     */
    public void getFirstCommissions(String userNum, String monthStr, int page) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getFirstCommissions(userNum, monthStr, page).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyRewardFristCommission>>() {

                    @Override
                    public void onSuccess(ResultBase<MyRewardFristCommission> data) {
                        checkNone().disMissLoadingView();
                        // Only data.obj is forwarded. The presenter keeps no earlier pages, so
                        // combining pages is left to the view.
                        checkNone().showCommissions(data.obj);
                    }

                    // Both error paths end the same way: the loading view is hidden, the message
                    // is toasted and showCommissions is not called.
                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

}
