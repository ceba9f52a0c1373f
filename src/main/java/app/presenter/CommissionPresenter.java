/*
 * Confirms commissions for a user and passes the server's result field to an
 * ApplicationForMaidView, with a loading view shown while the call runs.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.ApplicationForMaidView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class CommissionPresenter extends RxPresenter<ApplicationForMaidView> {

    @Inject
    public CommissionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * commissionNoStr is one string sent unchanged to confirmCommissions. userNum comes from the
     * caller, not from App as in several other presenters here.
     */
    public void confirmCommissions(String userNum, String commissionNoStr) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.confirmCommissions(userNum, commissionNoStr).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        // The view receives data.result rather than data.obj; no other presenter
                        // in this package forwards that field.
                        checkNone().showConfirmResult(data.result);
                    }

                    // The error paths hide the loading view and toast the message, and
                    // showConfirmResult is not called.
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
