/*
 * Finds CooperationFragment's WebView and TopBar in a given view and stores them on the fragment.
 * unbind nulls both fields and drops the fragment reference, and a second call throws.
 */
package mimedex.chengfangtong.view.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class CooperationFragment_ViewBinding implements Unbinder {
  private CooperationFragment target;

  @UiThread
  public CooperationFragment_ViewBinding(CooperationFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.topBar = null;
  }
}
