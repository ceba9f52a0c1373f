/*
 * Fills IntegralMallActivity's banner, progress bar, sign-in text, record and rule buttons, grid
 * and top bar from their view ids. Taps on the record and rule buttons are sent to onClick. Those
 * two views are both assigned to the activity's fields and kept privately here, so unbind can
 * remove their click listeners after nulling every field.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class IntegralMallActivity_ViewBinding implements Unbinder {
  private IntegralMallActivity target;

  private View integralRecordView;

  private View integralRuleView;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
    // Without an explicit root, lookups search the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
    this.target = target;

    View view;
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // tvIntegral gets no listener here; the activity attaches its own NoDoubleClicksListener in
    // initView.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // One lookup serves both the field and the click handler. castView checks the type and fails
    // with the given description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_integral_record, "field 'tvIntegralRecord' and method 'onClick'");
    target.tvIntegralRecord = Utils.castView(view, R.id.tv_integral_record, "field 'tvIntegralRecord'", TextView.class);
    integralRecordView = view;
    // The debouncing listener filters out taps that arrive too close together before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_rule, "field 'tvIntegralRule' and method 'onClick'");
    target.tvIntegralRule = Utils.castView(view, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
    integralRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralMallActivity target = this.target;
    // Throws on a second unbind because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.progressbar = null;
    target.tvIntegral = null;
    target.tvIntegralRecord = null;
    target.tvIntegralRule = null;
    target.grid = null;
    target.topbar = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners, which capture target.
    integralRecordView.setOnClickListener(null);
    integralRecordView = null;
    integralRuleView.setOnClickListener(null);
    integralRuleView = null;
  }
}
