/*
 * Binds TodayBigNewsActivity's top bar and list to views found by id. The constructor assigns each
 * required view, and unbind sets both fields back to null. A second call to unbind throws because
 * the target is already cleared.
 */
package mimedex.chengfangtong.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class TodayBigNewsActivity_ViewBinding implements Unbinder {
  private TodayBigNewsActivity target;

  @UiThread
  public TodayBigNewsActivity_ViewBinding(TodayBigNewsActivity target) {
    // Without an explicit source, lookups run from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayBigNewsActivity_ViewBinding(TodayBigNewsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayBigNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
