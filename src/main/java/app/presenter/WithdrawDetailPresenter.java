/*
 * Sends a withdrawal request, made up of user, bank id, bank number, amount and pay password, to
 * ApiService.getWithDrawDetail and reports the outcome to a WithdrawDetailView. A processing
 * message covers the request, which is registered through addSubscrebe. Success toasts the
 * server's msg and calls onWithdrawDetailSuccess, while server errors and failures dismiss the
 * loading view and toast the message.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import app.view.WithdrawDetailView;

public class WithdrawDetailPresenter extends RxPresenter<WithdrawDetailView> {

    @Inject
    public WithdrawDetailPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * All five values go to the service as separate arguments without any checks here. payPassword
     * is passed exactly as the caller supplies it.
     */
    public void loadWithdrawDetail(String userNum, int bankId, String bankNum, double money, String payPassword) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.getWithDrawDetail(userNum, bankId, bankNum, money, payPassword)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase base) {
                        checkNone().disMissLoadingView();
                        // The server's msg is shown first, then onWithdrawDetailSuccess lets the
                        // view react. The response body is not read beyond msg.
                        checkNone().showToast(base.msg);
                        checkNone().onWithdrawDetailSuccess();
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
