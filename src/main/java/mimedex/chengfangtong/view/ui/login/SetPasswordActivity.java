/*
 * Sets a password for the phone number passed in the intent, in one of two modes chosen by the
 * set_password_type extra. In the login-password mode the fields are left as they are; any other
 * value limits both fields to six characters and gives them PasswordNumberKeyListener. onClick
 * validates the two entries and sends the MD5 hash to SetPasswordPresenter in the argument slot
 * that matches the mode. In the other mode, onPasswordSet also stores the hash as the cached
 * user's payPassword before it returns RESULT_OK.
 */
package mimedex.chengfangtong.view.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.SetPasswordPresenter;

import app.view.SetPasswordView;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.PasswordNumberKeyListener;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 设置密码*
 */

public class SetPasswordActivity extends AutoLayoutActivity implements SetPasswordView, TopBar.onTopBarClickListener {
    @Inject
    SetPasswordPresenter presenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_password)
    CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password)
    CleanableEditText editConfirmPassword;

    String password = "";
    String confirmPassword = "";
    String phone = "";
    /**
     * Only this exact value selects the login-password mode; a missing extra or any other value
     * falls into the six-character mode.
     */
    public final static String LOGIN_PASSWORD_TYPE = "type_login_password";
    String setPasswordType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void initView() {
        phone = getIntent().getStringExtra("phone");
        setPasswordType = getIntent().getStringExtra("set_password_type");
        topbar.setTitleText(R.string.set_password).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        if (!LOGIN_PASSWORD_TYPE.equals(setPasswordType)) {
            // setFilters replaces any filters already on the field with this single six-character
            // limit.
            editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editPassword.setKeyListener(new PasswordNumberKeyListener());
            editConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editConfirmPassword.setKeyListener(new PasswordNumberKeyListener());
        }

    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        password = editPassword.getText().toString();
        confirmPassword = editConfirmPassword.getText().toString();
        //校验密码
        if (!StringUtil.isNotEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        //校验确认密码
        if (!StringUtil.isNotEmpty(confirmPassword)) {
            showToast("请再次输入密码");
            return;
        }

        //密码不一致时，重新输入
        if (!password.equals(confirmPassword)) {
            showToast("两次密码不一致，请重新输入");
            return;
        }

        // Length is checked only after both entries match, so checking one is enough; with the
        // six-character filter this accepts exactly six characters, so "12345" is rejected.
        if (confirmPassword.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }

        // The hash goes in the second argument for the login mode and in the third otherwise, with
        // the other one null.
        if (LOGIN_PASSWORD_TYPE.equals(setPasswordType)) {
            presenter.setPassword(phone, MD5.md5(password), null);
        } else {
            presenter.setPassword(phone, null, MD5.md5(password));
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onPasswordSet() {
        if (!LOGIN_PASSWORD_TYPE.equals(setPasswordType)) {
            User user = app.getUserInfo();
            // Uses the password field saved at submission, so it hashes the same value that was
            // sent to the presenter.
            user.payPassword = MD5.md5(password);
            app.setUser(user);
        }
        setResult(RESULT_OK, getIntent());
        finish();

    }
}
