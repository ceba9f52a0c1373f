/*
 * Signs the user in with phone and password through LoginPresenter and decides where to go next.
 * On loginSuccess the user and token are stored in CacheHelper and App, the login status is set,
 * and startType picks the next screen. START_TYPE_MAIN opens MainActivity; any other value posts a
 * "login_success" event instead. The page also listens on EventBus, where a
 * "refresh_bind_bank_info" event triggers the same navigation. In every case the activity then
 * finishes.
 */
package mimedex.chengfangtong.view.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.LoginPresenter;

import app.view.LoginView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.widget.CleanableEditText;

public class LoginActivity extends AutoLayoutActivity implements LoginView {

    /**
     * Compared with the "start_type" extra; AlterPasswordActivity sends this value after a login
     * password change.
     */
    public static int START_TYPE_MAIN = 1;
    @BindView(R.id.edit_phone)
    CleanableEditText editPhone;
    @BindView(R.id.edit_password)
    CleanableEditText editPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    String phone = "";
    String password = "";
    @Inject
    LoginPresenter presenter;
    private int startType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getComponent().inject(this);
        presenter.attachView(this);
        // Paired with unRegisterBus in onDestroy, so bindBankCallback can fire for as long as this
        // activity lives.
        registerBus();
        ButterKnife.bind(this);
        // A missing extra gives -1, which takes the event-posting branch after login.
        startType = getIntent().getIntExtra("start_type", -1);
    }

    @OnClick({R.id.tv_forget_password, R.id.btn_register, R.id.btn_login, R.id.iv_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_forget_password:
                goToForgetPassword();
                break;
            case R.id.btn_register:
                showActivity(VerifyPhoneActivity.class);
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }

    private void goToForgetPassword() {
        Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
        intent.putExtra("title", getString(R.string.forget_password));
        intent.putExtra("set_password_type", "type_login_password");
        showActivity(intent);
    }

    private void login() {
        phone = editPhone.getText().toString().trim();
        // Nothing is checked here: empty phone or password values go to the presenter as they are.
        password = editPassword.getText().toString().trim();
        //登陆
        presenter.login(phone, password);
    }

    @Override
    public void loginSuccess(User user) {
        // The last login name, the user and then the token are stored before navigating, so the
        // next screen can read them.
        CacheHelper.getInstance().setLastLoginName(user.loginName);
        App.getInstance().setUser(user);
        CacheHelper.getInstance().setToken(user.getToken());
        Log.d("LoginActivity", "token saved");
        navigateAfterLogin();
    }

    private void navigateAfterLogin() {
        //是否已经登录
        CacheHelper.getInstance().setLoginStatus(true);
        if (startType == START_TYPE_MAIN) {
            //从首页登录，跳转到首页
            showActivity(MainActivity.class);
        } else {
            // Screens that opened login from somewhere other than the main start are told through
            // this event instead of getting a new MainActivity.
            EventBus.getDefault().post(new Event<String>("login_success", ""));
        }
        finish();
    }


    @Override
    public void loginFail(String message) {
        showToast(message);
    }

    //绑定银行卡后的回调。
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void bindBankCallback(Event<BankCardInfo> event) {
        // Other keys carried by the same Event type are ignored.
        if ("refresh_bind_bank_info".equals(event.key)) {
            navigateAfterLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        presenter.detachView();
    }

}
