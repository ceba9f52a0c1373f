/*
 * Binds PhotoViewActivity's pager, back text and counter to views in its layout by id, checking
 * each view's class, and nulls them in unbind. The one-argument constructor searches the activity
 * window's decor view.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;

public class PhotoViewActivity_ViewBinding implements Unbinder {
    private PhotoViewActivity target;

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'viewPager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.back = null;
        target.size = null;
    }
}
