/*
 * Final step of sign-up: the phone number arrives in the launching intent, and the user enters a
 * nickname and the password twice, picks a city through SwitchCityActivity and chooses one of two
 * role tabs. submitRegister validates these locally and passes them to RegisterPresenter, with the
 * password sent as an MD5 hash. The presenter calls back onRegisterSuccess, which records the
 * registration in CacheHelper, returns RESULT_OK and closes the screen. cityCode and isFreeAgent
 * are screen state that onActivityResult and selectTab fill before submission.
 */
package mimedex.chengfangtong.view.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.RegisterPresenter;

import app.view.RegisterView;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.LimitInputTextWatcher;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 注册操作
 */

public class RegisterActivity extends AutoLayoutActivity implements RegisterView, TopBar.onTopBarClickListener {
    @Inject
    RegisterPresenter presenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_nikename)
    CleanableEditText editNikename;
    @BindView(R.id.edit_password)
    CleanableEditText editPassword;
    @BindView(R.id.edit_confirm_password)
    CleanableEditText editConfirmPassword;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * 用户协议*
     */
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_free_agent)
    TextView tvFreeAgent;
    @BindView(R.id.tv_channel_staff)
    TextView tvChannelStaff;
    @BindView(R.id.tv_select_city)
    TextView tvSelectCity;
    /**
     * Request code that ties the SwitchCityActivity launch in onClick to the matching branch in
     * onActivityResult.
     */
    public static final int REQUEST_SELECT_CITY = 1002;

    String nickname = "";
    String password = "";
    String confirmPassword = "";
    String phone = "";
    /** 城市code */
    String cityCode = "";
    /**
     * True while the free-agent tab is selected; it starts true because initView selects that tab.
     */
    private boolean isFreeAgent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Views must be bound before initView touches them, and the presenter must be injected
        // before attachView, or these calls would hit null fields.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    private void initView() {
        //创建时赋值手机号
        phone = getIntent().getStringExtra("phone");
        //初始化顶部tab
        topbar.setTitleText(R.string.register).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        //初始化文字
        Spannable span = new SpannableString(getString(R.string.user_agreement));
        // With SPAN_EXCLUSIVE_EXCLUSIVE, start 7 and end 16 colour the characters at indices 7 to
        // 15, nine in all; the string must be at least 16 characters long or setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(span);
        //限制昵称输入
        editNikename.addTextChangedListener(new LimitInputTextWatcher(editNikename));
        //默认显示自由经纪人
        selectTab(getView(R.id.tv_free_agent));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新所选城市
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CITY) {
            // The city name is only displayed; cityCode is what submitRegister checks and sends.
            tvSelectCity.setText(data.getStringExtra("selected_city"));
            cityCode = data.getStringExtra("selected_city_code");
        }
    }

    @OnClick({R.id.btn_register, R.id.tv_select_city, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                submitRegister();
                break;
            case R.id.tv_select_city:
                startActivityForResult(new Intent(mContext, SwitchCityActivity.class), REQUEST_SELECT_CITY);
                break;
            case R.id.tv_user_agreement:
                // FileUtil.getWbeViewUrl builds the URL from the template first, then
                // String.format puts "7" in place of its %s, and the page opens titled with the
                // agreement string.
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"), "7"), getString(R.string.register_agreement)));
                break;
            default:
                break;

        }
    }

    private void submitRegister() {
        nickname = editNikename.getText().toString();
        password = editPassword.getText().toString();
        confirmPassword = editConfirmPassword.getText().toString();
        //校验昵称
        if (!StringUtil.isNotEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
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

        if (TextUtils.isEmpty(cityCode)) {
            showToast("请选择所在城市");
            return;
        }

        // Only the MD5 hash of the password leaves this screen; phone is the number that the
        // caller passed in.
        presenter.submitRegister(phone, MD5.md5(password), nickname, cityCode, isFreeAgent);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    /**
     * 注册成功
     * **/
    @Override
    public void onRegisterSuccess(String successText) {
        showToast(successText);
        // Returning RESULT_OK with the original intent is what makes VerifyPhoneActivity close
        // itself as well.
        setResult(RESULT_OK, getIntent());
        //更新注册状态
        CacheHelper.getInstance().setFirstRegisterStatus(false);
        CacheHelper.getInstance().setRegisterStatus(true);
        finish();
    }

    @OnClick({R.id.tv_free_agent, R.id.tv_channel_staff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_free_agent:
            case R.id.tv_channel_staff:
                selectTab(view);
                break;
        }
    }

    private void selectTab(View view) {

        // Clicking the tab that is already selected does nothing; otherwise the two tabs are set
        // to opposite states so exactly one stays selected, and isFreeAgent mirrors the free-agent
        // tab.
        if (!view.isSelected()) {
            if (view.getId() == R.id.tv_free_agent) {
                tvFreeAgent.setSelected(true);
                tvChannelStaff.setSelected(false);
                isFreeAgent = true;
            } else {
                tvFreeAgent.setSelected(false);
                tvChannelStaff.setSelected(true);
                isFreeAgent = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in onCreate.
        presenter.detachView();
    }
}
