/*
 * Finds the list_view and empty views in CustomerDetailFragment1's content view and stores them in
 * its fields, throwing IllegalStateException if either is missing or of another type. unbind nulls
 * both fields and throws if it is called a second time.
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

public class CustomerDetailFragment1_ViewBinding implements Unbinder {
  private CustomerDetailFragment1 target;

  @UiThread
  public CustomerDetailFragment1_ViewBinding(CustomerDetailFragment1 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
