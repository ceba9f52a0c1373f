/*
 * Binds the add-bank-card screen's views into BankCardAddActivity's fields and sends clicks on
 * five views to its onClick method. Four of the clickable views are also stored in fields; the
 * user-protocol link gets only a listener. The View references kept here exist so unbind can
 * remove every listener. unbind may run once: it clears the activity's fields and then detaches
 * the listeners, and a second call throws.
 */
package mimedex.chengfangtong.view.ui.mine;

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
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can detach it
   * later.
   */
  private View bankChooseView;

  private View bankCardNextView;

  private View validCodeView;

  private View agreementView;

  private View userProtocolView;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws immediately if the id is missing or the view's type does not
    // match.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_bank_choose, "field 'tvBankChoose' and method 'onClick'");
    target.tvBankChoose = Utils.castView(view, R.id.tv_bank_choose, "field 'tvBankChoose'", TextView.class);
    bankChooseView = view;
    // The debouncing listener lets one click through to onClick until the main thread has handled
    // it, so fast repeated taps do not run the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, which tells the views apart with a switch on the
        // view id.
        target.onClick(v);
      }
    });
    // These inputs and the two step containers get fields but no listeners.
    target.etBankCardOwner = Utils.findRequiredViewAsType(source, R.id.et_bank_card_owner, "field 'etBankCardOwner'", EditText.class);
    target.etIdentityId = Utils.findRequiredViewAsType(source, R.id.et_identity_id, "field 'etIdentityId'", EditText.class);
    target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBankBranch'", EditText.class);
    target.etBankCardPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone_number, "field 'etBankCardPhoneNumber'", EditText.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card_next, "field 'btnBankCardNext' and method 'onClick'");
    target.btnBankCardNext = Utils.castView(view, R.id.btn_bank_card_next, "field 'btnBankCardNext'", Button.class);
    bankCardNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valid_code, "field 'btnValidCode' and method 'onClick'");
    target.btnValidCode = Utils.castView(view, R.id.btn_valid_code, "field 'btnValidCode'", ValidCodeButton.class);
    validCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStep1BankInfo = Utils.findRequiredViewAsType(source, R.id.ll_step_1_bank_info, "field 'llStep1BankInfo'", LinearLayout.class);
    target.llStep2PhoneValid = Utils.findRequiredViewAsType(source, R.id.ll_step_2_phone_valid, "field 'llStep2PhoneValid'", LinearLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound only for its click, so the activity has no field for it and unbind clears
    // only the listener.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    userProtocolView = view;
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
    BankCardAddActivity target = this.target;
    // Calling unbind a second time throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvBankChoose = null;
    target.etBankCardOwner = null;
    target.etIdentityId = null;
    target.etBankCardCode = null;
    target.etBankBranch = null;
    target.etBankCardPhoneNumber = null;
    target.etValidCode = null;
    target.btnBankCardNext = null;
    target.btnValidCode = null;
    target.llStep1BankInfo = null;
    target.llStep2PhoneValid = null;
    target.tvIntroduction = null;
    target.tvAgreement = null;

    // Each listener refers to the activity, so removing it keeps the views from holding the
    // activity.
    bankChooseView.setOnClickListener(null);
    bankChooseView = null;
    bankCardNextView.setOnClickListener(null);
    bankCardNextView = null;
    validCodeView.setOnClickListener(null);
    validCodeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    userProtocolView.setOnClickListener(null);
    userProtocolView = null;
  }
}
