/*
 * Lets the user pay an order online by Alipay or WeChat and reports success through the presenter.
 * start2 launches it with a PayOnlineUIModel holding the order number and price. onCreate
 * registers for EventBus, binds views, injects and attaches the presenter, then requests the
 * Alipay configuration, which onAlipayConfigResult decodes into aliPayConfig. The pay button
 * follows selectedPayMethod: 0 runs payV2 with keys from that configuration, and 1 asks the server
 * for a WeChat order whose result starts wechatPay. Success, whether from onPaySuccess or a
 * "close_pay_activity" event, notifies the presenter, and onPayCompleted then finishes and posts
 * "pay_success".
 */
package mimedex.chengfangtong.view.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.PayPresenter;

import app.view.PayOnlineView;

import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.PayBaseActivity;
import mimedex.chengfangtong.model.AliPayConfigInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.WeiXinOrderInfo;
import mimedex.chengfangtong.model.uimodel.PayOnlineUIModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RSAUtils;
import mimedex.chengfangtong.util.alipay.Base64;
import mimedex.chengfangtong.view.widget.TopBar;

public class PayOnlineActivity extends PayBaseActivity implements PayOnlineView, TopBar.onTopBarClickListener {


    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.tv_pay_sum_str)
    TextView tvPaySumStr;
    @BindView(R.id.tv_pay_sum)
    TextView tvPaySum;
    @BindView(R.id.ll_pay_sum)
    LinearLayout llPaySum;
    @BindView(R.id.tv_alipay_str)
    TextView tvAlipayStr;

    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_wechat_str)
    TextView tvWechatStr;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.btn_to_pay)
    Button btnToPay;

    @BindView(R.id.image_alipay)
    ImageView imageAlipay;
    @BindView(R.id.image_wechat)
    ImageView imageWechat;
    /**
     * Selection icons in method order: index 0 is Alipay and index 1 is WeChat, matching
     * selectedPayMethod.
     */
    @BindViews({R.id.image_select_status_alipay, R.id.image_select_status_wechat})
    List<ImageView> imageViewList;

    @Inject
    PayPresenter presenter;
    private static final String KEY_IPAY_ONLINE_UIMODEL = "ipay_online_uimodel";

    private PayOnlineUIModel uiModel;

    /**
     * 0 for Alipay, 1 for WeChat. It is set by selectPayMethod and starts at 0 once the views are
     * set up.
     */
    private int selectedPayMethod;

    /**
     * Built on first use and reused for every later error dialog.
     */
    private AlertDialog.Builder alertDialogBuilder;

    public static void start2(Context context, PayOnlineUIModel uimodel) {
        Intent intent = new Intent(context, PayOnlineActivity.class);
        intent.putExtra(KEY_IPAY_ONLINE_UIMODEL, uimodel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is matched by unRegisterBus in onDestroy.
        registerBus();
        setContentView(R.layout.activity_pay_online);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        initPayment();
    }

    private void initPayment() {
        // Runs before the model check, so the payment handler and the WeChat API are set up even
        // when no model was passed.
        initPayHandler();
        uiModel = getIntent().getParcelableExtra(KEY_IPAY_ONLINE_UIMODEL);

        //微信支付-设置APPid
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Without a model, the screen shows no title or price and loads no Alipay configuration.
        if (uiModel == null) return;
        initViews();
        requestAlipayConfig();
    }

    private void initViews() {
        topBar.setTitleText("在线支付").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The price is shown with one decimal, rounded half up; for example, 12.25 becomes
        // "¥12.3".
        tvPaySum.setText(String.format("¥%s", uiModel.getActualPrice().setScale(1, BigDecimal.ROUND_HALF_UP).toString()));
        selectPayMethod(0);
    }

    //支付宝
    private  AliPayConfigInfo aliPayConfig = null;
    // Creates the WeChat order on the server for the current order number
    private  void requestWechatOrder() {
        presenter.createWeixinOrder(uiModel.getOrderNum());
    }

    // Loads the Alipay configuration from the server
    private void requestAlipayConfig() {
        presenter.loadAlipayConfig();
    }

    @Override
    public void onWeixinOrderResult(WeiXinOrderInfo result) {

        // Passes the server-built prepay ID, nonce, timestamp and signature to the inherited
        // wechatPay.
        wechatPay(result.getPrepay_id(), result.getNonce_str(), result.getTimestamp(), result.getSign());
    }

  @Override
    public void onAlipayConfigResult(String result) {
        // The server result goes through RSAUtils.deCodeKey, then Base64 decoding into UTF-8 text,
        // which Gson maps onto AliPayConfigInfo.
        String string = RSAUtils.deCodeKey(result);
        try {
            String decode =  new String(Base64.decode(string), "UTF-8");
            aliPayConfig=new Gson().fromJson(decode,AliPayConfigInfo.class);
        } catch (UnsupportedEncodingException e) {
          showAlipayConfigError();
            e.printStackTrace();
        }

    }

    public void showAlipayConfigError() {
        if (alertDialogBuilder == null) {
            alertDialogBuilder = new AlertDialog.Builder(mContext);
            alertDialogBuilder.setMessage("支付宝配置信息获取失败,请使用其他方式支付！");
            alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // Each call to show creates and displays a new dialog from the same builder.
        alertDialogBuilder.show();
    }




    @Override
    public Context getContext() {
        return null;
    }

    private void onPayClick(View view) {
        switch (selectedPayMethod) {
            case 0:

                // Without a loaded configuration, the user is told to use another method and no
                // payment starts.
                if (aliPayConfig==null) {
                    showAlipayConfigError();

                    return;
                }

                // Fills the inherited RSA_PRIVATE and APPID from the configuration just before
                // payV2. The amount passed is the unrounded BigDecimal's toString, so 12.25 stays
                // "12.25", unlike the one-decimal display.
                RSA_PRIVATE = aliPayConfig.getPrivateKeyAndroid();
                APPID = aliPayConfig.getPartner();
                //支付
                payV2(uiModel.getOrderNum(), uiModel.getActualPrice() + "");

                break;
            // WeChat pays in two steps: the server first creates the order, then
            // onWeixinOrderResult starts the payment.
            case 1:

                //支付

                requestWechatOrder();
                break;
        }
    }


    private void selectPayMethod(int position) {
        // Resets every icon to unselected before marking the chosen one, so only one shows as
        // selected. position must be 0 or 1.
        for (int i = 0; i < imageViewList.size(); i++) {
            imageViewList.get(i).setImageResource(R.drawable.icon_green_select);
        }
        imageViewList.get(position).setImageResource(R.drawable.icon_green_selected);

        selectedPayMethod = position;
    }

    @Override
    public void onPaySuccess() {
        onPaymentSuccess();
    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }

    @OnClick({R.id.rl_alipay, R.id.rl_wechat, R.id.btn_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_alipay:
                selectPayMethod(0);
                break;
            case R.id.rl_wechat:
                selectPayMethod(1);
                break;
            case R.id.btn_to_pay:
                onPayClick(view);
                break;
        }

    }

    /**
     * Receives String events on the main thread. Only "close_pay_activity" triggers the success
     * path; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, priority = 122)
    public void closeView(String tag) {
        if (tag.equals("close_pay_activity")) {
            onPaymentSuccess();

        }
    }

    /**
     * Shared by the direct callback and the bus event. The toast shows at once, but the screen
     * closes only in onPayCompleted.
     */
    private void onPaymentSuccess() {
        CommonUtil.showToast("支付成功");
        presenter.notifyPaySuccess(uiModel.getOrderNum());

    }

    @Override
    public void onPayCompleted() {
        // Finishes this screen and posts "pay_success" for other subscribers to react to the paid
        // order.
        finish();
        EventBus.getDefault().post(new Event("pay_success",""));
    }

}
