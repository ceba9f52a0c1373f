/*
 * Binds the pay-password screen's top bar and password field into the activity's fields by view
 * id, and clears those fields again on unbind.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class InputPayPasswordActivity_ViewBinding implements Unbinder {
  private InputPayPasswordActivity target;

  @UiThread
  public InputPayPasswordActivity_ViewBinding(InputPayPasswordActivity target) {
    // With no explicit root, the lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPayPasswordActivity_ViewBinding(InputPayPasswordActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'pwd'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPayPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pwd = null;
  }
}
