/*
 * Verifies a phone number by SMS code before moving on to SetPasswordActivity. For
 * "type_login_password" the user types the phone; for any other type it is filled from the
 * logged-in user and locked. The verify-code button asks the presenter for a code, and
 * showVerifyCode stores the returned content in expectedCode and starts the button's countdown.
 * The next button compares the typed code with expectedCode, then opens SetPasswordActivity for a
 * result. A RESULT_OK coming back is passed on to this page's caller and the page closes.
 */
package mimedex.chengfangtong.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.VerifyCodePresenter;

import app.view.ForgetPasswordView;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class ForgetPasswordActivity extends AutoLayoutActivity implements ForgetPasswordView, TopBar.onTopBarClickListener {

    public static final int REQUEST_CODE_SET_PASSWORD = 1001;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.btn_next)
    Button btnNext;
    String title;
    String setPasswordType;
    String phone = "";
    /**
     * Empty until showVerifyCode runs; btn_next uses that to tell that no code has been requested
     * yet.
     */
    String expectedCode = "";
    String verificationCode = "";
    @Inject
    VerifyCodePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the REQUEST_CODE_SET_PASSWORD launch is forwarded, returning the
        // original intent to this activity's caller. Any other result leaves the page open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SET_PASSWORD) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    private void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        setPasswordType = intent.getStringExtra("set_password_type");
        topbar.setTitleText(title).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        tvUserAgreement.setVisibility(View.GONE);
        if (!"type_login_password".equals(setPasswordType)) {
            // This branch reads app.getUserInfo(), so it needs a logged-in user.
            editPhone.setText(app.getUserInfo().loginName);
            editPhone.setEnabled(false);
        }
    }

    @OnClick({R.id.bt_verify_code, R.id.btn_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_verify_code:
                // phone is updated only here. So the phone sent to SetPasswordActivity is the one
                // the code was requested for, even if the field was edited afterwards.
                phone = editPhone.getText().toString().trim();
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机格式不正确，请重新输入");
                    return;
                }
                requestVerifyCode();
                break;
            case R.id.btn_next:
                verificationCode = editVerificationCode.getText().toString().trim();
                // The checks run in order: a code was requested, a code was entered, and it equals
                // expectedCode. Each failure shows a toast and stops.
                if (!StringUtil.isNotEmpty(expectedCode)) {
                    showToast("请先获取验证码");
                    return;
                }
                if (!StringUtil.isNotEmpty(verificationCode)) {
                    showToast("请输入验证码");
                    return;
                }
                if (!expectedCode.equals(verificationCode)) {
                    showToast("验证码不正确，请重新获取");
                    return;
                }
                Intent intent = new Intent(mContext, SetPasswordActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("set_password_type", setPasswordType);
                startActivityForResult(intent, REQUEST_CODE_SET_PASSWORD);
                break;
        }
    }

    private void requestVerifyCode() {
        // "2" is passed through unchanged as the presenter's second argument for this request.
        presenter.requestVerifyCode(phone, "2");
    }

    @Override
    public void showVerifyCode(String content) {
        // The countdown starts only once a code arrives, not when the request is sent.
        btVerifyCode.start();
        expectedCode = content;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

}
