/*
 * Binds PayOnlineActivity's annotated fields to views in its layout and routes clicks on the
 * Alipay row, the WeChat row and the pay button to its onViewClicked. The constructor looks up
 * each view, failing if one is missing or of the wrong type, and keeps the three clickable views.
 * unbind uses them to detach their listeners, then clears the target's fields; it may be called
 * only once.
 */
package mimedex.chengfangtong.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class PayOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which makes it the guard against unbinding twice.
   */
  private PayOnlineActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View alipayView;
  private View wechatView;
  private View payView;

  @UiThread
  public PayOnlineActivity_ViewBinding(PayOnlineActivity target) {
    // Given only the activity, the window's decor view is used as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOnlineActivity_ViewBinding(final PayOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.tvPaySumStr = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum_str, "field 'tvPaySumStr'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
    target.llPaySum = Utils.findRequiredViewAsType(source, R.id.ll_pay_sum, "field 'llPaySum'", LinearLayout.class);
    target.imageAlipay = Utils.findRequiredViewAsType(source, R.id.image_alipay, "field 'imageAlipay'", ImageView.class);
    target.tvAlipayStr = Utils.findRequiredViewAsType(source, R.id.tv_alipay_str, "field 'tvAlipayStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    alipayView = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks
    // after the one being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageWechat = Utils.findRequiredViewAsType(source, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    target.tvWechatStr = Utils.findRequiredViewAsType(source, R.id.tv_wechat_str, "field 'tvWechatStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    // List order sets the index used by selectPayMethod: the Alipay status icon at 0, WeChat at 1.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.image_select_status_alipay, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_select_status_wechat, "field 'imageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOnlineActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvPaySumStr = null;
    target.tvPaySum = null;
    target.llPaySum = null;
    target.imageAlipay = null;
    target.tvAlipayStr = null;
    target.rlAlipay = null;
    target.imageWechat = null;
    target.tvWechatStr = null;
    target.rlWechat = null;
    target.btnToPay = null;
    target.imageViewList = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their click handlers.
    alipayView.setOnClickListener(null);
    alipayView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
