/*
 * Shows the detail page for one property. onCreate binds the views, injects the presenter and
 * attaches it, then initHouseInfo reads the "house_info" extra and asks the presenter for details
 * by house number. When the presenter calls back showHouseDetail, the activity fills the banner,
 * name, phone and address, and keeps the intro, floor-plan, notice and flag3 values. It then
 * builds four tab fragments from those values and binds two MagicIndicator tab bars to the same
 * pager. A scroll listener shows the second, pinned tab bar once the inline bar moves up under the
 * top bar.
 */
package mimedex.chengfangtong.view.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.BannerImageHolder;
import app.adapter.FragmentTabAdapter;
import app.presenter.HouseDetailPresenter;

import app.view.HouseDetailView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.HouseDetailInfo;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.ListTAttachInfos;
import mimedex.chengfangtong.model.ListTHouseHuXingInfos;
import mimedex.chengfangtong.model.ListTNoticeInfos;
import mimedex.chengfangtong.model.THouseInfoModel;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.HouseDetailDyFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailHxFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailVrFragment;
import mimedex.chengfangtong.view.widget.ColorFlipPagerTitleView;
import mimedex.chengfangtong.view.widget.JudgeNestedScrollView;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager2;

/**
 * Receives presenter results through HouseDetailView and back-button clicks through
 * TopBar.onTopBarClickListener.
 */
public class HouseDetailNewActivity extends AutoLayoutActivity implements HouseDetailView, TopBar.onTopBarClickListener {


