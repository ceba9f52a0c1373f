/*
 * Lets the user place a Renchou order for the housing entry passed in the "house_info" extra, or
 * shows the serial number of one already placed. onCreate binds the views, registers on the event
 * bus, injects and attaches the presenter, and then setupViews asks the presenter for the details.
 * The presenter answers through showRenChouDetails, which picks one of two panels. submitRenChou
 * checks the typed amount before asking for an order, and onRenChouOrderCreated opens
 * PayOnlineActivity with that order. A "pay_success" event on the bus reloads the details.
 */
package mimedex.chengfangtong.view.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.RenChouPresenter;

import app.view.RenChouView;

import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.OrderInfo;
import mimedex.chengfangtong.model.RenChouInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.view.widget.TopBar;

public class RenChouActivity extends AutoLayoutActivity implements RenChouView, TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;

    @BindView(R.id.ll_affirm_renchou)
    LinearLayout llAffirmRenchou;
    @BindView(R.id.tv_renchou_number)
    TextView tvRenChouNumber;

    @BindView(R.id.ll_already_renchou)
    LinearLayout llAlreadyRenchou;

    @Inject
    RenChouPresenter presenter;

    /**
     * Read once from the intent in setupViews; while it is null, details are never loaded and
     * submitRenChou stops at its first check.
     */
    HousingInfo housingInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renchou);
        ButterKnife.bind(this);

        // Registers so onLockSuccess can receive bus events; onDestroy undoes this with
        // unRegisterBus.
        registerBus();
        // Injection must come before attachView, because the presenter field is only filled here,
        // and attachView must come before setupViews, which already calls the presenter.
        getComponent().inject(this);
        presenter.attachView(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
        unRegisterBus();
    }

    private void setupViews() {
        //获取房源信息
        housingInfo = (HousingInfo) getIntent().getParcelableExtra("house_info");
        topbar.setTitleText("认筹").setBackBtnClick().setBackBtnEnable(true)
                .setTopBarClickListener(this);
        // The button starts enabled and selected; the amount is checked only when it is clicked.
        btnAffirm.setEnabled(true);
        btnAffirm.setSelected(true);
        if(housingInfo != null){
            //查看认筹详情
            presenter.loadRenChouDetails(housingInfo.houseNum);
        }

    }


    @Subscribe
    public void onLockSuccess(Event<String> event){
        // Other event keys are ignored, and nothing reloads when no housing entry was passed in.
        if (event.key.equals("pay_success") && housingInfo != null){
            //刷新认筹详情
            presenter.loadRenChouDetails(housingInfo.houseNum);
        }
    }

    @OnClick({R.id.btn_affirm})
    public void onClick(View view){
        int id = view.getId();
        if(id == R.id.btn_affirm){
            submitRenChou();
        }
    }

    //提交认筹单信息
    private void submitRenChou() {
        if(housingInfo == null) {
            CommonUtil.showToast("房源信息不完整");
            return;
        }
        // Surrounding spaces are trimmed, so an input of only spaces counts as empty.
        String s = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            CommonUtil.showToast("请输入认筹金额");
            return;
        }

        BigDecimal bigDecimal;
        // Text that is not a number, such as "12a" or ".", gets the same prompt as empty input.
        try {
            bigDecimal = new BigDecimal(s);
        } catch (NumberFormatException e) {
            CommonUtil.showToast("请输入认筹金额");
            return;
        }
        if(housingInfo.raiseMoney != null) {
            // A result of -1 means strictly less. With a minimum of 5000.00, "4999" is refused and
            // "5000" passes because equal amounts are allowed.
            if(bigDecimal.compareTo(housingInfo.raiseMoney) == -1){
                // stripTrailingZeros with toPlainString turns 5000.00 into "5000" rather than
                // "5E+3".
                CommonUtil.showToast("认筹金不能小于"+housingInfo.raiseMoney.stripTrailingZeros().toPlainString());
                return;
            }
            // The trimmed text goes to the presenter as typed, not the parsed BigDecimal, so
            // "05000" is sent with its leading zero.
            presenter.addRenChouOrder(housingInfo.houseNum, s);
        }
    }

    @Override
    public void onTopBarViewClick(View topbarView) {
        int viewId = topbarView.getId();
        if(viewId == R.id.img_btn_left){
            finish();
        }
    }

    @Override
    public void showRenChouDetails(RenChouInfo renChouInfo) {
        // A non-empty serial number marks an order that already exists, so the entry panel is
        // hidden.
        if(renChouInfo != null && CommonUtil.isNotEmpty(renChouInfo.serialNumber)){//已认筹
            CommonUtil.showAndHideViews(llAlreadyRenchou, llAffirmRenchou);
            tvRenChouNumber.setText(renChouInfo.serialNumber);
        }else{//尚未认筹
            CommonUtil.showAndHideViews(llAffirmRenchou, llAlreadyRenchou);
            //设置认筹金额,最小认筹金
            if (housingInfo.raiseMoney != null) {
                // Fills the field with the minimum amount without trailing zeros, so the user
                // starts from the lowest value that is accepted.
                etMoney.setText(housingInfo.raiseMoney.stripTrailingZeros().toPlainString());
            }
            // Puts the cursor after the filled-in text.
            etMoney.setSelection(etMoney.getText().length());
        }
    }

    @Override
    public void onRenChouOrderCreated(OrderInfo orderInfo) {
        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        // The payment screen reads the order under this key; once a "pay_success" event arrives,
        // onLockSuccess reloads this screen.
        intent.putExtra("ipay_online_uimodel", orderInfo);
        showActivity(intent);
    }
}
