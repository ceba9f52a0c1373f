/*
 * Wires IntegralDetailsActivity's views and clicks. It fills the balance text, pager and top bar
 * fields, sends taps on both tab buttons to onClick, and gathers the same two buttons into the
 * tabButtons list. unbind nulls those fields and removes the two click listeners, using its own
 * saved references to the clicked views.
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

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View integralDetailsView;

  private View conversionRecordView;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // Without an explicit root, lookups search the decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_appointment_amount, "field 'tvIntegral'", TextView.class);
    target.lvpIntegral = Utils.findRequiredViewAsType(source, R.id.lvp_integral, "field 'lvpIntegral'", LazyViewPager.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_integral_details, "method 'onClick'");
    integralDetailsView = view;
    // The debouncing listener filters out taps that arrive too close together before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conversion_record, "method 'onClick'");
    conversionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // List order fixes the tab index: details at 0 and conversion record at 1, matching the
    // activity's tab constants.
    target.tabButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_integral_details, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_conversion_record, "field 'tabButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.lvpIntegral = null;
    target.topbar = null;
    target.tabButtons = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    integralDetailsView.setOnClickListener(null);
    integralDetailsView = null;
    conversionRecordView.setOnClickListener(null);
    conversionRecordView = null;
  }
}
