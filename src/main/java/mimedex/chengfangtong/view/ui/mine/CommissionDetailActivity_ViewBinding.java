/*
 * Fills the ten @BindView fields of CommissionDetailActivity by looking up each view ID in a view
 * tree and checking its type, and clears them all again in unbind, which may run only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class CommissionDetailActivity_ViewBinding implements Unbinder {
    private CommissionDetailActivity target;

    @UiThread
    public CommissionDetailActivity_ViewBinding(CommissionDetailActivity target) {
        // The one-argument constructor searches the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommissionDetailActivity_ViewBinding(CommissionDetailActivity target, View source) {
        this.target = target;

        // A missing ID or a view of the wrong class makes the lookup fail with the quoted field
        // name; any fields after the failing one stay unassigned.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.orign = Utils.findRequiredViewAsType(source, R.id.orign, "field 'orign'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
        target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
        target.get_money = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'get_money'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
        target.acural = Utils.findRequiredViewAsType(source, R.id.acural, "field 'acural'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionDetailActivity target = this.target;
        // Because target is set to null before the fields are cleared, a repeated unbind call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field is reset to null so the activity no longer holds its views after
        // unbinding.
        target.topbar = null;
        target.name = null;
        target.orign = null;
        target.area = null;
        target.all_price = null;
        target.yongjin = null;
        target.get_money = null;
        target.status = null;
        target.change = null;
        target.acural = null;
    }
}
