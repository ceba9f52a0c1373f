/*
 * Looks up the add-recommendation screen's views in the activity's layout, stores them in the
 * activity's fields, and sends clicks on four of them to the activity's single onClick method. The
 * constructors must run after the layout is set, because every lookup is required and fails when a
 * view is missing or has the wrong type. unbind undoes this exactly once: it clears the fields,
 * then detaches the four click listeners through the View references kept for that purpose.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class AddRecommendActivity_ViewBinding implements Unbinder {
  private AddRecommendActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three View
   * fields below.
   */
  private View chooseFavoriteView;

  private View chooseGenderView;

  private View chooseCounselorView;

  private View verifyCodeView;

  @UiThread
  public AddRecommendActivity_ViewBinding(AddRecommendActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecommendActivity_ViewBinding(AddRecommendActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, not later when the field is used.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etIDNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIDNumber'", EditText.class);
    // Each clickable view is looked up once; the same object fills the typed field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_choose_favorite, "field 'tvChooseFavorite' and method 'onClick'");
    target.tvChooseFavorite = Utils.castView(view, R.id.tv_choose_favorite, "field 'tvChooseFavorite'", TextView.class);
    chooseFavoriteView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled on the main thread, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so AddRecommendActivity.onClick has to tell
        // them apart by the view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_gender, "field 'tvGender' and method 'onClick'");
    target.tvGender = Utils.castView(view, R.id.tv_choose_gender, "field 'tvGender'", TextView.class);
    chooseGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_counselor, "field 'tvCounselor' and method 'onClick'");
    target.tvCounselor = Utils.castView(view, R.id.tv_choose_counselor, "field 'tvCounselor'", TextView.class);
    chooseCounselorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The code input gets a field but no listener.
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    verifyCodeView = view;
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
    AddRecommendActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCustomerName = null;
    target.etContactNumber = null;
    target.etIDNumber = null;
    target.tvChooseFavorite = null;
    target.tvGender = null;
    target.tvCounselor = null;
    target.editVerificationCode = null;
    target.btVerifyCode = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable.
    chooseFavoriteView.setOnClickListener(null);
    chooseFavoriteView = null;
    chooseGenderView.setOnClickListener(null);
    chooseGenderView = null;
    chooseCounselorView.setOnClickListener(null);
    chooseCounselorView = null;
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
  }
}
