/*
 * Shows a commission amount and the user's bank card, and asks for that commission to be paid when
 * the confirm button is tapped. The amount comes from one of two parcelables passed in the intent
 * extras; the record number sent to CommissionPresenter comes from the same source. The order in
 * onCreate matters: views are bound before use, the presenter is injected before attachView, and
 * initView runs last. The presenter reports back through showConfirmResult; a result of 1 shows a
 * toast and closes the screen, and onDestroy detaches the presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import javax.inject.Inject;

import app.presenter.CommissionPresenter;
import app.view.ApplicationForMaidView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.FirstCommission;
import mimedex.chengfangtong.model.ListCutomerInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.TopBar;

public class ApplicationForMaidActivity extends AutoLayoutActivity implements View.OnClickListener,ApplicationForMaidView, TopBar.onTopBarClickListener{
    @Inject
    CommissionPresenter presenter;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.bank_name)
    TextView bank_name;
    @BindView(R.id.bank_num)
    TextView bank_num;

    /**
     * At most one of these two is expected; each is read from the intent extras under its own key.
     */
    FirstCommission commission;
    ListCutomerInfo customerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_application_for_maid_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection fills presenter, so it has to come before attachView.
        getComponent().inject(this);
        presenter.attachView(this);
        initView();
    }

    public void initView(){
        topbar.setTitleText("申请结佣").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        // The extras bundle must exist, since both reads below go through it.
        Bundle extras = getIntent().getExtras();

        commission = extras.getParcelable("commission");
        customerInfo = extras.getParcelable("ListCutomerInfo");

        if (commission != null){
            // Formats with two decimals, so 1234.5 is shown as ￥1234.50.
            String money = String.format("%.2f", commission.getActualCommission());
            amount.setText("￥" + money);
        }
        // If both objects are present, this second setText wins and the customer record's amount
        // is shown.
        if (customerInfo != null){
            String money1 = String.format("%.2f", customerInfo.getActualCommission());
            amount.setText("￥" + money1);
        }

        // The card type and account come from the cached user info; the account must have at least
        // four characters for the substring below, and one ending in 7890 displays as 尾号7890储蓄卡.
        bank_name.setText(app.getUserInfo().cardType);
        String bankAccount = app.getUserInfo().bankAccount;
        // Show only the last four digits of the account
        bank_num.setText("尾号" + bankAccount.substring(bankAccount.length()-4,bankAccount.length()) + "储蓄卡");
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left){
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm){
            // Here commission takes precedence over customerInfo, the reverse of the order used
            // for the displayed amount; if neither is present the tap does nothing.
            if (commission != null){
                presenter.confirmCommissions(CacheHelper.getInstance().getToken(),commission.getUserRecordNum());
            }else if (customerInfo != null){
                presenter.confirmCommissions(CacheHelper.getInstance().getToken(), customerInfo.getUserRecordNum());
            }
        }
    }

    @Override
    public void showConfirmResult(int result) {
        // Any result other than 1 leaves the screen open with no message.
        if (result == 1){
            showToast("申请结佣成功！");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
