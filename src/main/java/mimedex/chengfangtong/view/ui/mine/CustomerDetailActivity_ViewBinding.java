/*
 * Connects CustomerDetailActivity's annotated fields to views in its layout by id, and routes
 * clicks on dial, t1, t2 and t3 to the activity's onClick. The constructor looks each view up in
 * the source view, assigns it to its field and keeps the clickable views in private fields. unbind
 * later uses those fields to detach the listeners, and it nulls every field the constructor set. A
 * binding can be unbound only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  private View viewDial;

  private View viewT1;

  private View viewT2;

  private View viewT3;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type; the description strings only feed that message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dial, "field 'dial' and method 'onClick'");
    target.dial = Utils.castView(view, R.id.dial, "field 'dial'", ImageView.class);
    viewDial = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, before
    // it forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.test, "field 'linearLayout1'", LinearLayout.class);
    target.lvpRecommend = Utils.findRequiredViewAsType(source, R.id.lvp_recommend, "field 'lvpRecommend'", LazyViewPager.class);
    // t1 to t3 are looked up twice: here for the click listeners, and below for tabButtons.
    view = Utils.findRequiredView(source, R.id.t1, "method 'onClick'");
    viewT1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "method 'onClick'");
    viewT2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.t3, "method 'onClick'");
    viewT3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The order t1, t2, t3 gives the indices 0 to 2 that selectTab and the pager rely on.
    target.tabButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.t1, "field 'tabButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.t2, "field 'tabButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.t3, "field 'tabButtons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.tel = null;
    target.address = null;
    target.dial = null;
    target.linearLayout1 = null;
    target.lvpRecommend = null;
    target.tabButtons = null;

    // Removing the listeners stops these views from calling back into the released activity.
    viewDial.setOnClickListener(null);
    viewDial = null;
    viewT1.setOnClickListener(null);
    viewT1 = null;
    viewT2.setOnClickListener(null);
    viewT2 = null;
    viewT3.setOnClickListener(null);
    viewT3 = null;
  }
}
