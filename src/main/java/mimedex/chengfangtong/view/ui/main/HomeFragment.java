/*
 * Builds and runs the home screen: a list of housing entries whose header holds an ad banner,
 * shortcut buttons, a two-column function grid and up to three news headlines, under a top bar
 * that fades in as the list scrolls. onActivityCreated inflates and wires the header, then starts
 * a loading refresh whose loadData request is answered through showSaleInfo, which replaces the
 * housing, ad and news lists, or showRentInfo, which appends more housing entries. Clicks on
 * header buttons, grid cells, list rows and bus events from the housing adapter all lead to
 * activity launches, most of them sending the user to login first when no one is logged in.
 * Alongside this, a location permission request leads to a location lookup that rewrites the city
 * label in the top bar, which the city picker can also set.
 */
package mimedex.chengfangtong.view.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.BannerHolder;
import app.adapter.HomeFunctionAdapter;
import app.adapter.HousingInfoAdapter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.mimedex.imagepicker.PermissionsManager;
import com.mimedex.imagepicker.PermissionsResultAction;
import com.mimedex.imagepicker.Util;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.HomeRefreshFragment;
import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HomeFunctionPicInfo;
import mimedex.chengfangtong.model.HomeInfo;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.TodayBigNewsInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.model.uimodel.MapViewDetailModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.LocationHelper;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.util.NoDoubleItemClicksListener;
import mimedex.chengfangtong.util.NoDoubleRvItemClicksListener;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.ui.home.TodayBigNewsActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyCollectBrowseActivity;
import mimedex.chengfangtong.view.ui.mine.MyCustomerActivity;
import mimedex.chengfangtong.view.ui.mine.MyLiveListActivity;
import mimedex.chengfangtong.view.ui.mine.MyRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;
import mimedex.chengfangtong.view.widget.IndictorView;
import mimedex.chengfangtong.view.widget.SharePopWindow;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.TranslucentListView;

import rx.Observable;

