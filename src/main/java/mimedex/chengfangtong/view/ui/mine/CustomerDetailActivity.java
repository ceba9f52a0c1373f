/*
 * Shows one customer's details: the header comes from the CustomerInfoModelListInfo passed in the
 * launching intent, and three tab pages are filled from the CustomerDetailInfo that the injected
 * presenter fetches. onCreate binds views, injects and attaches the presenter, then initData fills
 * the header and asks the presenter for details by the customer's promotionNum. showCustomerDetail
 * splits the returned record lists into argument bundles for three fragments and hands them to a
 * lazy ViewPager. Tab clicks and page swipes both go through selectTab, so one button stays
 * selected and currentTab mirrors its index.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import app.adapter.FragmentPageAdapter;
import app.presenter.CustomerDetailPresenter;
import app.view.CustomerDetailView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.CommissionInfoModelListInfo;
import mimedex.chengfangtong.model.ContractInfoModelListInfo;
import mimedex.chengfangtong.model.CustomerDetailInfo;
import mimedex.chengfangtong.model.CustomerInfoModelListInfo;
import mimedex.chengfangtong.model.DealInfoModelListInfo;
import mimedex.chengfangtong.model.PreparationInfoModelListInfo;
import mimedex.chengfangtong.model.RecognizeInfoModelListInfo;
import mimedex.chengfangtong.model.SubscriptionInfoModelListInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

public class CustomerDetailActivity extends AutoLayoutActivity implements CustomerDetailView,TopBar.onTopBarClickListener{

    @Inject
    CustomerDetailPresenter presenter;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.dial)
    ImageView dial;
    @BindView(R.id.test)
    LinearLayout linearLayout1;
    @BindView(R.id.lvp_recommend)
    LazyViewPager lvpRecommend;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    CustomerInfoModelListInfo customerInfo;

    public static final int TAB_FIRST = 0;
    public static final int TAB_SECOND = 1;
    public static final int TAB_THIRD = 2;
    /**
     * Selected tab index: -1 until initData sets 0, then 0 to 2, matching the order t1, t2, t3 in
     * tabButtons.
     */
    private int currentTab = -1;

    /**
     * Bound in the order t1, t2, t3, so a list index equals both the tab index and the page index.
     */
    @BindViews({R.id.t1, R.id.t2, R.id.t3})
    List<Button> tabButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_coustomer_detail_activity);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        StatusBarCompat.setStatusBarColor(this, -1);
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        // Injection has to come before attachView; until it runs, presenter is null.
        getComponent().inject(this);
        presenter.attachView(this);
        // Runs last because it uses bound views and calls the presenter, so binding, injection and
        // attachView must already be done.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // The launching intent must carry the customer under "user"; without it customerInfo is
        // null and the log line below throws a NullPointerException.
        customerInfo = intent.getParcelableExtra("user");
        Log.d("CustomerDetailActivity", customerInfo.promotionNum+ "---" + customerInfo.customerName);

        topbar.setTitleText("客户详情")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        name.setText(customerInfo.customerName);
        tel.setText(customerInfo.linkTel);
        address.setText("项目：" + customerInfo.houseName);

        // Highlights the first tab up front; the pager is only built later, when
        // showCustomerDetail runs.
        currentTab = 0;
        tabButtons.get(currentTab).setSelected(true);

        // The request is keyed by the cached login token, the signed-in user's number and this
        // customer's promotionNum.
        presenter.getCustomerDetail(CacheHelper.getInstance().getToken(), app.getUserInfo().getUserNum(), customerInfo.promotionNum);
    }

    public void addFragments() {
        CustomerDetailFragment1 customerDetailFragment1 = new CustomerDetailFragment1();
        CustomerDetailFragment2 customerDetailFragment2 = new CustomerDetailFragment2();
        CustomerDetailFragment3 customerDetailFragment3 = new CustomerDetailFragment3();
        fragments.add(customerDetailFragment1);
        fragments.add(customerDetailFragment2);
        fragments.add(customerDetailFragment3);
        setupViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager() {
        // The adapter is given the pager and the fragment list, so fragments must be filled before
        // this call.
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), lvpRecommend, fragments);
        adapter.setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {

            @Override
            public void onPageSelected2(int position) {
                // Keeps the tab highlight in step when the user swipes; selectTab already stores
                // position in currentTab.
                selectTab(position);
                currentTab = position;
            }
        });
    }

    @OnClick({R.id.t1, R.id.t2, R.id.t3, R.id.dial})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.t1:
                selectTab(0);
                // The button highlight changes first, then the pager moves; if the page change is
                // reported back, selectTab runs again with the same index and nothing changes.
                lvpRecommend.setCurrentItem(0);
                break;
            case R.id.t2:
                selectTab(1);
                lvpRecommend.setCurrentItem(1);
                break;

            case R.id.t3:
                selectTab(2);
                lvpRecommend.setCurrentItem(2);
                break;
            case R.id.dial:
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + customerInfo.linkTel));
                startActivity(intent);
        }
    }

    /**
     * Clears every button before selecting one, so exactly one is selected; selectedTab must be 0
     * to 2, or get throws IndexOutOfBoundsException. Button extends TextView, which is why the
     * loop can use TextView.
     */
    private void selectTab(int selectedTab) {
        for (TextView textView : tabButtons) {
            textView.setSelected(false);
        }
        currentTab = selectedTab;
        tabButtons.get(selectedTab).setSelected(true);
    }

    @Override
    public void onTopBarViewClick(View view) {
        // Only the left back button closes the screen; other top-bar clicks are ignored.
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void showCustomerDetail(CustomerDetailInfo customerDetailInfo) {
        CustomerDetailFragment1 customerDetailFragment1 = new CustomerDetailFragment1();
        CustomerDetailFragment2 customerDetailFragment2 = new CustomerDetailFragment2();
        CustomerDetailFragment3 customerDetailFragment3 = new CustomerDetailFragment3();
        List<PreparationInfoModelListInfo> preparationList = new ArrayList<>();
        List<RecognizeInfoModelListInfo> recognizeList = new ArrayList<>();
        List<SubscriptionInfoModelListInfo> subscriptionList = new ArrayList<>();
        List<ContractInfoModelListInfo> contractList = new ArrayList<>();
        List<DealInfoModelListInfo> dealList = new ArrayList<>();
        List<CommissionInfoModelListInfo> commissionList = new ArrayList<>();
        // When customerDetailInfo is null, the fragments are added with no arguments and the empty
        // lists above go unused.
        if (customerDetailInfo != null) {
            preparationList = customerDetailInfo.preparationInfoModelList;
            recognizeList = customerDetailInfo.recognizeInfoModelList;
            subscriptionList = customerDetailInfo.subscriptionInfoModelList;
            contractList = customerDetailInfo.contractInfoModelList;

            Bundle agent1 = new Bundle();
            // These casts need the model fields to be ArrayList instances at run time; the keys
            // must match what CustomerDetailFragment1 reads.
            agent1.putParcelableArrayList("preparation", (ArrayList<? extends Parcelable>) preparationList);
            agent1.putParcelableArrayList("recognize", (ArrayList<? extends Parcelable>) recognizeList);
            agent1.putParcelableArrayList("subscription", (ArrayList<? extends Parcelable>) subscriptionList);
            agent1.putParcelableArrayList("contract", (ArrayList<? extends Parcelable>) contractList);
            customerDetailFragment1.setArguments(agent1);

            // The second fragment gets only the deal records, under "deal".
            dealList = customerDetailInfo.dealInfoModelList;
            Bundle agent2 = new Bundle();
            agent2.putParcelableArrayList("deal", (ArrayList<? extends Parcelable>) dealList);
            customerDetailFragment2.setArguments(agent2);

            // The third fragment gets only the commission records, under "commission".
            commissionList = customerDetailInfo.commissionInfoModelList;
            Bundle agent3 = new Bundle();
            agent3.putParcelableArrayList("commission", (ArrayList<? extends Parcelable>) commissionList);
            customerDetailFragment3.setArguments(agent3);
        }

        // Adding order fixes page order: timeline at 0, deals at 1, commissions at 2, matching
        // tabs t1, t2 and t3.
        fragments.add(customerDetailFragment1);
        fragments.add(customerDetailFragment2);
        fragments.add(customerDetailFragment3);
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches, so the presenter no longer holds this finished activity.
        presenter.detachView();
    }
}
