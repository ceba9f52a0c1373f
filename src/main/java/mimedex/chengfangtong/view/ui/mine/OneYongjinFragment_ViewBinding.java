/*
 * Binds and unbinds the view fields of OneYongjinFragment. The constructor looks up the list, the
 * empty-state text and the refresh layout inside the given root view and assigns them to the
 * fragment's fields. unbind sets them back to null. unbind only works once per binding, because a
 * second call finds target already null and throws.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mimedex.chengfangtong.R;

public class OneYongjinFragment_ViewBinding implements Unbinder {
  private OneYongjinFragment target;

  @UiThread
  public OneYongjinFragment_ViewBinding(OneYongjinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, so a layout
    // without any one of these three views cannot be bound.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneYongjinFragment target = this.target;
    // A null target means unbind already ran, so the check turns a repeated unbind into an
    // immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
