/*
 * Base for activities that take payment through Alipay or WeChat Pay. payV2 checks that APPID and
 * RSA_PRIVATE are set, builds and signs the order string with OrderInfoUtil2_0, and runs the
 * Alipay PayTask on a new thread, which posts the result map to mHandler. PayResultHandler turns
 * it into a PayResult and calls onPaySuccess when the status is "9000", otherwise shows the memo
 * and calls onPayFail. initPayHandler must run before payV2, since the worker sends to mHandler.
 * wechatPay fills a PayReq and sends it through api, which a subclass must set.
 */
package mimedex.chengfangtong.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;
import java.util.Map;

import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.LogX;
import mimedex.chengfangtong.util.alipay.OrderInfoUtil2_0;
import mimedex.chengfangtong.util.alipay.PayResult;

/**
 * 支付时使用 继承AutoLayoutActivity
 */
public abstract class PayBaseActivity extends AutoLayoutActivity
{

	/**
	 * Called from PayResultHandler, on the thread that created the handler.
	 */
	public abstract void onPaySuccess();
	public abstract void onPayFail();

	//---------------------------------------

	public String APPID = "";

	public String RSA_PRIVATE = "";

	// 支付宝公钥
	public static final String RSA_PUBLIC = "";

	/**
	 * Message code marking an Alipay result; handleMessage acts only on this code.
	 */
	protected static final int SDK_PAY_FLAG = 1;


	protected IWXAPI api;
	//------------------------------------------



	public void payV2(String orderPay, String notifyUrl) {
		// If either value is empty, a warning dialog is shown whose button finishes the activity,
		// and no order is sent.
		if (TextUtils.isEmpty(APPID) || (TextUtils.isEmpty(RSA_PRIVATE))) {
			new AlertDialog.Builder(this).setTitle("警告").setMessage("需要配置APPID | RSA_PRIVATE")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialoginterface, int i) {
							finish();
						}
					}).show();
			return;
		}
		Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(APPID, orderPay, notifyUrl);
		String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

		String sign = OrderInfoUtil2_0.getSign(params, RSA_PRIVATE);
		// The final order string is the encoded parameters, then "&", then the signature.
		final String orderInfo = orderParam + "&" + sign;

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(PayBaseActivity.this);
				Map<String, String> result = alipay.payV2(orderInfo, true);
				LogX.i("msp", result.toString());
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				// Posting through the handler moves the result off the worker thread before any
				// activity callback runs.
				mHandler.sendMessage(msg);
			}
		};

		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}


	//------------------------------------------

	protected PayResultHandler mHandler = null;

	protected void initPayHandler(){
		mHandler = new PayResultHandler(this);
	}

	static class PayResultHandler extends Handler{

		/**
		 * The weak reference lets the activity be collected while a payment is pending; the result
		 * is then dropped.
		 */
		WeakReference<PayBaseActivity> mActivityWeakReference;

		PayResultHandler(PayBaseActivity activity)
		{
			this.mActivityWeakReference = new WeakReference<PayBaseActivity>(activity);
		}

		@Override
		public void handleMessage(android.os.Message msg)
		{
			PayBaseActivity myBaseActivity = mActivityWeakReference.get();
			if(myBaseActivity != null){
				switch (msg.what) {
					case SDK_PAY_FLAG: {
						@SuppressWarnings("unchecked")
						PayResult payResult = new PayResult((Map<String, String>) msg.obj);
						// 支付宝返回此次支付结果及加签
						final String resultInfo = payResult.getResult();
						final String resultStatus = payResult.getResultStatus();
						// 判断resultStatus 为9000则代表支付成功
						if (TextUtils.equals(resultStatus, "9000"))
						{
							myBaseActivity.onPaySuccess();

						}else {
							//支付失败
							CommonUtil.showToast( payResult.getMemo());
							myBaseActivity.onPayFail();
						}
					}
				}
			}
		}
	}


	protected void wechatPay(String prepayid,String noncestr,String timestamp,String sign)
	{
		String appid = "YOUR_WECHAT_APP_ID";
		String partnerid = "YOUR_WECHAT_PARTNER_ID";
		PayReq request = new PayReq();
		request.appId = appid;
		request.partnerId = partnerid;
		request.prepayId= prepayid;
		request.nonceStr= noncestr;
		request.timeStamp= timestamp;
		// Fixed package value expected by the WeChat Pay SDK for app payments.
		request.packageValue = "Sign=WXPay";
		request.sign= sign;
		request.extData	= "app data"; // optional
		// api must be set before this call.
		api.sendReq(request);
	}
}
