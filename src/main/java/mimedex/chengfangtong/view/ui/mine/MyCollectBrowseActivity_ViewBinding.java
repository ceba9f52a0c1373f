/*
 * ButterKnife binding for MyCollectBrowseActivity: looks up the root layout, top bar, list view
 * and search field by id under a root view and assigns them to the activity's fields, and unbind
 * sets them back to null. findRequiredViewAsType fails when a view is absent or of a different
 * type, reporting the field name.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyCollectBrowseActivity_ViewBinding implements Unbinder {
  private MyCollectBrowseActivity target;

  @UiThread
  public MyCollectBrowseActivity_ViewBinding(MyCollectBrowseActivity target) {
    // With only the activity given, its window decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectBrowseActivity_ViewBinding(MyCollectBrowseActivity target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.cetSearch = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'cetSearch'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectBrowseActivity target = this.target;
    // Since target is cleared on the first call, unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.topbar = null;
    target.list = null;
    target.cetSearch = null;
  }
}
