/*
 * Submits a withdrawal through ApiService.withdrawals and shows the resulting WithdrawalsInfo on a
 * WithdrawalsView. withdraw fills the presenter's single params object with the user, the amount
 * as a string and the output of MD5.md5 on the pay password. It then shows a processing message
 * and registers the request through addSubscrebe. Success toasts the server's msg before passing
 * base.obj to showWithdrawalsInfo, while server errors and failures dismiss the loading view and
 * toast the message.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.WithdrawalsInfo;
import mimedex.chengfangtong.model.params.WithdrawalsParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.util.RxUtil;
import app.view.WithdrawalsView;

public class WithdrawalsPresenter extends RxPresenter<WithdrawalsView> {

    /**
     * A single params object is reused for every call. withdraw overwrites all three fields each
     * time, so no earlier value survives into a new request.
     */
    WithdrawalsParams params = new WithdrawalsParams();

    @Inject
    public WithdrawalsPresenter(ApiService apiService) {
        super(apiService);
    }

    public void withdraw(String userNum, String money, String payPassword) {
        params.setUserNum(userNum);
        // money stays a string and is not parsed or checked here, so its format is left to the
        // caller and the server.
        params.setMoney(money);
        // Only the value returned by MD5.md5 is stored, so the password as typed never goes into
        // params.
        params.setPayPassword(MD5.md5(payPassword));
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.withdrawals(params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<WithdrawalsInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<WithdrawalsInfo> base) {
                        checkNone().disMissLoadingView();
                        // The message is toasted before the info is shown. base.obj reaches the
                        // view without a null check.
                        checkNone().showToast(base.msg);
                        checkNone().showWithdrawalsInfo(base.obj);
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
