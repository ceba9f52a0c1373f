/*
 * Looks up the three views of MyLiveListActivity by id under a root view and stores them in its
 * fields. unbind nulls those fields again and can run only once per binding.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyLiveListActivity_ViewBinding implements Unbinder {
  private MyLiveListActivity target;

  @UiThread
  public MyLiveListActivity_ViewBinding(MyLiveListActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveListActivity_ViewBinding(MyLiveListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not the given class. The
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveListActivity target = this.target;
    // target is nulled before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
