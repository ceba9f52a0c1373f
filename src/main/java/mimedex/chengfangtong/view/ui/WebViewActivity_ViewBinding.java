/*
 * Binds seven views of a WebViewActivity to its fields by resource id, and clears them again on
 * unbind. With just the activity, it searches the window's decor view. Each lookup fails at bind
 * time if the view is missing or has the wrong type. unbind clears the target before nulling the
 * fields, so a second call is caught.
 */
package mimedex.chengfangtong.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.RYEmptyView;
import mimedex.chengfangtong.view.widget.TopBar;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the whole window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given type; the
    // quoted field name goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", RYEmptyView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvCollectHouses = Utils.findRequiredViewAsType(source, R.id.tv_collect_houses, "field 'tvCollectHouses'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.llCollectReferrals = Utils.findRequiredViewAsType(source, R.id.ll_collect_referrals, "field 'llCollectReferrals'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.topbar = null;
    target.webview = null;
    target.emptyview = null;
    target.rlRoot = null;
    target.tvCollectHouses = null;
    target.tvLock = null;
    target.llCollectReferrals = null;
  }
}
