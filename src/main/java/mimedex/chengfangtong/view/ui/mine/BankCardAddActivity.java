/*
 * Adds a bank card in two steps on one screen: step 1 collects the bank, owner, identity number,
 * card number and branch, and step 2 collects a phone number and an SMS verification code. The
 * step field and the canFinish flag decide what the next button and back navigation do. While step
 * 2 is showing, finish() returns to step 1 instead of closing the screen. A chosen bank arrives as
 * an event-bus event, and the verification code the presenter returns is compared locally with
 * what the user types. After a successful submit, showBankCardInfo marks the user as bound, posts
 * a refresh event and closes the screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import javax.inject.Inject;

import app.presenter.BankCardPresenter;
import app.view.BankCardBindView;
import app.view.ForgetPasswordView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class BankCardAddActivity extends AutoLayoutActivity implements BankCardBindView, ForgetPasswordView,
    TopBar.onTopBarClickListener
{

    /**
     * Values for step; only these two are handled by showStep and checkStepInput.
     */
    private static final int STEP_BANK_INFO = 1;

    private static final int STEP_PHONE_VERIFY = 2;

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.et_bank_card_owner)
    EditText etBankCardOwner;

    @BindView(R.id.et_identity_id)
    EditText etIdentityId;

    @BindView(R.id.et_bank_card_code)
    EditText etBankCardCode;

    @BindView(R.id.et_bank_card_phone_number)
    EditText etBankCardPhoneNumber;

    @BindView(R.id.btn_bank_card_next)
    Button btnBankCardNext;

    @BindView(R.id.btn_valid_code)
    ValidCodeButton btnValidCode;

    @BindView(R.id.ll_step_1_bank_info)
    LinearLayout llStep1BankInfo;

    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    @BindView(R.id.tv_bank_choose)
    TextView tvBankChoose;

    @BindView(R.id.et_bank_branch)
    EditText etBankBranch;

    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.ll_step_2_phone_valid)
    LinearLayout llStep2PhoneValid;

    @BindView(R.id.et_valid_code)
    EditText etValidCode;

    BankCardInfo bankInfo;

    private int step = STEP_BANK_INFO;

    /**
     * Filled by showVerifyCode; until a code has arrived, no typed code can match it.
     */
    private String expectedCode = "";

    private String inputCode = "";

    /**
     * Bank identifier sent to addBankInfo; set from a prefilled bankInfo or from the
     * bank-selection event.
     */
    String bankCode = "";

    String bankName = "";

    String bankExtra = "";

    /**
     * False only while step 2 is showing, so the first back press there returns to step 1.
     */
    boolean canFinish = true;

    @Inject
    BankCardPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        ButterKnife.bind(this);
        // Injection sets presenter, so it must come before attachView; registerBus lets
        // updateBankInfo receive events until onDestroy unregisters.
        getComponent().inject(this);
        presenter.attachView(this);
        registerBus();

        init();
    }

    private void init()
    {
        topbar.setTitleText(R.string.title_add_bank_card).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        btnValidCode.init();

        // Optional; when present, step 1 starts prefilled from it.
        bankInfo = getIntent().getParcelableExtra("bank_info");

        showStep(STEP_BANK_INFO);
    }

    @OnClick({R.id.tv_agreement, R.id.btn_bank_card_next, R.id.btn_valid_code, R.id.tv_bank_choose, R.id.tv_user_protocol})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_bank_card_next:
                // Only a true result from step 1 advances. On step 2 the same method submits the
                // card and returns false, so the screen stays put until the presenter answers.
                if (checkStepInput())
                {
                    showStep(STEP_PHONE_VERIFY);
                }
                break;
            case R.id.btn_valid_code:
                sendValidCode();
                break;
            case R.id.tv_agreement:
                // Flips the agreement state and the next button together. For example, a selected
                // agreement becomes unselected and the button is disabled, so the button is
                // enabled exactly when the agreement is selected.
                setNextEnabled(!tvAgreement.isSelected());
                break;

            case R.id.tv_bank_choose:
                showActivity(BankInfoListActivity.class);
                break;
            case R.id.tv_user_protocol:
                // Builds the agreement page URL by substituting the commonType value into the %s
                // placeholder and opens it in a web screen.
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"), "6"), getString(R.string.user_bank_agreement)));

                break;
        }
    }

    /**
     * Validates the current step. Returns true only when the first step may advance;
     * the second step submits the card data and always returns false.
     */
    private boolean checkStepInput()
    {
        // The checks run in order, so only the first empty field produces a toast.
        switch (step)
        {
            case STEP_BANK_INFO:
                if (!CommonUtil.isNotEmpty(tvBankChoose))
                {
                    showToast(R.string.toast_bank_choose);
                }
                else if (!CommonUtil.isNotEmpty(etBankCardOwner))
                {
                    showToast(R.string.toast_bank_card_owner);
                }
                else if (!CommonUtil.isNotEmpty(etIdentityId))
                {
                    showToast(R.string.toast_identity_id);
                }
                else if (!CommonUtil.isNotEmpty(etBankCardCode))
                {
                    showToast(R.string.toast_bank_card_code);
                }
                else if (!CommonUtil.isNotEmpty(etBankBranch))
                {
                    showToast(R.string.toast_bank_branch);
                }
                else
                {
                    return true;
                }
                break;
            case STEP_PHONE_VERIFY:
                // The typed code is read before the checks so the comparison below uses the
                // current text.
                inputCode = etValidCode.getText().toString();
                if (!CommonUtil.isNotEmpty(etBankCardPhoneNumber))
                {
                    showToast(R.string.toast_bank_card_phone_number);
                }
                else if (!CommonUtil.isNotEmpty(etValidCode))
                {
                    showToast(R.string.toast_valid_code);
                }
                else if (!expectedCode.equals(inputCode))
                {
                    showToast("验证码不正确，请重新获取");
                }
                else if (!tvAgreement.isSelected())
                {
                    showToast(R.string.toast_agreement);
                }
                else
                {
                    // Owner, identity number and card number are trimmed; phone and branch are
                    // sent as typed. The result comes back through showBankCardInfo.
                    presenter.addBankInfo(etBankCardOwner.getText().toString().trim(), etIdentityId.getText().toString().trim(), etBankCardCode.getText().toString().trim(), bankCode, etBankCardPhoneNumber.getText().toString(),
                        etBankBranch.getText().toString());
                }
                break;
        }
        return false;
    }

    private void sendValidCode()
    {
        // The code is requested only for a non-empty number that passes StringUtil.isPhone;
        // showVerifyCode then starts the countdown.
        if (!CommonUtil.isNotEmpty(etBankCardPhoneNumber))
        {
            showToast(R.string.toast_bank_card_phone_number);
        }
        else if (!StringUtil.isPhone(etBankCardPhoneNumber.getText().toString().trim()))
        {
            showToast("手机格式不正确，请重新输入");
        }
        else
        {
            presenter.requestVerifyCode(etBankCardPhoneNumber.getText().toString().trim(), "3");
        }
    }

    private void showStep(int targetStep)
    {
        switch (targetStep)
        {
            case STEP_BANK_INFO:
                // Prefilling happens only when step 1 is shown, which in the shown code is once,
                // from init.
                if (bankInfo != null)
                {
                    etBankCardCode.setText(bankInfo.bankAccount);
                    etBankCardOwner.setText(bankInfo.userName);
                    etIdentityId.setText(bankInfo.cardNo);
                    etBankBranch.setText(bankInfo.bankBranch);
                    bankCode = bankInfo.cardType;
                    // Turns the stored card type into a display name through a DbHelper lookup
                    // under CARD_TYPE.
                    tvBankChoose.setText(DbHelper.getInstance().getParentName(bankCode, "CARD_TYPE"));
                }
                tvIntroduction.setText(getResources().getString(R.string.person_info_introduction));
                CommonUtil.showAndHideViews(llStep1BankInfo, llStep2PhoneValid);
                btnBankCardNext.setText(getResources().getString(R.string.btn_next_step));
                step = STEP_BANK_INFO;
                // Also marks the agreement as selected, because setNextEnabled drives both views.
                setNextEnabled(true);
                break;
            case STEP_PHONE_VERIFY:
                tvIntroduction.setText(getResources().getString(R.string.bank_card_info_introduction));
                CommonUtil.showAndHideViews(llStep2PhoneValid, llStep1BankInfo);
                btnBankCardNext.setText(getResources().getString(R.string.btn_finish));
                step = STEP_PHONE_VERIFY;
                // Step 2 starts with the agreement cleared and the button disabled, so the user
                // has to tap the agreement before finishing.
                setNextEnabled(false);
                canFinish = false;
                break;
        }
    }

    private void setNextEnabled(boolean enabled)
    {
        // The agreement's selected state is the value the tv_agreement click reads and inverts.
        tvAgreement.setSelected(enabled);

        btnBankCardNext.setEnabled(enabled);
        btnBankCardNext.setSelected(enabled);
    }


    @Override
    public void onTopBarViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.img_btn_left:
                // Goes through the overridden finish, so on step 2 this back button returns to
                // step 1.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detachView();
        // Stops the code button's countdown so it does not outlive the screen.
        btnValidCode.stop();
        unRegisterBus();
    }

    @Subscribe
    public void updateBankInfo(Event<BankInfoUiModel> bankInfoModelEvent)
    {
        // Events with any other key are ignored.
        if (bankInfoModelEvent.key.equals("event_bank_selected"))
        {
            tvBankChoose.setText(bankInfoModelEvent.value.getBankName());
            bankCode = bankInfoModelEvent.value.getBankNum();
        }

    }

    @Override
    public void showVerifyCode(String code)
    {
        // Starts the button's countdown and keeps the code that checkStepInput compares against.
        btnValidCode.start();
        expectedCode = code;
    }

    @Override
    public void showBankCardInfo(BankCardInfo bankCardInfo)
    {
        // Records the bound status on the cached user and saves it through setUser.
        app.getUserInfo().bindStatus = 1;
        app.setUser(app.getUserInfo());
        EventBus.getDefault().post(new Event("refresh_bind_bank_info", bankCardInfo));

        // Reset first; otherwise finish, still on step 2, would only switch back to step 1.
        canFinish = true;
        finish();
    }

    /**
     * While on the phone verification step, going back returns to the bank info step
     * instead of closing the screen.
     */
    @Override
    public void finish()
    {
        if (canFinish)
        {
            super.finish();
        }
        else
        {
            // Restores the step-1 layout like showStep does but without refilling from bankInfo,
            // so the user's edits stay; resetting canFinish makes the next back press close the
            // screen.
            canFinish = true;
            tvIntroduction.setText(getResources().getString(R.string.person_info_introduction));
            CommonUtil.showAndHideViews(llStep1BankInfo, llStep2PhoneValid);
            btnBankCardNext.setText(getResources().getString(R.string.btn_next_step));
            step = STEP_BANK_INFO;
            setNextEnabled(true);
        }
    }
}
