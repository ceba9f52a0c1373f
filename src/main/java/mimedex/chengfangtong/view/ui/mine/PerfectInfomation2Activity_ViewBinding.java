/*
 * Binds the top bar and the recommend button of PerfectInfomation2Activity from a root view, using
 * the decor view when none is given, and clears both fields in unbind. Missing ids or wrong view
 * types fail the binding. A second unbind throws.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class PerfectInfomation2Activity_ViewBinding implements Unbinder {
  private PerfectInfomation2Activity target;

  @UiThread
  public PerfectInfomation2Activity_ViewBinding(PerfectInfomation2Activity target) {
    // The decor view is the window's top view, so this constructor binds against the full activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfomation2Activity_ViewBinding(PerfectInfomation2Activity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfomation2Activity target = this.target;
    // A cleared target shows the bindings were already released, so a second unbind fails right
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnRecommend = null;
  }
}
