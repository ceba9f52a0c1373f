/*
 * Binds the fragment's three annotated views from the inflated root view and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws if the id is absent from the
 * layout or the view has a different type.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import mimedex.chengfangtong.R;

public class TwoYongjinFragment_ViewBinding implements Unbinder {
  private TwoYongjinFragment target;

  @UiThread
  public TwoYongjinFragment_ViewBinding(TwoYongjinFragment target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoYongjinFragment target = this.target;
    // Because the first unbind nulls target, a second unbind throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.listView = null;
    target.refreshLayout = null;
  }
}