    @BindView(R.id.tv_headerView)
    LinearLayout headView;
    /**
     * Outer scroll container whose setNeedScroll flag is switched by the scroll listener in
     * initHouseInfo.
     */
    @BindView(R.id.scrollView)
    JudgeNestedScrollView sv_contentView;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;
    //轮播图
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.recommend_btn)
    TextView recommendBtn;
    @BindView(R.id.name_house)
    TextView nameHouse;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.lvp_recommend)
    LazyViewPager2 lvpRecommend;
    /**
     * Inline tab bar inside the scrolling content. Its screen position decides whether the pinned
     * copy below is shown.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Pinned copy of the tab bar. It is VISIBLE only while the inline bar's top is above
     * topBarHeight, and GONE otherwise.
     */
    @BindView(R.id.magic_indicator_title)
    MagicIndicator magicIndicatorTitle;
    @Inject
    HouseDetailPresenter presenter;

    /**
     * Set from the launching Intent. Only its house number is read, to request the details.
     */
    HousingInfo housingInfo;

    private int contentOffset;
    /**
     * Banner page data. It is replaced in showHouseDetail only when the response list is
     * non-empty, so an empty or missing list never sets up the banner.
     */
    List<ListTAttachInfos> attachInfos = new ArrayList<>();



    // tab数据 开始
    /**
     * 介绍
     */
    public static final int TAB_PROJECT_INTRO = 0;
    /**
     * 户型
     */
    public static final int TAB_HUXING = 1;
    /**
     * 全景
     */
    public static final int TAB_SURROUNDINGS = 2;
    /**
     * 动态
     */
    public static final int TAB_DYNAMIC = 3;



    private int currentTab = -1;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Order must match the order in which initFragments adds fragments, because both indicators
     * label page i with titles[i] and a click jumps to page i.
     */
    private String[] titles = {"项目介绍", "户型图", "房产全景", "楼盘动态"};
    private List<String> titleList = Arrays.asList(titles);
    private int pageIndex = 0;

    /**
     * Stays 0 until adjustPagerHeight runs after the first layout. Until then the scroll check
     * compares against 0, so the pinned bar appears only if the inline bar goes above the screen
     * top.
     */
    int topBarHeight = 0; //标题栏高度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, since binding looks up these ids
        // in it.
        setContentView(R.layout.layout_house_detail_new_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection fills presenter, which is null until this point, so it has to come before
        // attachView and before initHouseInfo uses the presenter.
        getComponent().inject(this);
        presenter.attachView(this);
        initHouseInfo();
    }

    public void initHouseInfo(){
        housingInfo = getIntent().getParcelableExtra("house_info");

        topbar.setTitleText("房源详情")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        // The result arrives later through showHouseDetail. Until then the banner and tabs stay
        // empty and houseNum is "".
        presenter.loadHouseDetail(housingInfo.getHouseNum());

        currentTab = TAB_PROJECT_INTRO;
        //调整viewpager高度
        topbar.post(new Runnable() {
            @Override
            public void run() {
                adjustPagerHeight();
            }
        });

        //滑动到标题栏下方时显示悬停的tab
        sv_contentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int lastScrollY = 0;
            int threshold = UIUtil.dip2px(HouseDetailNewActivity.this, 170f);
            int whiteColor = ContextCompat.getColor(
                    getApplicationContext(),R.color.white) & 0x00ffffff;

            /**
             * 滑动一定高度的时候，设置头部tab可见
             */
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // After this call, locations[1] holds the inline indicator's top edge as a y
                // coordinate on screen, in pixels.
                int[] locations = new int[2];
                magicIndicator.getLocationOnScreen(locations);
                // Example: with a 150px top bar, an inline bar at y=140 shows the pinned copy and
                // passes false to setNeedScroll. At y=200 the copy is hidden and true is passed.
                if(locations[1] < topBarHeight){
                    magicIndicatorTitle.setVisibility(View.VISIBLE);
                    sv_contentView.setNeedScroll(false);
                }
                else{
                    magicIndicatorTitle.setVisibility(View.GONE);
                    sv_contentView.setNeedScroll(true);
                }

                lastScrollY = scrollY;
            }

        });

    }


    /**
     * Records topBarHeight for the scroll check, then sizes the pager to screen height minus top
     * bar minus inline indicator, plus one pixel. Example: 1920 - 150 - 120 + 1 = 1651px, so once
     * the content is scrolled up, the pager fills the space below the bars.
     */
    private void adjustPagerHeight(){
        topBarHeight = topbar.getHeight();

        ViewGroup.LayoutParams params = lvpRecommend.getLayoutParams();
        params.height = getScreenHeight(getApplicationContext())
                - topBarHeight
                - magicIndicator.getHeight() + 1;  //多加一个像素
        lvpRecommend.setLayoutParams(params);
    }

    /**
     * Uses getRealMetrics, so the height counts the full physical display including system bar
     * areas. It returns 0 if the window service cannot be obtained.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        int y = 0;
        if (wm != null) {
            wm.getDefaultDisplay().getRealMetrics(dm);
            y = dm.heightPixels;
        }
        return y;
    }




    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Recomputed each time the window gains focus, after layout. Both tops are measured
            // relative to each view's own parent.
            contentOffset = ll_topView.getTop() + topbar.getTop(); // 距离内容顶部的距离
        }
    }


    @OnClick({R.id.recommend_btn, R.id.phone_num})
    public void onClick(View view) {
        switch (view.getId()) {
            //拨打电话
            case R.id.phone_num:
                // Removes hyphens, so "0571-1234" dials "05711234". ACTION_DIAL only opens the
                // dialer with the number filled in and does not place the call.
                String phone = phoneNum.getText().toString().replace("-", "");
                Log.d("HouseDetailActivity", phone);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.recommend_btn:
                openRecommend((HousingInfo)null);
                break;

        }
    }

    /**
     * When logged in, opens AddRecommendActivity with houseNum and the displayed house name. Both
     * are empty until showHouseDetail has run. Otherwise it opens the login screen.
     */
    private void openRecommend(HousingInfo housingInfo) {
        if (app.isUserLoggedIn()) {
            Intent intent = new Intent(this, AddRecommendActivity.class);
            intent.putExtra("house_num", houseNum);
            intent.putExtra("house_name", nameHouse.getText().toString());
            startActivity(intent);
            return;
        }
        showActivity(LoginActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    /**
     * Each banner page is rendered by a new BannerImageHolder bound to one attachInfos entry. The
     * indicator drawables are passed as unselected first, then selected.
     */
    private void initBanner() {
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return  newBannerHolder();
                    }
                    public BannerImageHolder newBannerHolder(){
                        return  new BannerImageHolder();
                    }
                }, attachInfos)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.indicator_unselected_shape, R.drawable.indicator_selected_shape});
    }

    /**
     * These fields are filled by showHouseDetail and read by initFragments and openRecommend. They
     * keep their defaults ("" or null) when the response lacks the matching part.
     */
    String houseNum = "";
    String flag3 = "";
    String projectIntro = "";
    List<ListTHouseHuXingInfos> huXingInfos = null;
    List<ListTNoticeInfos> noticeInfos = null;


    @Override
    public void showHouseDetail(HouseDetailInfo houseDetail) {
        // A null response returns before any tabs are built, so the pager stays without an
        // adapter.
        if (houseDetail == null) {
            return;
        }
        // 楼盘编号等信息
        if (houseDetail.gettHouseInfoModel() != null) {
            houseNum = houseDetail.gettHouseInfoModel().houseNum;
            flag3 = houseDetail.gettHouseInfoModel().flag3;
        }


        // 轮播图
        if (houseDetail.getListTAttachInfos()!=null && houseDetail.getListTAttachInfos().size() > 0) {
            // The list reference from the response is kept and handed to the banner. The banner is
            // only set up when there is at least one attachment.
            this.attachInfos = houseDetail.getListTAttachInfos();
            initBanner();
        }
        // 基本参数
        THouseInfoModel houseInfo = houseDetail.gettHouseInfoModel();
        if (houseInfo != null) {
            nameHouse.setText(houseInfo.hosueName);
            phoneNum.setText(houseInfo.linkTel);
            location.setText(houseInfo.address);
            projectIntro = houseInfo.projectIntro;
        }
        // 户型
        huXingInfos = houseDetail.getListTHouseHuXingInfos();
        noticeInfos = houseDetail.getListTNoticeInfos();

        // Runs even when the house model was missing, in which case the tabs receive empty strings
        // and whatever lists the response held.
        initFragments();
    }


    /**
     * Passes each tab its data through an arguments bundle under the keys "projectInfo", "HuXing",
     * "flag3" and "dongtai". The fragments are appended to the shared list in the same order as
     * titles.
     */
    public void initFragments() {
        Fragment fragment1 = new HouseDetailFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("projectInfo",projectIntro);
        fragment1.setArguments(bundle1);

        Fragment fragment2 = new HouseDetailHxFragment();
        Bundle bundle2 = new Bundle();
        // The cast expects the model's list to be an ArrayList at runtime with Parcelable
        // elements.
        bundle2.putParcelableArrayList("HuXing", (ArrayList<? extends Parcelable>) huXingInfos);
        fragment2.setArguments(bundle2);

        Fragment fragment3 = new HouseDetailVrFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("flag3",flag3);
        fragment3.setArguments(bundle3);

        Fragment fragment4 = new HouseDetailDyFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putParcelableArrayList("dongtai", (ArrayList<? extends Parcelable>) noticeInfos);
        fragment4.setArguments(bundle4);


        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);


        lvpRecommend.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        // A limit of 10 exceeds the four pages, so every page is kept alive once it has been
        // created.
        lvpRecommend.setOffscreenPageLimit(10);

        // Both indicators are built after the adapter is set, and each binds to the same pager.
        initIndicator();
        initTitleIndicator();
    }


    /**
     * Builds the inline tab bar. Adjust mode spreads the four titles evenly across the width.
     * Clicking a title jumps to its page without animation. The underline is 20dp wide and 2dp
     * tall with 3dp rounding, in the theme color.
     */
    private void initIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titleList.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.black));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.theme_color_default_new));
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lvpRecommend.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.theme_color_default_new));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to this indicator, so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(magicIndicator, lvpRecommend);

    }

    /**
     * 下拉时出现的标题
     */
    private void initTitleIndicator() {
        // Uses its own CommonNavigator, since a navigator is a view and can sit in only one
        // parent. Its settings mirror initIndicator so the two bars look identical.
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titleList.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.black));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.theme_color_default_new));
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lvpRecommend.setCurrentItem(index, false);
                    }
                });
                return colorFlipPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(HouseDetailNewActivity.this, R.color.theme_color_default_new));
                return indicator;
            }
        });
        magicIndicatorTitle.setNavigator(commonNavigator);
        // Binding both bars to lvpRecommend keeps their selected tab the same whichever one is
        // visible.
        ViewPagerHelper.bind(magicIndicatorTitle, lvpRecommend);

    }

    // 顶部返回监听
    @Override
    public void onTopBarViewClick(View view) {
        // Only the left image button closes the page. Other top-bar clicks are ignored.
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached to the presenter in onCreate.
        presenter.detachView();
    }
}
