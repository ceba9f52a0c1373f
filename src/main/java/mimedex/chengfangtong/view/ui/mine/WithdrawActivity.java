/*
 * Collects a withdrawal amount, checks it against the wallet balance, asks for the payment
 * password in a popup and sends the withdrawal through the presenter. onCreate asks CacheHelper
 * for the balance and bank card, and those values arrive later as EventBus events. For that reason
 * registerBus runs before the requests, and onDestroy unregisters. The withdraw button is enabled
 * only while the amount field holds a positive number, and onClick also needs a loaded balance.
 * After a successful withdrawal, showWithdrawalsInfo posts a refresh event, re-requests the
 * personal center data and closes the screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.WithdrawalsPresenter;

import app.view.WithdrawalsView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import com.githang.statusbar.StatusBarCompat;

import java.math.BigDecimal;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.model.WithdrawalsInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.widget.EditInputFilter;
import mimedex.chengfangtong.view.widget.InputPasswordPopWindow;
import mimedex.chengfangtong.view.widget.TopBar;

public class WithdrawActivity extends AutoLayoutActivity implements WithdrawalsView, TopBar.onTopBarClickListener {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.ll_bank_card)
    LinearLayout llBankCard;
    @BindView(R.id.tv_withdraw_amount)
    EditText tvWithdrawAmount;
    @BindView(R.id.bt_withdraw)
    Button btWithdraw;
    @BindView(R.id.tv_balance)
    TextView tvBalance;


    @BindView(R.id.tv_rate)
    TextView tvRate;
    @Inject
    WithdrawalsPresenter presenter;

    private InputFilter[] amountFilters = new InputFilter[]{new EditInputFilter()};
    /**
     * Rate parsed from the RATE item code at scale 4, for example "0.6" becomes 0.6000.
     */
    BigDecimal rate;
    /**
     * Null until the update_personal_center event arrives; until then onClick returns without
     * feedback.
     */
    private BigDecimal accountBalance;
    BigDecimal amount;

    private InputPasswordPopWindow passwordPopWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        registerBus();
        presenter.attachView(this);
        initViews();
        CacheHelper.getInstance().getBankInfo();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }

    private void initViews() {
        topbar.setTitleText(R.string.title_withdraw).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        String summary = DbHelper.getInstance().getParentName("WORK_DAY");
        String rateStr = DbHelper.getInstance().getItemCode("RATE");
        // A missing rate falls back to "0", so the BigDecimal parse and the span offsets below
        // still have digits to work on.
        if (!CommonUtil.isNotEmpty(rateStr)){
            rateStr = "0";
        }
        String result = getString(R.string.withdraw_tips, summary,rateStr+"%");
        SpannableString span = new SpannableString(result);
        // Colors the last rateStr.length()+1 characters of the tip. For example, "0.6" colors the
        // final four characters, "0.6%".
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), result.length() - rateStr.length()-1, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRate.setText(span);
        // A rate string that is not a number makes this constructor throw NumberFormatException.
        rate = new BigDecimal(rateStr).setScale(4,BigDecimal.ROUND_HALF_UP);

        CacheHelper.getInstance().getPersonalCenter(app.getUserNum());

        passwordPopWindow = new InputPasswordPopWindow(mContext, "输入支付密码") {
            @Override
            public void passwordInputAccomplish(String pwd) {
                // Sends the trimmed field text as typed, not the rounded BigDecimal, together with
                // the entered password.
                presenter.withdraw(app.getUserNum(), tvWithdrawAmount.getText().toString().trim(), pwd);
            }

            @Override
            public void forgetPassWord() {
                Intent intent = new Intent(WithdrawActivity.this.mContext, ForgetPasswordActivity.class);
                String title = getString(R.string.set_password);
                intent.putExtra("title",title);
                showActivity(intent);
            }
        };

        setWithdrawEnabled(false);
        tvWithdrawAmount.setFilters(amountFilters);
        tvWithdrawAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                String money = tvWithdrawAmount.getText().toString().trim();
                // For example, "0" or "0.00" keeps the button disabled, and "0.01" enables it.
                if (TextUtils.isEmpty(money) || Double.parseDouble(money) <= 0) {
                    setWithdrawEnabled(false);
                } else {
                    setWithdrawEnabled(true);
                }
            }
        });
    }


    /**
     * 绑定银行卡 返回后  更新绑定的银行卡信息
     */
    @Subscribe
    public void updateBankInfo(Event<BankCardInfo> cardInfo){
        // EventBus dispatches by the Event class alone, so every Event post reaches both
        // subscribers here; the key check filters out the rest.
        if ("refresh_bind_bank_info".equals(cardInfo.key)) {
            String card = cardInfo.value.bankAccount;
            // For example, an account "1234567890" gives "7890" and the text "cardName(7890)".
            // Accounts of five characters or fewer leave the text unchanged.
            if (CommonUtil.isNotEmpty(card) && card.length() > 5) {
                String last = card.substring(card.length() - 4, card.length());
                String type = cardInfo.value.cardType;
                String cardName = DbHelper.getInstance().getParentName(type, "CARD_TYPE");
                tvBankCard.setText(String.format("%s(%s)", cardName, last));
            }
        }
    }

    private void setWithdrawEnabled(boolean enabled) {
        // Selected drives the button's styling, and enabled blocks the click; both are kept in
        // step.
        btWithdraw.setSelected(enabled);
        btWithdraw.setEnabled(enabled);
    }

    @Subscribe
    public void showView(Event<PersonalCenterInfo> pcInfo){
        if (pcInfo.key.equals("update_personal_center")){
            // Rounded half-up to two places, for example "12.345" becomes 12.35.
            accountBalance = new BigDecimal(pcInfo.value.accountBalance).setScale(2, BigDecimal.ROUND_HALF_UP);


            String balance = String.format("当前钱包余额 %s", accountBalance);
            SpannableString span = new SpannableString(balance);
            // Index 7 is just past the fixed six-character prefix and its space, so only the
            // amount is colored.
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_red)), 7, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalance.setText(span);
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

    @OnClick(R.id.bt_withdraw)
    public void onClick() {
        if (!StringUtil.isNotEmpty(tvWithdrawAmount.getText().toString().trim())) {
            showToast("请输入金额");
            return;
        }
        if (accountBalance == null) return;
        hideKeyboard(mContext,tvWithdrawAmount);
        // The amount is rounded the same way as the balance before comparing, for example "10.005"
        // becomes 10.01.
        BigDecimal withdrawAmount = new BigDecimal(tvWithdrawAmount.getText().toString().trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
        //当前钱包余额小于提现金额
        if (accountBalance.compareTo(withdrawAmount) == -1) {
            CommonUtil.showToast("余额不足");
        }else {
            if (app.getUserInfo() != null) {
                // The password popup opens only if the user already has a payment password;
                // otherwise the set-password screen opens instead.
                if (CommonUtil.isNotEmpty(app.getUserInfo().payPassword)){
                    passwordPopWindow.showBottom(btWithdraw);
                }else {
                    Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
                    String title = getString(R.string.set_pay_password);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }
            } else {
                CommonUtil.showToast("请重新登录");
            }
        }
    }
    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    @Override
    public void showWithdrawalsInfo(WithdrawalsInfo withdrawInfo) {
        // Tells other listeners to reload the withdrawal list, then refreshes the cached balance
        // before closing.
        EventBus.getDefault().post(new Event("refresh_withdraw_list", ""));
        CacheHelper.getInstance().getPersonalCenter(app.getUserNum());
        finish();
    }
}
