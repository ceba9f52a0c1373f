/*
 * Loads one page of MyRewardSecondCommission data for a user and proState from
 * ApiService.getSecondCommissions and shows it on a SecondCommissionView. A loading view covers
 * the request, which is registered through addSubscrebe. Success passes base.obj to
 * showSecondCommissions, while server errors and failures dismiss the loading view and toast the
 * message.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.MyRewardSecondCommission;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import app.view.SecondCommissionView;

public class SecondCommissionPresenter extends RxPresenter<SecondCommissionView> {

    @Inject
    public SecondCommissionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * userNum, proState and page go to the service unchanged. The presenter keeps no page counter,
     * so the caller must track which page to ask for next.
     */
    public void loadSecondCommissions(String userNum, String proState, int page) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getSecondCommissions(userNum, proState, page).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyRewardSecondCommission>>() {
                    @Override
                    public void onSuccess(ResultBase<MyRewardSecondCommission> base) {
                        checkNone().disMissLoadingView();
                        checkNone().showSecondCommissions(base.obj);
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
