/*
 * Binds and unbinds the four view fields of OpinionFeedBackActivity: the top bar, the content
 * input, the counter and the submit view. Each lookup is required, so binding fails unless the
 * root view holds every id with the expected type. unbind clears the same fields and throws if it
 * is called a second time.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class OpinionFeedBackActivity_ViewBinding implements Unbinder {
  private OpinionFeedBackActivity target;

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(OpinionFeedBackActivity target) {
    // With no root view given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(OpinionFeedBackActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sumbit = Utils.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFeedBackActivity target = this.target;
    // target is nulled on the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etContent = null;
    target.tvCount = null;
    target.sumbit = null;
  }
}
