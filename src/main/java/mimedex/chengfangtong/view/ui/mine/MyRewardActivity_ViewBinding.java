/*
 * Connects MyRewardActivity's annotated fields and its onClick handler to views found under a root
 * view. The two tab views each get a click listener that forwards to target.onClick. The same two
 * views, in the same order, also fill the tabButtons list. unbind clears the fields and listeners
 * and may run only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;

  private View viewRewardDetails;

  private View viewWithdrawRecord;

  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.lvpReward = Utils.findRequiredViewAsType(source, R.id.lvp_reward, "field 'lvpReward'", LazyViewPager.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_reward_details, "method 'onClick'");
    viewRewardDetails = view;
    // The debouncing listener drops a repeat click that arrives right after an accepted one, then
    // hands the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "method 'onClick'");
    viewWithdrawRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reward details goes first and withdraw record second, which is the index order the activity
    // relies on.
    target.tabButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_reward_details, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_withdraw_record, "field 'tabButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardActivity target = this.target;
    // A second unbind call throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvpReward = null;
    target.topbar = null;
    target.tabButtons = null;

    // Removes the listeners so the views stop calling into the activity after unbinding.
    viewRewardDetails.setOnClickListener(null);
    viewRewardDetails = null;
    viewWithdrawRecord.setOnClickListener(null);
    viewWithdrawRecord = null;
  }
}
