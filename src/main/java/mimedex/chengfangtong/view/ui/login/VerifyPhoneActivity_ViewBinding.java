/*
 * Binds VerifyPhoneActivity's view fields to views found by ID and sends clicks from three of them
 * to the activity's onClick. For each clickable view, the constructor keeps a reference in a
 * private field so unbind can remove the listener later. unbind nulls every bound field and
 * listener, and a second call throws.
 */
package mimedex.chengfangtong.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View viewBtVerifyCode;

  private View viewBtnNext;

  private View viewTvUserAgreement;

  @UiThread
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The quoted field name is used in the error raised when the ID is missing or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // saved for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    viewBtVerifyCode = view;
    // The debouncing listener ignores a click that arrives immediately after another. All three
    // views call the same onClick, which gets the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    viewTvUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind fail instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editPhone = null;
    target.editVerificationCode = null;
    target.btVerifyCode = null;
    target.btnNext = null;
    target.tvUserAgreement = null;

    // Listeners are detached through the saved references, because the target's fields were
    // already nulled above.
    viewBtVerifyCode.setOnClickListener(null);
    viewBtVerifyCode = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
  }
}
