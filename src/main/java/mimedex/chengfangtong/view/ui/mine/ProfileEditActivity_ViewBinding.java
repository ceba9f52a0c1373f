/*
 * Connects ProfileEditActivity's fields to views in its layout, and routes taps on four views to
 * its onClick. The constructor looks each view up by id and fails with a message naming the field
 * when a required view is missing or has the wrong type. It keeps the clickable views so unbind
 * can remove their listeners. unbind clears every field and listener it set, and may run only
 * once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * ButterKnife.bind(activity) constructs this with the activity, and it holds that activity until
 * unbind.
 */
public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewHeadImg;

  private View viewBankCardAdd;

  private View viewGender;

  private View viewBankCard;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // The window's decor view is the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", TextView.class);
    // The view is looked up once, then both stored in the field and given a click listener, which
    // is why the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_bank_card_add, "field 'tvBankCardAdd' and method 'onClick'");
    target.tvBankCardAdd = Utils.castView(view, R.id.tv_bank_card_add, "field 'tvBankCardAdd'", TextView.class);
    viewBankCardAdd = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the one just
    // taken, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBankCardAdd = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_add, "field 'llBankCardAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flBankCard, "field 'flBankCard' and method 'onClick'");
    target.flBankCard = Utils.castView(view, R.id.flBankCard, "field 'flBankCard'", FrameLayout.class);
    viewBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", CircleImageView.class);
    viewHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_gender has no field in the activity, so it is fetched only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    viewGender = view;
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
    ProfileEditActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this throw instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.etGender = null;
    target.tvBankCardAdd = null;
    target.llBankCardAdd = null;
    target.flBankCard = null;
    target.tvBankName = null;
    target.tvCardNumber = null;
    target.headImg = null;

    // Listeners are removed before the references are dropped, so the views stop referring back to
    // the activity.
    viewBankCardAdd.setOnClickListener(null);
    viewBankCardAdd = null;
    viewBankCard.setOnClickListener(null);
    viewBankCard = null;
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
    viewGender.setOnClickListener(null);
    viewGender = null;
  }
}
