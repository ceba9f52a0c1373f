/*
 * Finds five required views under a root view and assigns them to MyRewardNewActivity's fields. No
 * listeners are attached here; the activity sets its own. unbind nulls the fields and may run only
 * once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

public class MyRewardNewActivity_ViewBinding implements Unbinder {
  private MyRewardNewActivity target;

  @UiThread
  public MyRewardNewActivity_ViewBinding(MyRewardNewActivity target) {
    // The decor view is the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardNewActivity_ViewBinding(MyRewardNewActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.one = Utils.findRequiredViewAsType(source, R.id.one_state, "field 'one'", Button.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two_state, "field 'two'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LazyViewPager.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardNewActivity target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.back = null;
    target.viewPager = null;
    target.tvWithdraw = null;
  }
}
