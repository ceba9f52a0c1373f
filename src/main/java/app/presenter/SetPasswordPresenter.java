/*
 * Sets a user's login and pay passwords through ApiService.setPassword and tells a SetPasswordView
 * when it is done. setPassword first writes both values into the presenter's single params object,
 * then shows a loading view and registers the request through addSubscrebe. Success shows a local
 * confirmation and calls onPasswordSet, while server errors and failures dismiss the loading view
 * and toast the message.
 */
package app.presenter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.SetPasswordParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import app.view.SetPasswordView;

public class SetPasswordPresenter extends RxPresenter<SetPasswordView> {

    /**
     * One params object lives as long as the presenter. Each setPassword call overwrites both of
     * its fields before sending, so no value from an earlier call is carried into the next.
     */
    SetPasswordParams params = new SetPasswordParams();

    @Inject
    public SetPasswordPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Both passwords are stored exactly as given and travel in the params body, while userNum is
     * passed to the service as a separate argument.
     */
    public void setPassword(String userNum, String loginPass, String payPassword) {
        params.setLoginPass(loginPass);
        params.setPayPassword(payPassword);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.setPassword(userNum, params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase base) {
                        checkNone().disMissLoadingView();
                        // Success shows a fixed string resource rather than the server's msg, and
                        // the view is told through onPasswordSet only after the toast.
                        checkNone().showToast(CommonUtil.getString(R.string.set_success));
                        checkNone().onPasswordSet();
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
