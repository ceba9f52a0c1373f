/*
 * Binds the views of a WithdrawCashAvtivtiy to its fields and releases them later. The constructor
 * looks up five views by id in a source view, failing if any is absent or of the wrong type, and
 * unbind nulls the same fields and can run only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class WithdrawCashAvtivtiy_ViewBinding implements Unbinder {
  private WithdrawCashAvtivtiy target;

  @UiThread
  public WithdrawCashAvtivtiy_ViewBinding(WithdrawCashAvtivtiy target) {
    // When no source is given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashAvtivtiy_ViewBinding(WithdrawCashAvtivtiy target, View source) {
    this.target = target;

    // The quoted name appears in the error Butter Knife raises when the id is missing or the view
    // has another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.edt_cash, "field 'cash'", CleanableEditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btnCashAll = Utils.findRequiredViewAsType(source, R.id.btn_cash_all, "field 'btnCashAll'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashAvtivtiy target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.cash = null;
    target.tvTotal = null;
    target.btnCashAll = null;
    target.btnConfirm = null;
  }
}
