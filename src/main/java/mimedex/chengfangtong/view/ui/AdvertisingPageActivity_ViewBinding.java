/*
 * Butter Knife binding for AdvertisingPageActivity. It looks up the skip label, the ad frame and
 * the image by id under the given root, stores them in the activity's fields, and routes taps on
 * the skip label to onViewClicked. unbind reverses this and may run only once.
 */
package mimedex.chengfangtong.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  /**
   * Kept separately so unbind can detach the click listener after the activity's fields are
   * cleared.
   */
  private View viewTvJump;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target) {
    // With no root given, lookups search the whole window through its decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingPageActivity_ViewBinding(final AdvertisingPageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    viewTvJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_adv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.fl = null;
    target.imageView = null;

    viewTvJump.setOnClickListener(null);
    viewTvJump = null;
  }
}
