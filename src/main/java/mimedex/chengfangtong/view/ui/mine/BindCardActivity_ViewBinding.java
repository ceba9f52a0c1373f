/*
 * Fills BindCardActivity's eight annotated view fields from its layout. Unlike the list binding,
 * it sets no listeners, because that activity attaches its own click listeners in initData. unbind
 * sets the same eight fields to null once, and calling it again throws.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Searches from the window's decor view, so the layout must already be set; BindCardActivity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
    target.openCity = Utils.findRequiredViewAsType(source, R.id.open_city, "field 'openCity'", TextView.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBank'", TextView.class);
    target.openBankAddress = Utils.findRequiredViewAsType(source, R.id.open_bank_address, "field 'openBankAddress'", EditText.class);
    target.bankCardPic = Utils.findRequiredViewAsType(source, R.id.bank_card_pic, "field 'bankCardPic'", ImageView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the IllegalStateException above.
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.bankCard = null;
    target.openCity = null;
    target.openBank = null;
    target.openBankAddress = null;
    target.bankCardPic = null;
    target.btnBind = null;
  }
}
