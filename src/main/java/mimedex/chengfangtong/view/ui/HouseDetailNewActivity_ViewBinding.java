/*
 * Connects HouseDetailNewActivity's annotated fields to views under a given root and routes two
 * clicks. The constructor looks up each view by id, casts it to the field's type and stores it in
 * the target. It also installs click listeners on the recommend button and phone number that
 * forward to target.onClick. unbind reverses this by nulling every field and removing both
 * listeners. The one-argument constructor uses the window's decor view as the root.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.JudgeNestedScrollView;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager2;

public class HouseDetailNewActivity_ViewBinding  implements Unbinder {

    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private HouseDetailNewActivity target;
    /**
     * Both views are kept so unbind can remove their click listeners.
     */
    private View recommendBtnView;
    private View phoneNumView;

    @UiThread
    public HouseDetailNewActivity_ViewBinding(HouseDetailNewActivity activity) {
        // The decor view is the window's root, so any id in the activity's content layout can be
        // found under it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HouseDetailNewActivity_ViewBinding(final HouseDetailNewActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
        View view = Utils.findRequiredView(source, R.id.recommend_btn, "field 'recommendBtn' and method 'onClick'");
        target.recommendBtn = Utils.castView(view, R.id.recommend_btn, "field 'recommendBtn'", TextView.class);
        recommendBtnView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nameHouse = Utils.findRequiredViewAsType(source, R.id.name_house, "field 'nameHouse'", TextView.class);
        // The same local variable is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.phone_num, "field 'phoneNum' and method 'onClick'");
        target.phoneNum = Utils.castView(view, R.id.phone_num, "field 'phoneNum'", TextView.class);
        phoneNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.lvpRecommend = Utils.findRequiredViewAsType(source, R.id.lvp_recommend, "field 'lvpRecommend'", LazyViewPager2.class);
        target.sv_contentView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'sv_contentView'", JudgeNestedScrollView.class);
        target.ll_contentView = Utils.findRequiredViewAsType(source, R.id.ll_contentView, "field 'll_contentView'", LinearLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.tv_headerView, "field 'headView'", LinearLayout.class);
        target.ll_topView = Utils.findRequiredViewAsType(source, R.id.ll_topView, "field 'll_topView'", LinearLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailNewActivity target = this.target;
        if (target == null) {
            // Calling unbind twice throws, because target was cleared by the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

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
        target.magicIndicator = null;
        target.magicIndicatorTitle = null;

        // Removing the listeners drops their references to the target held by the anonymous
        // classes.
        recommendBtnView.setOnClickListener(null);
        recommendBtnView = null;
        phoneNumView.setOnClickListener(null);
        phoneNumView = null;
    }

}
