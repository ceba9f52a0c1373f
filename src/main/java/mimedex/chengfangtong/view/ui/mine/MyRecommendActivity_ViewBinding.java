/*
 * Connects MyRecommendActivity to its layout. The pager and top bar are stored into the activity's
 * fields. Each of the five tab views gets a click listener that forwards to the activity's
 * onClick. The same five views are then collected into tabButtons as TextViews, in the order that
 * the TAB_* constants index. unbind nulls the fields, removes all five listeners and can run only
 * once per binding.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyRecommendActivity_ViewBinding implements Unbinder {
  private MyRecommendActivity target;

  /**
   * The five view fields keep the clicked tab views so unbind can remove their listeners.
   */
  private View viewTabAll;

  private View viewTabRecommend;

  private View viewTabSure;

  private View viewTabDeal;

  private View viewTabClose;

  @UiThread
  public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecommendActivity_ViewBinding(final MyRecommendActivity target, View source) {
    this.target = target;

    // This reused local holds each tab view while its listener is attached.
    View view;
    target.lvpRecommend = Utils.findRequiredViewAsType(source, R.id.lvp_recommend, "field 'lvpRecommend'", ViewPager.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // The lookup fails if the id is missing. The quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.tv_recommend_all, "method 'onClick'");
    viewTabAll = view;
    // DebouncingOnClickListener drops rapid repeat clicks and hands the rest to doClick, which
    // forwards the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_recommend, "method 'onClick'");
    viewTabRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_sure, "method 'onClick'");
    viewTabSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_deal, "method 'onClick'");
    viewTabDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend_close, "method 'onClick'");
    viewTabClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five views are looked up again, this time as TextView. Their order here becomes list
    // indices 0 to 4, which the TAB_* constants and the pager pages rely on.
    target.tabButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_recommend_all, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recommend_recommend, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recommend_sure, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recommend_deal, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recommend_close, "field 'tabButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecommendActivity target = this.target;
    // Nulling target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvpRecommend = null;
    target.topbar = null;
    target.tabButtons = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity.
    viewTabAll.setOnClickListener(null);
    viewTabAll = null;
    viewTabRecommend.setOnClickListener(null);
    viewTabRecommend = null;
    viewTabSure.setOnClickListener(null);
    viewTabSure = null;
    viewTabDeal.setOnClickListener(null);
    viewTabDeal = null;
    viewTabClose.setOnClickListener(null);
    viewTabClose = null;
  }
}
