/*
 * Assigns each view field that CertificationActivity marks with @BindView by finding the view with
 * that ID in a view tree, checking its type and storing it in the activity field; unbind sets
 * those fields back to null and can run only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // Uses the window's decor view as the tree to search, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the ID is missing from the
        // layout or the view is not of the given class.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'name'", TextView.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
        target.imgP = Utils.findRequiredViewAsType(source, R.id.img_p, "field 'imgP'", ImageView.class);
        target.imgN = Utils.findRequiredViewAsType(source, R.id.img_n, "field 'imgN'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.name = null;
        target.idCard = null;
        target.imgP = null;
        target.imgN = null;
    }
}
