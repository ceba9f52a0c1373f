package mimedex.chengfangtong.view.ui;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import app.presenter.LoginPresenter;
import app.view.LoginView;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;

/**
 * 启动页: loads the dictionary, logs the saved user in again without asking, then opens the
 * advertising page, which goes on to the guide or the main screen.
 */
public class SplashActivity extends AutoLayoutActivity implements LoginView {
    @Inject
    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        presenter.attachView(this);
        CacheHelper.getInstance().getParentCodeVersion();
        User user = CacheHelper.getInstance().getLastLoginUser();
        if (CacheHelper.getInstance().isLogin() && user != null) {
            // The saved password is already hashed, which is what loginDirect sends.
            presenter.loginDirect(user.loginName, user.loginPass);
        } else {
            openNextPage();
        }
    }

    @Override
    public void loginSuccess(User user) {
        // loginDirect stores the user but not the token the wallet calls send.
        CacheHelper.getInstance().setToken(user.getToken());
        openNextPage();
    }

    @Override
    public void loginFail(String message) {
        openNextPage();
    }

    private void openNextPage() {
        Intent intent = new Intent(this, AdvertisingPageActivity.class);
        // Push extras (a tapped notification) are passed on.
        intent.putExtras(getIntent());
        showActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
