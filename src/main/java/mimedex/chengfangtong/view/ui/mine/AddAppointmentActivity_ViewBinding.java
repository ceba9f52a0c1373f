/*
 * Fills AddAppointmentActivity's five view fields from a source view, which defaults to the decor
 * view, and routes clicks on the house label and the submit button to the activity's single
 * onClick, which then switches on the view id. It keeps both clickable views so unbind can remove
 * their listeners as well as clearing the fields.
 */
package mimedex.chengfangtong.view.ui.mine;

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

public class AddAppointmentActivity_ViewBinding implements Unbinder {
  private AddAppointmentActivity target;

  /**
   * Held only so unbind can detach the click listener, because the activity's field is nulled
   * first.
   */
  private View chooseFavoriteView;

  private View submitView;

  @UiThread
  public AddAppointmentActivity_ViewBinding(AddAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAppointmentActivity_ViewBinding(final AddAppointmentActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    View view;
    // A single lookup serves both the field and the listener, so castView checks the type of the
    // same view that gets the click handler.
    view = Utils.findRequiredView(source, R.id.tv_choose_favorite, "field 'tvChooseFavorite' and method 'onClick'");
    target.tvChooseFavorite = Utils.castView(view, R.id.tv_choose_favorite, "field 'tvChooseFavorite'", TextView.class);
    chooseFavoriteView = view;
    // ButterKnife's debouncing listener ignores repeat taps that come in straight after an
    // accepted one, which keeps a double tap from opening the picker or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appointment_now, "field 'btnAppointmentNow' and method 'onClick'");
    target.btnAppointmentNow = Utils.castView(view, R.id.btn_appointment_now, "field 'btnAppointmentNow'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCustomerName = null;
    target.etContactNumber = null;
    target.tvChooseFavorite = null;
    target.btnAppointmentNow = null;

    // Clearing the listeners breaks their link to the activity, since each anonymous listener
    // captured the final target.
    chooseFavoriteView.setOnClickListener(null);
    chooseFavoriteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
