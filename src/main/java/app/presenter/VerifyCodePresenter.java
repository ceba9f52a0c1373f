/*
 * Requests a verification code for a username and type and reports to ForgetPasswordView.
 * requestVerifyCode shows a loading view, subscribes to ApiService.getVerifyCode on the standard
 * schedulers through addSubscrebe, and dismisses the loading view on every outcome. It then shows
 * either the code string from the response or a toast.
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

import app.view.ForgetPasswordView;

public class VerifyCodePresenter extends RxPresenter<ForgetPasswordView> {

    @Inject
    public VerifyCodePresenter(ApiService service) {
        super(service);
    }

    /**
     * username and type go to the service unchanged; neither is checked here.
     */
    public void requestVerifyCode(String username, String type) {
        checkNone()
                .showLoadingView(CommonUtil.getString(R.string.in_load));
        // normalSchedulers has no explicit type argument here; the ResultBase<String> type comes
        // from the success action below.
        addSubscrebe(apiService.getVerifyCode(username, type)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> t) {
                        checkNone()
                                .disMissLoadingView();
                        // The string in obj is passed straight to showVerifyCode.
                        checkNone()
                                .showVerifyCode(t.obj);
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
