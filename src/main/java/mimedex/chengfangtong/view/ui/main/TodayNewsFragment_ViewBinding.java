/*
 * Binds a TodayNewsFragment's topbar and recyclerView fields to views in the inflated layout,
 * failing during binding if either id is missing or has the wrong type. unbind nulls both fields
 * and the stored target, and it throws if called a second time.
 */
package mimedex.chengfangtong.view.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class TodayNewsFragment_ViewBinding implements Unbinder {
  private TodayNewsFragment target;

  @UiThread
  public TodayNewsFragment_ViewBinding(TodayNewsFragment target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayNewsFragment target = this.target;
    // target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
  }
}
