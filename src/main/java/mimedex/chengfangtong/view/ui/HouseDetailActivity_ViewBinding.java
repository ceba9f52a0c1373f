/*
 * Butter Knife binding for HouseDetailActivity. The constructor looks up each view by id under the
 * root, assigns the activity's fields, and wires six clickable views to the single onClick(View),
 * which branches on id. Those six are the recommend button, the phone number and the four tabs.
 * The four tab views are looked up a second time to build tabButtons. unbind clears every field
 * and listener and may run only once.
 */
package mimedex.chengfangtong.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CustomScrollView;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager2;

public class HouseDetailActivity_ViewBinding implements Unbinder {
  private HouseDetailActivity target;

  /**
   * Each clickable view is kept here because the tab views have no field of their own on the
   * activity and the other fields are nulled first in unbind. unbind uses these references to
   * remove the listeners.
   */
  private View viewRecommendBtn;

  private View viewPhoneNum;

  private View viewDescription;

  private View viewHuxingPic;

  private View viewGeneralView;

  private View viewEstateDynamics;

  @UiThread
  public HouseDetailActivity_ViewBinding(HouseDetailActivity target) {
    // Without a root, lookups search the whole window through its decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailActivity_ViewBinding(final HouseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view
    // has the wrong type. A layout change therefore fails at bind time rather than as a later
    // null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onClick'");
    target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", TextView.class);
    viewRecommendBtn = view;
    // DebouncingOnClickListener drops rapid repeat taps. The view is passed on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nameHouse = Utils.findRequiredViewAsType(source, R.id.name_house, "field 'nameHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onClick'");
    target.phoneNum = Utils.castView(view, R.id.phone_num, "field 'phoneNum'", TextView.class);
    viewPhoneNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.lvpRecommend = Utils.findRequiredViewAsType(source, R.id.lvp_recommend, "field 'lvpRecommend'", LazyViewPager2.class);
    target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'sv_contentView'", CustomScrollView.class);
    target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.tv_headerView, "field 'headView'", LinearLayout.class);
    target.ll_topView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'll_topView'", LinearLayout.class);
    target.tv_topView = Utils.findRequiredViewAsType(source, R.id.tv_topView, "field 'tv_topView'", LinearLayout.class);
    target.ll_fixedView = Utils.findRequiredViewAsType(source, R.id.ll_fixedView, "field 'll_fixedView'", LinearLayout.class);
    // Only a click method is bound to this id here; the tab fields come from the tabButtons list
    // built below.
    view = Utils.findRequiredView(source, R.id.description, "method 'onClick'");
    viewDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huxing_pic, "method 'onClick'");
    viewHuxingPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.general_view, "method 'onClick'");
    viewGeneralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.estate_dynamics, "method 'onClick'");
    viewEstateDynamics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Argument order sets the list order, which must stay description, huxing_pic, general_view,
    // estate_dynamics to match the TAB_ indexes and pager positions.
    target.tabButtons = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.description, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.huxing_pic, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.general_view, "field 'tabButtons'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.estate_dynamics, "field 'tabButtons'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.topbar = null;
    target.convenientBanner = null;
    target.recommendBtn = null;
    target.nameHouse = null;
    target.phoneNum = null;
    target.location = null;
    target.lvpRecommend = null;
    target.sv_contentView = null;
    target.ll_contentView = null;
    target.headView = null;
    target.ll_topView = null;
    target.tv_topView = null;
    target.ll_fixedView = null;
    target.tabButtons = null;

    // Listeners are removed through the stored views, since the activity's own fields are already
    // null at this point.
    viewRecommendBtn.setOnClickListener(null);
    viewRecommendBtn = null;
    viewPhoneNum.setOnClickListener(null);
    viewPhoneNum = null;
    viewDescription.setOnClickListener(null);
    viewDescription = null;
    viewHuxingPic.setOnClickListener(null);
    viewHuxingPic = null;
    viewGeneralView.setOnClickListener(null);
    viewGeneralView = null;
    viewEstateDynamics.setOnClickListener(null);
    viewEstateDynamics = null;
  }
}
