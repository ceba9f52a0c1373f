/*
 * Connects RecommendDetailActivity's top bar, list and confirm text to layout views by id, failing
 * with a message naming the field if one is missing. The list header's name and phone views are
 * not bound here. unbind clears the three fields and throws if called twice.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.TranslucentListView;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
  private RecommendDetailActivity target;

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", TranslucentListView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.tvAffirm = null;
  }
}
