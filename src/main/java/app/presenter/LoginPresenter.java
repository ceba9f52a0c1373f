/*
 * Logs a user in two ways against the same loginNew endpoint. login checks that both fields are
 * non-empty, hashes the password with MD5 and shows a loading view. loginDirect skips the checks
 * and the loading view and sends the password as given. On every failure both methods clear the
 * cached login status. Only loginDirect's success path marks the status true and stores the user
 * in App before telling the LoginView.
 */
package app.presenter;

import android.util.Log;

import javax.inject.Inject;

import app.view.LoginView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.util.RxUtil;
import mimedex.chengfangtong.util.StringUtil;

public class LoginPresenter extends RxPresenter<LoginView> {
    @Inject
    public LoginPresenter(ApiService apiService) {
        super(apiService);
    }

    public void login(String username, String pwd) {
        // The username is checked before the password, so an empty username shows only its own
        // prompt. Returning here means no loading view was opened, so none needs closing.
        if (!StringUtil.isNotEmpty(username)) {
            checkNone().showToast("请输入手机号");
            return;
        }
        if (!StringUtil.isNotEmpty(pwd)) {
            checkNone().showToast("请输入密码");
            return;
        }
        checkNone().showLoadingView(CommonUtil.getString(R.string.loginning));
        // Only the MD5.md5 hash of the password is sent, never pwd itself.
        addSubscrebe(apiService.loginNew(username, MD5.md5(pwd))
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {

                    @Override
                    public void onSuccess(ResultBase<User> data) {
                        checkNone().disMissLoadingView();
                        // This success path leaves CacheHelper and App untouched and only hands
                        // the user to the view.
                        checkNone().loginSuccess(data.obj);
                        Log.d("LoginPresenter", data.msg);
                    }

                    @Override
                    public void onError(int code, String erroMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().loginFail(erroMsg);
                        CacheHelper.getInstance().setLoginStatus(false);
                        Log.d("LoginPresenter", "erroMsg" + erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        // onFail shows a toast, while onError above calls loginFail on the view;
                        // both reset the cached login status to false.
                        checkNone().showToast(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                        Log.d("LoginPresenter", "msg" + msg);
                    }
                }));
    }

    public void loginDirect(String username, String pwd) {
        // pwd goes to loginNew unchanged, so callers must pass it in the form loginNew takes.
        // login, by contrast, hashes it first.
        addSubscrebe(apiService.loginNew(username, pwd)
                .compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> data) {
                        // The status and the App user are set before loginSuccess, so the view
                        // already sees both when it is notified.
                        CacheHelper.getInstance().setLoginStatus(true);
                        App.getInstance().setUser(data.obj);
                        checkNone().loginSuccess(data.obj);
                    }

                    @Override
                    public void onError(int code, String erroMsg) {
                        checkNone().loginFail(erroMsg);
                        CacheHelper.getInstance().setLoginStatus(false);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().loginFail(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                    }
                }));
    }
}
