/*
 * Looks up MyRenChouActivity's top bar and list view by id under a root view and stores them in
 * its fields. unbind nulls those fields and throws if it is called again.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyRenChouActivity_ViewBinding implements Unbinder {
  private MyRenChouActivity target;

  @UiThread
  public MyRenChouActivity_ViewBinding(MyRenChouActivity target) {
    // The window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRenChouActivity_ViewBinding(MyRenChouActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has another class. The quoted field name is used in
    // that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRenChouActivity target = this.target;
    // target is cleared first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
