/*
 * Connects a PersonalCenterFragment's fields to views in an inflated layout and wires click
 * handling, in Butter Knife's Unbinder form. The constructor looks up each view by id and writes
 * it into the target's field. For five of those views it installs a debouncing listener that
 * forwards to target.onClick, and it keeps those five views here. unbind reverses this once: it
 * nulls the target's fields, removes the listeners and forgets the views, and a second call
 * throws.
 */
package mimedex.chengfangtong.view.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TranslucentScrollView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  /**
   * The five clickable views are held so unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View viewRule;

  private View viewCustomer;

  private View viewSet;

  private View viewAvatar;

  private View viewName;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with an error quoting the description
    // string, so a layout change shows up as soon as binding runs.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_personal_center2, "field 'scrollView'", TranslucentScrollView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rule, "field 'rule' and method 'onClick'");
    target.rule = Utils.castView(view, R.id.rule, "field 'rule'", TextView.class);
    viewRule = view;
    // Debouncing drops clicks that come in rapid succession. Every listener calls the same
    // onClick, so the fragment has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer, "field 'customer' and method 'onClick'");
    target.customer = Utils.castView(view, R.id.customer, "field 'customer'", ImageView.class);
    viewCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
    viewSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_avatar2, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.civ_avatar2, "field 'circleImageView'", CircleImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name2, "field 'tv_name2' and method 'onClick'");
    target.tv_name2 = Utils.castView(view, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    viewName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recommend_customer = Utils.findRequiredViewAsType(source, R.id.recommend_customer, "field 'recommend_customer'", TextView.class);
    target.recommend_conclude = Utils.findRequiredViewAsType(source, R.id.recommend_conclude, "field 'recommend_conclude'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // A null target means unbind already ran. target is cleared before anything else, so any later
    // call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.mSwipeRefreshLayout = null;
    target.rule = null;
    target.customer = null;
    target.set = null;
    target.circleImageView = null;
    target.tv_name2 = null;
    target.recommend_customer = null;
    target.recommend_conclude = null;
    target.gridView = null;

    // Removing each listener drops the anonymous class that holds the final target reference, so
    // the views no longer point back at the fragment.
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewName.setOnClickListener(null);
    viewName = null;
  }
}
