/*
 * Binds RegisterActivity's views: nine are assigned to activity fields, and five of them also get
 * debouncing click listeners. The register button, agreement text and city selector forward to
 * onClick, while the two role tabs forward to onViewClicked, which keeps navigation apart from the
 * role toggle. Each view with a listener is also kept here so unbind can remove that listener;
 * calling unbind twice throws.
 */
package mimedex.chengfangtong.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBtnRegister;

  private View viewTvUserAgreement;

  private View viewTvFreeAgent;

  private View viewTvChannelStaff;

  private View viewTvSelectCity;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields without handlers are looked up and type-checked in one call; a missing or
    // mistyped view throws, with the quoted member name in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.editNikename = Utils.findRequiredViewAsType(source, R.id.edit_nikename, "field 'editNikename'", CleanableEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CleanableEditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", CleanableEditText.class);
    // For views that need both a field and a listener, the view is found once and then cast, so
    // the same instance is stored on the activity and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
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
    // Both role tabs route to onViewClicked, whose selectTab logic relies on them being distinct
    // views, each with its own selected state.
    view = Utils.findRequiredView(source, R.id.tv_free_agent, "field 'tvFreeAgent' and method 'onViewClicked'");
    target.tvFreeAgent = Utils.castView(view, R.id.tv_free_agent, "field 'tvFreeAgent'", TextView.class);
    viewTvFreeAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_staff, "field 'tvChannelStaff' and method 'onViewClicked'");
    target.tvChannelStaff = Utils.castView(view, R.id.tv_channel_staff, "field 'tvChannelStaff'", TextView.class);
    viewTvChannelStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    viewTvSelectCity = view;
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
    RegisterActivity target = this.target;
    // The target is nulled right after this check and before any other clearing, so a second
    // unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editNikename = null;
    target.editPassword = null;
    target.editConfirmPassword = null;
    target.btnRegister = null;
    target.tvUserAgreement = null;
    target.tvFreeAgent = null;
    target.tvChannelStaff = null;
    target.tvSelectCity = null;

    // Each listener is cleared before its reference is dropped, so a late click no longer reaches
    // the activity through the anonymous listener.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvUserAgreement.setOnClickListener(null);
    viewTvUserAgreement = null;
    viewTvFreeAgent.setOnClickListener(null);
    viewTvFreeAgent = null;
    viewTvChannelStaff.setOnClickListener(null);
    viewTvChannelStaff = null;
    viewTvSelectCity.setOnClickListener(null);
    viewTvSelectCity = null;
  }
}
