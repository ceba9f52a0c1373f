/*
 * First sign-up step: the user enters a phone number, asks for a code and types it back before
 * moving on to RegisterActivity. The send button validates the number and calls
 * VerifyCodePresenter. showVerifyCode then receives the code, starts the button countdown and
 * stores the code in sentCode, which btn_next compares against the typed code locally. When
 * RegisterActivity returns RESULT_OK for REQUEST_REGISTER, this screen closes as well.
 */
package mimedex.chengfangtong.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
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
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

/**
 * 验证电话号码
 */

public class VerifyPhoneActivity extends AutoLayoutActivity implements ForgetPasswordView, TopBar.onTopBarClickListener {
    @Inject
    VerifyCodePresenter presenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.btn_next)
    Button btnNext;

    String phone = "";
    String verifyCode = "";
    /**
     * Empty until the presenter delivers a code and cleared again on every new request, so
     * btn_next can tell whether a current code exists.
     */
    String sentCode = "";
    public static final int REQUEST_REGISTER = 1001;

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
        if (resultCode == RESULT_OK && requestCode == REQUEST_REGISTER) {//注册成功
            finish();//注册成功，关闭当前页
        }
    }

    private void initView() {
        //初始化顶部tab
        topbar.setTitleText(R.string.register).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        //配置用户协议文字部分
        Spannable span = new SpannableString(getString(R.string.user_agreement));
        // Same span bounds as on the register screen: indices 7 to 15 are coloured, so the string
        // needs at least 16 characters.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.login_button)), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(span);
    }

    @OnClick({R.id.bt_verify_code, R.id.btn_next, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_verify_code:
                phone = editPhone.getText().toString().trim();
                // Reset before validation, so a code from an earlier request can no longer pass
                // while a new one is pending, even if this attempt fails validation.
                sentCode = "";
                //校验手机号是否为空，为空则提示请输入手机号
                if (!StringUtil.isNotEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }

                //校验手机号是否符合条件
                if (!StringUtil.isPhone(phone)) {
                    showToast("手机号格式不正确，请重新输入");
                    return;
                }

                sendVerifyCode();//发送验证码

                break;
            case R.id.btn_next:
                // Trimming lets a typed code with spaces around it pass the exact comparison
                // below.
                verifyCode = editVerificationCode.getText().toString().trim();

                //校验手机号是否发送验证码
                if (!StringUtil.isNotEmpty(sentCode)) {
                    showToast("请先获取验证码");
                    return;
                }

                //校验验证码是否为空，为空则提示请输入验证码
                if (!StringUtil.isNotEmpty(verifyCode)) {
                    showToast("请输入验证码");
                    return;
                }

                //验证码不正确时，提示验证码不正确，请重新获取
                if (!sentCode.equals(verifyCode)) {
                    showToast("验证码不正确，请重新获取");
                    return;
                }

                //跳转到注册页，传递手机号码
                Intent intent = new Intent(mContext, RegisterActivity.class);
                // RegisterActivity reads this extra in initView and sends it with the
                // registration.
                intent.putExtra("phone", phone);
                startActivityForResult(intent, REQUEST_REGISTER);
                break;
            case R.id.tv_user_agreement:
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"), "7"), getString(R.string.register_agreement)));
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Uses the phone field that onClick has already trimmed and validated.
        presenter.requestVerifyCode(phone, "1");
    }

    /**
     * 已发送验证码
     */
    @Override
    public void showVerifyCode(String verifyCode) {
        // The countdown starts only once a code comes back, not when the request is sent.
        btVerifyCode.start();
        sentCode = verifyCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
