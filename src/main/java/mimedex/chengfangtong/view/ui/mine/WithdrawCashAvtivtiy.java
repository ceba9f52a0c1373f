/*
 * Takes a cash amount, checks it against the available amount passed in the starting intent, and
 * on success starts a WeChat authorization request. The answer returns as a local broadcast with
 * WXEntryActivity.ACTION. The receiver is registered in onCreate and unregistered in onDestroy. It
 * reads the openid and forwards it with cashMoney to InputPayPasswordActivity, then closes this
 * screen. cashMoney is the state shared between the confirm handler and that receiver, and it is
 * set on each confirm tap before the range checks.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.wxapi.WXEntryActivity;

public class WithdrawCashAvtivtiy extends AutoLayoutActivity implements View.OnClickListener,TopBar.onTopBarClickListener{

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_cash_all)
    TextView btnCashAll;
    @BindView(R.id.edt_cash)
    CleanableEditText cash;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;



    /**
     * Replaced in onCreate by the "cash" extra. Confirm parses it with Float.parseFloat, so it
     * must be a numeric string.
     */
    String availableCash = "";
    String cashMoney= "";

    /**
     * Listens only for the WeChat result action on the local broadcast manager, so system-wide
     * broadcasts never reach it.
     */
    WXBraodcastReceiver wxReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_withdraw_cash_activtiy);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        availableCash = intent.getStringExtra("cash");

        wxReceiver = new WXBraodcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WXEntryActivity.ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(wxReceiver,filter);
        initView();
    }

    public void initView(){
        topbar.setTitleText("提现").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        tvTotal.setText("可提现金额"+availableCash+"元");

        btnCashAll.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_cash_all:
                // Fills the field with the full available amount and moves the cursor to its end.
                cash.setText(availableCash);
                cash.setSelection(availableCash.length());//将光标移至文字末尾
                break;
            case R.id.btn_confirm:
                String inputCashText = cash.getText().toString().trim();

                if (!StringUtil.isNotEmpty(inputCashText)){
                    showToast("输入金额不能为空");
                    return;
                }
                Float inputCash;
                try {
                    inputCash = Float.parseFloat(inputCashText);
                } catch (NumberFormatException e) {
                    showToast("请输入正确的金额");
                    return;
                }
                // Locale.US keeps a dot as the decimal separator so parseFloat can read the value
                // back; for example "25.456" becomes "25.46".
                cashMoney = String.format(Locale.US, "%.2f", inputCash);
                Float cashValue = Float.parseFloat(cashMoney);

                Float availableMoney = Float.parseFloat(availableCash);
                // The rounded value is compared, so "100.004" passes when 100.00 is available.
                if (cashValue > availableMoney){
                    showToast("输入金额不能大于可提现金额");
                    return;
                }

                // Checks run in order: over the limit, exactly zero, then under 20. For example,
                // "15" fails only the last check, and "0.001" passes the zero test but fails the
                // minimum.
                if (inputCash == 0){
                    showToast("输入金额不能为0");
                    return;
                }
                if (cashValue < 20){
                    showToast("提现金额不能小于20元");
                    return;
                }
                requestWechatAuth();

                break;
        }
    }

    private void requestWechatAuth() {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        // The third argument asks the SDK to check the app signature; registerApp comes before the
        // install check.
        IWXAPI api = WXAPIFactory.createWXAPI(this,appId, true);
        api.registerApp(appId);
        if (api == null || !api.isWXAppInstalled()) {
            //提示尚未安装微信
            Toast.makeText(this, "您尚未安装微信", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            //授权读取用户信息
            req.scope = "snsapi_userinfo";

            //自定义信息

            req.state = "wechat_sdk_demo";
            //向微信发送请求
            api.sendReq(req);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxReceiver);
    }
    public class WXBraodcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //接收微信返回的openid
            String str = intent.getStringExtra("openid");
            Log.d("WithdrawCashAvtivtiy",str + "----");
            Intent i = new Intent(WithdrawCashAvtivtiy.this,InputPayPasswordActivity.class);
            i.putExtra("cash_money",cashMoney);
            Log.d("WithdrawCashAvtivtiy",cashMoney+ "----000000000");
            i.putExtra("open_id_string",str);//open_id
            startActivity(i);
            // This screen closes once the password screen starts, so the withdrawal continues
            // there.
            finish();
        }
    }
}
