/*
 * Reads the amount and the WeChat id from the intent. When the top bar's right text is tapped, it
 * checks that the trimmed password is exactly six characters. It then asks WithdrawDetailPresenter
 * to withdraw, passing the token, phone type, id, the amount as a double and the password's MD5. A
 * successful withdrawal closes the screen; the presenter is attached in onCreate and detached in
 * onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

import app.presenter.WithdrawDetailPresenter;
import app.view.WithdrawDetailView;
import butterknife.BindView;
import butterknife.ButterKnife;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.PasswordNumberKeyListener;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 微信提现第二步: the user confirms the amount chosen before ("cash_money") with the 6-digit pay
 * password; the money goes to the WeChat account of "open_id_string".
 */
public class InputPayPasswordActivity extends AutoLayoutActivity implements WithdrawDetailView, TopBar.onTopBarClickListener {
    /** phoneType of this client (1 = Android), as in the version check. */
    private static final int PHONE_TYPE_ANDROID = 1;
    /**
     * Compared with the trimmed input, so leading and trailing spaces don't count toward the six.
     */
    private static final int PAY_PASSWORD_LENGTH = 6;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.edit_password)
    CleanableEditText pwd;
    @Inject
    WithdrawDetailPresenter presenter;

    String cashMoney;
    String openId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pay_password);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection comes before attachView, which uses the injected presenter.
        getComponent().inject(this);
        presenter.attachView(this);
        cashMoney = getIntent().getStringExtra("cash_money");
        openId = getIntent().getStringExtra("open_id_string");
        // The back button and the right text "确定" both report to onTopBarViewClick through this
        // listener.
        topbar.setTitleText("输入支付密码").setBackBtnEnable(true).setBackBtnClick()
                .enableRightText().setRightText("确定").onRightTextClick().setTopBarClickListener(this);
        pwd.setKeyListener(new PasswordNumberKeyListener());
    }

    @Override
    public void onTopBarViewClick(View view) {
        // Clicks are told apart by view id: the left image button closes the screen and the right
        // text submits.
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                String password = pwd.getText().toString().trim();
                // A wrong length shows a toast and sends nothing; e.g. five digits "12345" stop
                // here.
                if (password.length() != PAY_PASSWORD_LENGTH) {
                    showToast("请输入6位支付密码");
                    return;
                }
                // The pay password is stored hashed, the same way SetPasswordActivity sets it.
                presenter.loadWithdrawDetail(CacheHelper.getInstance().getToken(), PHONE_TYPE_ANDROID,
                        openId, Double.parseDouble(cashMoney), MD5.md5(password));
                break;
        }
    }

    @Override
    public void onWithdrawDetailSuccess() {
        // Closing returns to the screen that opened this one.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
