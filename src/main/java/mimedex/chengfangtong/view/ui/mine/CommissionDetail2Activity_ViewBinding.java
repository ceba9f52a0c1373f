/*
 * Fills the ten @BindView fields of CommissionDetail2Activity by looking up each view ID in a view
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

public class CommissionDetail2Activity_ViewBinding implements Unbinder {
    private CommissionDetail2Activity target;

    @UiThread
    public CommissionDetail2Activity_ViewBinding(CommissionDetail2Activity target) {
        // The one-argument constructor searches the window's decor view, so it only works after
        // the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommissionDetail2Activity_ViewBinding(CommissionDetail2Activity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the layout lacks that ID or the view has
        // another class; on a failed lookup none of the fields after it are assigned.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.orign = Utils.findRequiredViewAsType(source, R.id.orign, "field 'orign'", TextView.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
        target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
        target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
        target.get_money = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'get_money'", TextView.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.acural = Utils.findRequiredViewAsType(source, R.id.acural, "field 'acural'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionDetail2Activity target = this.target;
        // target is cleared before the fields, so a second unbind call hits the null check and
        // throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the bindings are
        // released.
        target.topbar = null;
        target.name = null;
        target.orign = null;
        target.area = null;
        target.all_price = null;
        target.yongjin = null;
        target.get_money = null;
        target.change = null;
        target.status = null;
        target.acural = null;
    }
}
