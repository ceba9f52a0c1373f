/*
 * Sends password changes for the current user and reports the outcome to an AlterPasswordView.
 * Both public methods hash the old and new password with MD5.md5 and fill an AlterPasswordParams.
 * They then show a loading view and pass the apiService.alterPassword call, composed with
 * RxUtil.normalSchedulers(), to addSubscrebe. Login and pay changes use that one endpoint and
 * differ only in which pair of setters is filled. Every outcome hides the loading view first;
 * success then shows a fixed toast and closes the page, while both error paths toast the message
 * and leave the page open.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.AlterPasswordView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.AlterPasswordParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.util.RxUtil;

/**
 * Presenter bound to AlterPasswordView through RxPresenter; apiService and checkNone() are
 * inherited from that base class, and the constructor only forwards the injected service.
 */
public class AlterPasswordPresenter extends RxPresenter<AlterPasswordView> {

    @Inject
    public AlterPasswordPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Plain-text passwords go in, and only their MD5.md5 results reach the request, in the
     * login-password fields. The user is identified by App.getInstance().getUserNum() as a call
     * argument, not inside the params.
     */
    public void changeLoginPassword(String oldPassword, String newPassword) {
        AlterPasswordParams alterPasswordParams = new AlterPasswordParams();
        oldPassword = MD5.md5(oldPassword);
        newPassword = MD5.md5(newPassword);
        alterPasswordParams.setOldLoginPass(oldPassword);
        alterPasswordParams.setLoginPass(newPassword);

        // Shown before subscribing, so that each callback below can dismiss it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.alterPassword(App.getInstance().getUserNum(), alterPasswordParams).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast("修改成功");
                        // Only success closes the page; on either error the user stays on it and
                        // can try again.
                        checkNone().finishPage();
                    }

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

    /**
     * Same flow as changeLoginPassword, but it fills the pay-password fields and leaves the login
     * fields unset; the same alterPassword endpoint receives it.
     */
    public void changePayPassword(String oldPassword, String newPassword) {
        AlterPasswordParams alterPasswordParams = new AlterPasswordParams();
        oldPassword = MD5.md5(oldPassword);
        newPassword = MD5.md5(newPassword);
        alterPasswordParams.setOldPayPassword(oldPassword);
        alterPasswordParams.setPayPassword(newPassword);

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.alterPassword(App.getInstance().getUserNum(), alterPasswordParams).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast("修改成功");
                        checkNone().finishPage();
                    }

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
