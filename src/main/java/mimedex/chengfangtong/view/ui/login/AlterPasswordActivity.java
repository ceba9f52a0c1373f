/*
 * Lets the user change either the login password or the pay password, chosen by the
 * "alter_password_type" extra read in initView. onCreate binds views, injects the presenter and
 * attaches this view before initView runs, so everything is ready before the submit button can
 * fire. submitPassword runs its checks in order, stops at the first failure with a toast, and
 * hands the old and new password to the presenter. finishPage, one of the AlterPasswordView
 * callbacks, closes the page; for a login password change it also signs the user out and restarts
 * at LoginActivity.
 */
package mimedex.chengfangtong.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

import app.presenter.AlterPasswordPresenter;

import app.view.AlterPasswordView;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.PrefUtility;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.PasswordNumberKeyListener;
import mimedex.chengfangtong.view.widget.TopBar;

public class AlterPasswordActivity extends AutoLayoutActivity implements AlterPasswordView, TopBar.onTopBarClickListener {

    //修改登录密码
    public static final String ALTER_LOGIN_PASSWORD_TYPE = "alter_login_password";
    /**
     * Any extra other than ALTER_LOGIN_PASSWORD_TYPE, including a missing one, is handled as the
     * pay-password case by initView, submitPassword and finishPage.
     */
    public static final String ALTER_PAY_PASSWORD_TYPE = "alter_pay_password";

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_raw_password)
    CleanableEditText editRawPassword;
    @BindView(R.id.edit_password)
    CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password)
    CleanableEditText editConfirmPassword;
    @Inject
    AlterPasswordPresenter presenter;
    String passwordType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alter_password);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must come before initView, which touches topbar and the edit fields.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        passwordType = intent.getStringExtra("alter_password_type");
        if (ALTER_LOGIN_PASSWORD_TYPE.equals(passwordType)) {
            topbar.setTitleText(getString(R.string.title_alter_login_password));
        } else {
            topbar.setTitleText(getString(R.string.title_alter_pay_password));
            // Pay passwords are capped at 6 characters and take input through
            // PasswordNumberKeyListener. The raw-password field keeps its default filters.
            editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editPassword.setKeyListener(new PasswordNumberKeyListener());
            editConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            editConfirmPassword.setKeyListener(new PasswordNumberKeyListener());
        }
        topbar.setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
    }

    @OnClick({R.id.btn_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_register:
                submitPassword();
                break;
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    private void submitPassword() {
        String rawPassword = editRawPassword.getText().toString().trim();
        // The check runs on the field through CommonUtil rather than on the trimmed string.
        // rawPassword is read first so it is ready for the presenter call.
        if (!CommonUtil.isNotEmpty(editRawPassword)) {
            showToast(R.string.raw_pswd_hint);
            return;
        }
        String password = editPassword.getText().toString().trim();
        if (!CommonUtil.isNotEmpty(editPassword)) {
            showToast(R.string.pswd_hint);
            return;
        }
        String confirmPassword = editConfirmPassword.getText().toString().trim();
        if (!CommonUtil.isNotEmpty(editConfirmPassword)) {
            showToast(R.string.confirm_pswd_hint);
            return;
        }
        if (!password.equals(confirmPassword)) {
            showToast(R.string.confirm_pswd_unlike);
            return;
        }
        // Only the pay type has a minimum length. Combined with the 6-character cap this means
        // exactly 6 characters: "12345" is rejected, "123456" passes.
        if (ALTER_PAY_PASSWORD_TYPE.equals(passwordType) && confirmPassword.length() < 6) {
            showToast("密码不能少于6位");
            return;
        }
        if (ALTER_LOGIN_PASSWORD_TYPE.equals(passwordType)) {
            // The confirm value is sent as the new password; it equals password by this point.
            presenter.changeLoginPassword(rawPassword, confirmPassword);
        } else {
            presenter.changePayPassword(rawPassword, confirmPassword);
        }
    }

    @Override
    public void finishPage() {
        // After a login password change, "is_login" is set to false and LoginActivity is started
        // with START_TYPE_MAIN. Every activity is then finished, so the user must sign in again.
        if (ALTER_LOGIN_PASSWORD_TYPE.equals(passwordType)) {
            PrefUtility.put("is_login", false);
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra("start_type", LoginActivity.START_TYPE_MAIN);
            startActivity(intent);
            app.finishAllActivities();
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached to the presenter in onCreate.
        presenter.detachView();
    }
}
