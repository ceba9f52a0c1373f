/*
 * Fills the three view fields of AccountAndSecurityActivity from a source view, which defaults to
 * the decor view, and clears them again on unbind; it attaches no listeners, because the activity
 * sets its own in initViews.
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

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // The field name setPw differs from the id set_password; the quoted description is only used
    // in the error raised when the view is missing.
    target.setPw = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'setPw'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.setPw = null;
    target.userName = null;
  }
}
