/*
 * Shows one property's details: a rotating image banner, the name, phone and address, and four
 * tabs whose pages are fragments in a pager. onCreate binds the views, injects the presenter and
 * attaches this activity to it; loadHouseDetail then takes the house number from the launching
 * Intent and asks the presenter to load it. The result arrives through showHouseDetail, which
 * fills the header, stores the values the fragments and the recommend screen need, and builds the
 * pager. Tab buttons and pager stay in step both ways: a tab tap moves the pager, and a page
 * change re-highlights the tab.
 */
package mimedex.chengfangtong.view.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.HouseDetailPresenter;

import app.adapter.FragmentPageAdapter;
import app.adapter.BannerImageHolder;

import app.view.HouseDetailView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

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
import mimedex.chengfangtong.view.widget.CustomScrollView;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager2;

/**
 * 房源详情界面
*/
public class HouseDetailActivity extends AutoLayoutActivity implements HouseDetailView, TopBar.onTopBarClickListener{
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    /**
     * Banner page data. It starts empty and is replaced only when the loaded detail has at least
     * one attachment.
     */
    List<ListTAttachInfos> attachInfos = new ArrayList<>();
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.recommend_btn)
    TextView recommendBtn;
    @BindView(R.id.name_house)
    TextView nameHouse;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.lvp_recommend)
    LazyViewPager2 lvpRecommend;
    @BindView(R.id.scrollView)
    CustomScrollView sv_contentView;
    @BindView(R.id.ll_contentView)
    LinearLayout ll_contentView;
    @BindView(R.id.tv_headerView)
    LinearLayout headView;
    @BindView(R.id.ll_topView)
    LinearLayout ll_topView;
    @BindView(R.id.tv_topView)
    LinearLayout tv_topView;
    @BindView(R.id.ll_fixedView)
    LinearLayout ll_fixedView;

    /**
     * Order matters: indexes 0 to 3 equal the TAB_ constants and the pager positions, which
     * selectTab and setCurrentItem rely on.
     */
    @BindViews({R.id.description, R.id.huxing_pic, R.id.general_view, R.id.estate_dynamics})
    List<TextView> tabButtons;
    HousingInfo housingInfo;

    private int fixedViewTop;
    /**
     * -1 means no tab has been chosen yet; loadHouseDetail sets it to 0.
     */
    private int currentTab = -1;
    public static final int TAB_DESCRIPTION = 0;
    public static final int TAB_HUXING = 1;
    public static final int TAB_GENERAL = 2;
    public static final int TAB_DYNAMICS = 3;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * These keep their defaults until showHouseDetail fills them. The lists stay null if the
     * response carries none, and each fragment receives whatever is here when initFragments runs.
     */
    String projectIntro = "";
    List<ListTHouseHuXingInfos> huxingInfos = null;
    String houseNum = "";
    String houseFlag = "";
    List<ListTNoticeInfos> noticeInfos = null;

    @Inject
    HouseDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_house_detail_activity);
        // -1 as a colour int is 0xFFFFFFFF, opaque white.
        StatusBarCompat.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        getComponent().inject(this);
        presenter.attachView(this);
        loadHouseDetail();

    }

    public void loadHouseDetail() {
        Intent intent = getIntent();
        // The caller must supply a parcelable house_info extra; without it housingInfo is null and
        // getHouseNum below throws.
        housingInfo = intent.getParcelableExtra("house_info");
        topbar.setTitleText("房源详情")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // This local shadows the field houseNum and is used only for the request. The field stays
        // empty until showHouseDetail sets it from the response.
        String houseNum = housingInfo.getHouseNum();
        presenter.loadHouseDetail(houseNum);
        currentTab = 0;
        // Highlights the first tab to match the pager's starting page.
        tabButtons.get(currentTab).setSelected(true);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        if(hasFocus)
        {
            // By the time the window gains focus the views have been laid out, so getTop returns
            // real positions rather than 0.
            fixedViewTop = ll_topView.getTop() + topbar.getTop(); //固定按钮距离
        }
    }
    /**
     * One handler serves every bound click and branches on the view id. Each tab tap updates the
     * highlight and moves the pager to the same index.
     */
    @OnClick({R.id.recommend_btn, R.id.description, R.id.huxing_pic, R.id.general_view, R.id.estate_dynamics, R.id.phone_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recommend_btn:
                openRecommend(null);
                break;
            case R.id.description:
                selectTab(TAB_DESCRIPTION);
                lvpRecommend.setCurrentItem(0);
                break;
            case R.id.huxing_pic:
                selectTab(TAB_HUXING);
                lvpRecommend.setCurrentItem(1);
                break;
            case R.id.general_view:
                selectTab(TAB_GENERAL);
                lvpRecommend.setCurrentItem(2);
                break;
            case R.id.estate_dynamics:
                selectTab(TAB_DYNAMICS);
                lvpRecommend.setCurrentItem(3);
                break;
            case R.id.phone_num:
                // Dashes are stripped before dialling, so 123-4567 becomes 1234567. ACTION_DIAL
                // only opens the dialer with the number filled in; it does not place the call.
                String phonenum = phoneNum.getText().toString().replace("-", "");
                Log.d("HouseDetailActivity", phonenum);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phonenum);
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Recommending needs a logged-in user; otherwise the login screen opens instead. The extras
     * come from the loaded detail, so before showHouseDetail has run, house_num is the empty
     * string.
     */
    private void openRecommend(HousingInfo info) {

        if (app.isUserLoggedIn()) { // 登陆状态

            Intent intent = new Intent(HouseDetailActivity.this, AddRecommendActivity.class);
            intent.putExtra("house_num", houseNum);
            intent.putExtra("house_name", nameHouse.getText().toString());
            startActivity(intent);

        } else {

            showActivity(LoginActivity.class);

        }
    }

    private void selectTab(int tabIndex) {

        // Clearing every button first leaves exactly one tab selected. tabIndex must be 0 to 3, or
        // get throws.
        for (TextView textView : tabButtons) {
            textView.setSelected(false);
        }
        currentTab = tabIndex;
        tabButtons.get(currentTab).setSelected(true);

    }
    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        convenientBanner.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    private void initBanner() {
        // Each banner page gets a new BannerImageHolder fed from attachInfos. The indicator array
        // lists the unselected drawable first, then the selected one.
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new BannerImageHolder();
            }
        }, attachInfos)
                //设置指示器图标
                .setPageIndicator(new int[]{R.drawable.indicator_unselected_shape, R.drawable.indicator_selected_shape});
    }

    @Override
    public void showHouseDetail(HouseDetailInfo houseDetailInfo) {

        // A null result changes nothing: no banner, no text and no pager.
        if (houseDetailInfo != null) {
            // With no attachments the banner is never given pages.
            if(houseDetailInfo.getListTAttachInfos() != null && houseDetailInfo.getListTAttachInfos().size() > 0) {
                attachInfos = houseDetailInfo.getListTAttachInfos();
                initBanner();
            }

            THouseInfoModel tHouseInfoModel = houseDetailInfo.gettHouseInfoModel();
            // If the house model is missing, the header texts are left as they are and the strings
            // keep their defaults, so the fragments get an empty intro and an empty flag.
            if (tHouseInfoModel != null) {
                houseNum = tHouseInfoModel.houseNum;
                houseFlag = tHouseInfoModel.flag3;
                nameHouse.setText(tHouseInfoModel.hosueName);
                phoneNum.setText(tHouseInfoModel.linkTel);
                location.setText(tHouseInfoModel.address);
                projectIntro = tHouseInfoModel.projectIntro;
            }

            huxingInfos = houseDetailInfo.getListTHouseHuXingInfos();
            noticeInfos = houseDetailInfo.getListTNoticeInfos();

            // The pager is built only here, after the data arrives, so it has no adapter until the
            // load completes.
            initFragments();
        }
    }

    public void initFragments() {

        HouseDetailFragment detailFragment = new HouseDetailFragment();
        Bundle detailBundle = new Bundle();
        detailBundle.putString("projectInfo", projectIntro);
        detailFragment.setArguments(detailBundle);

        HouseDetailHxFragment hxFragment = new HouseDetailHxFragment();
        Bundle hxBundle = new Bundle();
        // The lists are cast to ArrayList for the Bundle, so the presenter must hand back
        // ArrayList instances or null.
        hxBundle.putParcelableArrayList("HuXing", (ArrayList) huxingInfos);
        hxFragment.setArguments(hxBundle);

        HouseDetailVrFragment vrFragment = new HouseDetailVrFragment();
        Bundle vrBundle = new Bundle();
        vrBundle.putString("flag3", houseFlag);
        vrFragment.setArguments(vrBundle);

        HouseDetailDyFragment dyFragment = new HouseDetailDyFragment();
        Bundle dyBundle = new Bundle();
        dyBundle.putParcelableArrayList("dongtai", (ArrayList) noticeInfos);
        dyFragment.setArguments(dyBundle);

        // Add order fixes pager positions 0 to 3, matching tabButtons and the TAB_ constants.
        fragments.add(detailFragment);
        fragments.add(hxFragment);
        fragments.add(vrFragment);
        fragments.add(dyFragment);

        setupPager();
    }

    private void setupPager() {

        // The adapter is not stored. Its listener re-highlights the tab when the user swipes to
        // another page.
        new FragmentPageAdapter(getSupportFragmentManager(), lvpRecommend, fragments)
                        .setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {
                            @Override
                            public void onPageSelected2(int position) {
                                selectTab(position);
                                currentTab = position;
                            }
                        });
    }
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {

            // Only the back button is handled; other top-bar clicks are ignored.
            case R.id.img_btn_left: //返回
                finish();
                break;

                default:

                break;

        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
