/*
 * Binds RenChouActivity's fields to views found by id and routes clicks on the confirm button to
 * its onClick. The constructor looks up each required view and assigns it to the activity. unbind
 * sets every field back to null and removes the click listener. A second call to unbind throws.
 */
package mimedex.chengfangtong.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class RenChouActivity_ViewBinding implements Unbinder {
  private RenChouActivity target;

  private View btnAffirmView;

  @UiThread
  public RenChouActivity_ViewBinding(RenChouActivity target) {
    // Without an explicit source view, lookups run from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenChouActivity_ViewBinding(final RenChouActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The same view serves both the field and the click handler, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onClick'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    // Kept so that unbind can remove the listener after the activity's field is cleared.
    btnAffirmView = view;
    // The debouncing listener drops clicks that arrive straight after one it has already handled,
    // which stops a fast double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llAffirmRenchou = Utils.findRequiredViewAsType(source, R.id.ll_affirm_renchou, "field 'llAffirmRenchou'", LinearLayout.class);
    target.tvRenChouNumber = Utils.findRequiredViewAsType(source, R.id.tv_renchou_number, "field 'tvRenChouNumber'", TextView.class);
    target.llAlreadyRenchou = Utils.findRequiredViewAsType(source, R.id.ll_already_renchou, "field 'llAlreadyRenchou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenChouActivity target = this.target;
    // Clearing this.target here makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etMoney = null;
    target.btnAffirm = null;
    target.llAffirmRenchou = null;
    target.tvRenChouNumber = null;
    target.llAlreadyRenchou = null;

    // Removes the listener so the button no longer refers back to the activity.
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
  }
}