public class HomeFragment extends HomeRefreshFragment implements View.OnClickListener, BDLocationListener, OnItemClickListener, TopBar.onTopBarClickListener, TranslucentListView.TranslucentListener {
    /**
     * Request code for the city picker; onActivityResult matches it to copy the chosen city into
     * the top bar's left label.
     */
    public static final int REQUEST_CODE_SWITCH_CITY = 1003;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.list)
    TranslucentListView list;
    @BindView(R.id.topbar)
    TopBar topbar;

    /**
     * Shared with onTranslucent, which changes its alpha and sets it on the top bar again on every
     * scroll update.
     */
    Drawable titleBackground;//topbar背景
    /**
     * Added as the list's header, so list positions are one higher than the matching indexes in
     * housingInfos.
     */
    View headView;
    ConvenientBanner banner;
    private IndictorView indicatorView;
    private TextView myRecommendView;
    private TextView myCustomerView;
    private TextView myRewardView;
    private TextView myShareView;
    private TextView myLiveView;
    ProgressBar progressBar;
    RecyclerView functionList;
    ImageView todayBigNewsImage;
    TextView newsTitle1, newsTitle2, newsTitle3;

    /**
     * Built with the code 1006; houseListItemClick handles only bus events that carry that same
     * code.
     */
    HousingInfoAdapter housingAdapter;
    HomeFunctionAdapter functionAdapter;

    SharePopWindow sharePopWindow;
    LocationHelper locationHelper;
    /**
     * Reused for every loadData call, with only the page number changed.
     */
    PageParamsBase pageParams = new PageParamsBase();
    List<AdverInfo> adverInfos = new ArrayList<>();
    /**
     * Backs housingAdapter; showSaleInfo swaps in the server list, showRentInfo appends to it, and
     * the click handlers index into it.
     */
    List<HousingInfo> housingInfos = new ArrayList<>();
    List<TodayBigNewsInfo> newsInfos = new ArrayList<>();
    /**
     * Both location permissions; requestLocationPermission asks for them on API 23 and above
     * before location starts.
     */
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * False until the first location callback sets it; each callback after that calls
     * locationHelper.stop.
     */
    boolean hasLocated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegisterBus in onDestroy, so the bus subscription spans the fragment's
        // whole lifetime.
        registerBus();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to happen here, before initViews in onActivityCreated uses topbar and list.
        ButterKnife.bind(this, mContentView);
        initRefreshLayout();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first, because setListeners uses functionAdapter and
        // todayBigNewsImage, which exist only after it.
        initViews();
        // On API 21 and above the content is laid out under a transparent status bar, so the top
        // bar and banner extend beneath it.
        if (21 <= Build.VERSION.SDK_INT) {
            Window window = getActivity().getWindow();
            //取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setListeners();
        refreshWithLoading();
        requestLocationPermission();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner turns every 4000 ms while the screen is shown; onPause stops it, so pages do
        // not turn in the background.
        banner.startTurning(4000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        banner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        // locationHelper is created in initViews, so this stop ends location updates even if no
        // second fix ever reached the stop in onReceiveLocation.
        locationHelper.stop();
    }

    private void initViews() {
        //设置top栏
        topbar.setTitleText(R.string.home).setBackBtnEnable(false).setLeftText("亳州市").enableLeftText().onLeftTextClick().setTopBarClickListener(this);
        topbar.getTvTitleLeft().setCompoundDrawablePadding(Util.dp2px(mContext, 3.0f));
        topbar.getTvTitleLeft().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_nav_choose, 0);
        // Theme-colored background whose alpha onTranslucent varies; the onTranslucent(0) call
        // below starts the bar fully transparent with its title hidden.
        titleBackground = new ColorDrawable(getResources().getColor(R.color.theme_color_default_new));
        topbar.setTvTitleTextColor();
        onTranslucent(0);

        // Inflated with no parent, because the list attaches it as a header below.
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_list_home, null, false);
        banner = (ConvenientBanner) headView.findViewById(R.id.convenient_banner);
        indicatorView = (IndictorView) headView.findViewById(R.id.acty_main_indicator);
        myRecommendView = (TextView) headView.findViewById(R.id.my_recommend);
        myCustomerView = (TextView) headView.findViewById(R.id.my_customer);
        myRewardView = (TextView) headView.findViewById(R.id.my_yonjin);
        myShareView = (TextView) headView.findViewById(R.id.my_share);
        myLiveView = (TextView) headView.findViewById(R.id.my_live);

        myRecommendView.setOnClickListener(this);
        myCustomerView.setOnClickListener(this);
        myRewardView.setOnClickListener(this);
        myShareView.setOnClickListener(this);
        myLiveView.setOnClickListener(this);

        progressBar = (ProgressBar) headView.findViewById(R.id.progressbar);
        functionList = (RecyclerView) headView.findViewById(R.id.rv_function);

        todayBigNewsImage = (ImageView) headView.findViewById(R.id.iv_today_big_news);
        newsTitle1 = (TextView) headView.findViewById(R.id.tv_news_1);
        newsTitle2 = (TextView) headView.findViewById(R.id.tv_news_2);
        newsTitle3 = (TextView) headView.findViewById(R.id.tv_news_3);
        newsTitle1.setOnClickListener(this);
        newsTitle2.setOnClickListener(this);
        newsTitle3.setOnClickListener(this);

        // 1006 tags the events this adapter posts and is matched in houseListItemClick; the
        // adapter starts on the housingInfos list, which showSaleInfo later swaps through setData.
        housingAdapter = new HousingInfoAdapter<>(mContext, R.layout.item_list_hot_housing, housingInfos, 1006);

        list.addHeaderView(headView);
        list.setAdapter(housingAdapter);
        list.setTranslucentListener(this);
        list.setRatio(1.5);

        locationHelper = new LocationHelper(App.getInstance(), 3);
        initFunctionList();
    }

    private void initFunctionList() {
        List<HomeFunctionPicInfo> mList = new ArrayList<>();
        // Four placeholder entries give the grid its four cells, and setListeners maps positions 0
        // to 3 to actions.
        for (int i = 0; i < 4; i++) {
            mList.add(new HomeFunctionPicInfo());
        }
        functionAdapter = new HomeFunctionAdapter(mContext, mList);
        functionAdapter.notifyDataSetChanged();
        // Two columns, so the four cells lay out as a 2 by 2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        functionList.setAdapter(functionAdapter);
        functionList.setLayoutManager(gridLayoutManager);
    }

    private void setListeners() {
        todayBigNewsImage.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                showActivity(TodayBigNewsActivity.class);
            }
        });

        functionAdapter.setOnItemClickListener(new NoDoubleRvItemClicksListener() {
            @Override
            public void noDoubleClick(View v, RecyclerView.ViewHolder holder, int position) {
                // Positions follow the order of the cells from initFunctionList; any other
                // position does nothing.
                switch (position) {
                    case 0://添加推荐
                        showAddRecommend(null);
                        break;
                    case 1://我的推荐
                        showActivityIfLoggedIn(MyRecommendActivity.class);
                        break;
                    case 2://我的佣金
                        showActivityIfLoggedIn(MyRewardActivity.class);
                        break;
                    case 3://代理经纪人分享
                        showAgentShare();
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //listview的item点击事件
        list.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view and rows start at 1, so tapping position 3 opens
                // housingInfos.get(2).
                if (position == 0) return;
                HousingInfo houseInfo = housingInfos.get(position - 1);
                showActivity(CommonUtil.getHouseDetailsIntent(mContext, houseInfo));
            }
        });
    }

    /**
     * When no user is logged in, LoginActivity opens instead, and the requested screen is not
     * passed to it.
     */
    private void showActivityIfLoggedIn(Class<?> activityClass) {
        if (app.isUserLoggedIn()) {
            showActivity(activityClass);
        } else {
            showActivity(LoginActivity.class);
        }
    }

    private void showMyCollectBrowse() {
        Intent intent = new Intent(mContext, MyCollectBrowseActivity.class);
        intent.putExtra("my_collect_browse_type", 3);
        intent.putExtra("title", CommonUtil.getString(R.string.recommend_house));
        showActivity(intent);
    }

    /**
     * Handles bus events from the housing list; only the key "home_house_list_item" with code
     * 1006, the code given to housingAdapter, is handled. Here event.value is a direct index into
     * housingInfos, without the header offset that row clicks use.
     */
    @Subscribe
    public void houseListItemClick(Event<Integer> event) {
        if (event.key.equals("home_house_list_item")) {
            if (event.keyInt == 1006) {
                switch (event.type) {
                    case "project_introduction":
                        showActivity(CommonUtil.getHouseDetailsIntent(mContext, housingInfos.get(event.value)));
                        break;
                    case "project_map":
                        showHousingMap(housingInfos.get(event.value));
                        break;
                    case "house_panorama":
                        // The panorama link is the same fixed page for every house; the selected
                        // entry is not used.
                        showActivity(CommonUtil.getWebIntent(mContext, ApiManger.VR_URL + "vr/index.html", getString(R.string.house_panorama)));
                        break;
                    case "referrals":
                        showAddRecommend(housingInfos.get(event.value));
                        break;
                    case "share":
                        shareHousing(housingInfos.get(event.value));
                        break;
                }
            }
        }
    }

    /**
     * A null housingInfo opens an empty recommendation screen; a non-null one passes the house's
     * code and name to it.
     */
    private void showAddRecommend(HousingInfo housingInfo) {
        if (app.isUserLoggedIn()) {
            if (housingInfo == null) {
                showActivity(AddRecommendActivity.class);
            } else {
                CommonUtil.showAddRecommendActivity(mContext, housingInfo.getCode(), housingInfo.getName());
            }
        } else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * Builds a one-item marker list from the entry's coordinates, with its phone in the phone
     * field and its name in the address field, and opens the map with the info window shown.
     */
    public void showHousingMap(HousingInfo serverHousingInfo) {
        ArrayList<MapViewDetailModel> list = new ArrayList<>();
        MapViewDetailModel model = new MapViewDetailModel(serverHousingInfo.latitude, serverHousingInfo.longitude, R.drawable.shop_location_point);
        model.phoneNumber = serverHousingInfo.getPhone();
        model.address = serverHousingInfo.getName();
        model.isShowInfoWindow = true;
        list.add(model);
        CommonUtil.showMapViewWithInfoWindow(mContext, list);
    }

    private void shareHousing(HousingInfo housingInfo) {
        // The share link is built from houseNum and passed through FileUtil.getWbeViewUrl.
        String shareUrl = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", housingInfo.houseNum, ""));
        sharePopWindow = new SharePopWindow(false, mContext, "安居宝", housingInfo.houseName, housingInfo.getMainPhoto(), shareUrl);
        // Each share replaces sharePopWindow with a new window shown at the bottom of flRoot.
        sharePopWindow.showBottom(flRoot);
    }

    @Override
    public void onTranslucent(int alpha) {
        if (alpha > 100) {
            topbar.getTvTitle().setVisibility(View.VISIBLE);
        } else {
            topbar.getTvTitle().setVisibility(View.GONE);
        }
        //控制topbar透明度
        titleBackground.setAlpha(alpha);
        topbar.setBackgroundDrawable(titleBackground);
    }

    //设置广告显示
    private void initBanner() {
        indicatorView.setIndicatorsSize(adverInfos.size());
        if (adverInfos.size() > 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
        // Rebuilds the banner pages from the current adverInfos each time new ads arrive; page
        // clicks go to onItemClick.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, adverInfos).setOnItemClickListener(this).setPointViewVisible(false).
                setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The page position is reduced modulo the ad count, so with 3 ads,
                        // position 5 selects indicator 2.
                        indicatorView.setSelectIndex(position % adverInfos.size());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // The progress bar stays until at least one ad has loaded; an empty ad list leaves it
        // showing.
        if (adverInfos.size() > 0) progressBar.setVisibility(View.GONE);
    }

    /**
     * Copies at most the first three headlines into the three text views, each with a bullet
     * prefix; with two news items, the third view keeps the empty text set by clearNewsTitles.
     */
    private void updateNewsTitles() {
        for (int i = 0; i < newsInfos.size(); i++) {
            if (i >= 3) break;
            if (i == 0) {
                newsTitle1.setText(String.format("▪ %s", newsInfos.get(i).getTitle()));
            } else if (i == 1) {
                newsTitle2.setText(String.format("▪ %s", newsInfos.get(i).getTitle()));
            } else if (i == 2) {
                newsTitle3.setText(String.format("▪ %s", newsInfos.get(i).getTitle()));
            }
        }
    }

    @Override
    public Observable loadData() {
        // currentPage comes from the base class; only the page number of the shared pageParams
        // changes between requests.
        pageParams.setPageNum(currentPage);
        return ApiManger.getApiService().getHomeList(pageParams);
    }

    @Override
    public void showLoadFair(String message, String tag) {
        // On failure the list is only made visible, and the current data and header stay as they
        // were.
        list.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSaleInfo(HomeInfo homeInfo, String tag) {
        // Each part is replaced only when the response carries it, so a null house list or ad list
        // keeps the previous one. News titles are cleared every time, so a response without news
        // leaves the three titles empty.
        if (homeInfo != null) {
            if (homeInfo.houseInfos != null && homeInfo.houseInfos.result != null) {
                // housingInfos now refers to the response's list, so later appends in showRentInfo
                // go into that list.
                housingInfos = homeInfo.houseInfos.result;
                housingAdapter.setData(housingInfos);
            }
            if (homeInfo.adverInfos != null) {
                adverInfos = homeInfo.adverInfos;
                initBanner();
            }
            clearNewsTitles();
            if (homeInfo.newsInfos != null && homeInfo.newsInfos.size() > 0) {
                newsInfos = homeInfo.newsInfos;
                updateNewsTitles();
            }
        }
    }

    @Override
    public void showRentInfo(HomeInfo homeInfo, String tag) {
        // Appends the next page to the current list rather than replacing it; a null response or
        // missing result changes nothing.
        if (homeInfo != null && homeInfo.houseInfos != null && homeInfo.houseInfos.result != null) {
            housingInfos.addAll(homeInfo.houseInfos.result);
            housingAdapter.setData(housingInfos);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes adverInfos directly, matching the pages set in initBanner.
        AdverInfo adverInfo = adverInfos.get(position);
        CommonUtil.showAdverWebView(getActivity(), adverInfo);
    }

    private void clearNewsTitles() {
        newsTitle1.setText("");
        newsTitle2.setText("");
        newsTitle3.setText("");
    }

    @Override
    public void onClick(View v) {
        // Header shortcuts and news titles share this handler; news titles pass their 1-based slot
        // to showNewsDetail.
        switch (v.getId()) {
            case R.id.my_recommend:
                showAddRecommend(null);
                break;
            case R.id.my_customer:
                if (app.isUserLoggedIn()) {
                    showActivityIfLoggedIn(MyCustomerActivity.class);
                } else {
                    showActivity(LoginActivity.class);
                }
                break;
            case R.id.my_yonjin:
                showActivityIfLoggedIn(MyRewardNewActivity.class);
                break;
            case R.id.my_share:
                showAgentShare();
                break;
            case R.id.my_live:
                if (app.isUserLoggedIn()) {
                    startActivity(new Intent(getActivity(), MyLiveListActivity.class));
                } else {
                    showActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_news_1:
                showNewsDetail(1);
                break;
            case R.id.tv_news_2:
                showNewsDetail(2);
                break;
            case R.id.tv_news_3:
                showNewsDetail(3);
                break;
        }
    }

    private void showNewsDetail(int type) {
        // type is the 1-based headline slot, so tapping slot 3 with only 2 news items fails the
        // size check and does nothing.
        if (newsInfos != null && newsInfos.size() > 0 && newsInfos.size() >= type) {
            String newInfoNum = newsInfos.get(type - 1).getNewsNum();
            // The news number is placed into the detail page path, which opens in a web screen
            // titled as today's big news.
            String todayBigNewUrl = FileUtil.getWbeViewUrl(String.format("app/external/newsInfo/%s/headlineDetais", newInfoNum));
            showActivity(CommonUtil.getWebIntent(mContext, todayBigNewUrl, getString(R.string.title_today_big_news)));
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                // The picked city comes back through onActivityResult under
                // REQUEST_CODE_SWITCH_CITY.
                startActivityForResult(new Intent(mContext, SwitchCityActivity.class), REQUEST_CODE_SWITCH_CITY);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result updates the label, so leaving the picker without choosing keeps
        // the current city.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SWITCH_CITY:
                    String switchedCity = data.getStringExtra("selected_city");
                    topbar.getTvTitleLeft().setText(switchedCity);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are forwarded to PermissionsManager, through which
        // requestLocationPermission made its request.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    /**
     * 6.0后的动态权限请求
     */
    private void requestLocationPermission() {
        // Below API 23, permissions are granted at install time, so location starts directly. On
        // denial, only a toast is shown and the city label keeps its text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    startLocation();
                }

                @Override
                public void onDenied(String permission) {
                    CommonUtil.showToast("获取定位权限被拒绝");
                }
            });
        } else {
            startLocation();
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The listener is set before start, so onReceiveLocation gets the results.
        locationHelper.setLocationListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        // A null activity means the fragment is detached, and the fix is dropped; otherwise the
        // label update is posted to the UI thread, where views may be changed.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first fix only sets hasLocated, and the next one stops locationHelper; both
                // still update the label.
                if (hasLocated) {
                    locationHelper.stop();
                } else {
                    hasLocated = true;
                }
                // An empty city name keeps the current label, such as the default or a city chosen
                // by hand.
                if (!TextUtils.isEmpty(location.getCity())) {
                    topbar.getTvTitleLeft().setText(location.getCity());
                }
            }
        });
    }

    private void showAgentShare() {
        // The share text uses the logged-in user's nickname and the link carries the user's
        // number, so logged-out users are sent to login instead.
        if (app.isUserLoggedIn()) {
            String shareUrl = FileUtil.getWbeViewUrl(String.format("app/external/agentfx/%s", app.getUserNum()));
            sharePopWindow = new SharePopWindow(false, mContext, app.getUserInfo().nickName + "诚邀您一起轻松赚1%佣金", "注册示例地产安居宝经纪人，热门房源，一键推荐，更有新人红包，惊喜红包雨。随时随地，轻松赚钱。", FileUtil.getImageUrl("logo.png"), shareUrl);
            sharePopWindow.showBottom(flRoot);
        } else {
            showActivity(LoginActivity.class);
        }
    }

    /**
     * Reads the default display size: API 13 and above use Display.getSize, and older versions
     * fall back to getWidth and getHeight.
     */
    public static Point getScreenSize(Context context) {
        Point size = new Point(0, 0);
        if (Build.VERSION.SDK_INT >= 13) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        } else {
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            size.x = defaultDisplay.getWidth();
            size.y = defaultDisplay.getHeight();
        }
        return size;
    }
}
