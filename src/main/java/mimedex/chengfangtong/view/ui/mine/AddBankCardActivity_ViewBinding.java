/*
 * Binds AddBankCardActivity's seven annotated view fields for ButterKnife: the constructor finds
 * each view by id in a root view, checks its type and assigns it to the activity. unbind later
 * sets the same fields to null. The one-argument constructor uses the activity's decor view as
 * that root.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class AddBankCardActivity_ViewBinding implements Unbinder {
    private AddBankCardActivity target;

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
        // Uses the whole window as the search root for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view has another
        // type, naming the field in its message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
        target.provience = Utils.findRequiredViewAsType(source, R.id.provience, "field 'provience'", TextView.class);
        target.bankOpen = Utils.findRequiredViewAsType(source, R.id.bank_open, "field 'bankOpen'", TextView.class);
        target.openAddress = Utils.findRequiredViewAsType(source, R.id.open_address, "field 'openAddress'", EditText.class);
        target.bankCardPic = Utils.findRequiredViewAsType(source, R.id.bank_card_pic, "field 'bankCardPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBankCardActivity target = this.target;
        // Clearing target makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.name = null;
        target.bankCard = null;
        target.provience = null;
        target.bankOpen = null;
        target.openAddress = null;
        target.bankCardPic = null;
    }
}
