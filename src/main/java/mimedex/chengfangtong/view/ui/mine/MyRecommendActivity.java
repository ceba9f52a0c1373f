/*
 * Shows a customer list split into five tabs. A ViewPager holds one RecommendListFragment per tab,
 * and page i is built with promotion status i, from 0 to 4. The TAB_* constants index both the
 * tabButtons list and the pager pages. Tapping a tab marks it selected and moves the pager. The
 * pager adapter's page-change callback marks the tab at the new position. The top bar's right text
 * opens AddRecommendActivity.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import app.adapter.FragmentPageAdapter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyRecommendActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener{

    /**
     * Each value is both a position in tabButtons and a pager page, so both lists have to keep
     * this order.
     */
    public static final int TAB_ALL=0;
    public static final int TAB_RECOMMEND=1;
    public static final int TAB_SURE =2;
    public static final int TAB_DEAL=3;
    public static final int TAB_CLOSE=4;

    @BindView(R.id.topbar)
    TopBar topbar;
    /**
     * The order of these ids sets the list indices that the TAB_* constants refer to.
     */
    @BindViews({R.id.tv_recommend_all,R.id.tv_recommend_recommend,R.id.tv_recommend_sure,R.id.tv_recommend_deal,R.id.tv_recommend_close})
    List<TextView> tabButtons;
    @BindView(R.id.lvp_recommend)
    ViewPager lvpRecommend;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    /**
     * Stays -1 until setupViews selects TAB_ALL.
     */
    private int selectedTab=-1;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews(){
        topbar.setTitleText(R.string.title_my_customer)
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightText()
                .setRightText(R.string.btn_add)
                .onRightTextClick();

        selectedTab=TAB_ALL;
        tabButtons.get(selectedTab).setSelected(true);

        RecommendListFragment recommendAll = new RecommendListFragment();
        // The status passed equals the tab index. For example, TAB_DEAL is 3 and its fragment is
        // given status 3.
        recommendAll.setPromotionStatus(0);
        RecommendListFragment recommendList = new RecommendListFragment();
        recommendList.setPromotionStatus(1);
        RecommendListFragment recommendSure = new RecommendListFragment();
        recommendSure.setPromotionStatus(2);
        RecommendListFragment recommendDeal = new RecommendListFragment();
        recommendDeal.setPromotionStatus(3);
        RecommendListFragment recommendClose = new RecommendListFragment();
        recommendClose.setPromotionStatus(4);

        // The order of adding fixes the page positions, which have to match the TAB_* values.
        fragments.add(recommendAll);
        fragments.add(recommendList);
        fragments.add(recommendSure);
        fragments.add(recommendDeal);
        fragments.add(recommendClose);
        setupViewPager();
    }

    private void setupViewPager(){
        // The adapter is given the pager and the fragment list. Only its page-change listener is
        // set here, and the adapter is not kept in a field.
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(),lvpRecommend,fragments);
        pageAdapter.setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {
            @Override
            public void onPageSelected2(int position) {
                // Keeps the tab highlight in step with the page reached by swiping.
                selectTab(position);
                selectedTab=position;
            }
        });
    }

    @OnClick({R.id.tv_recommend_all,R.id.tv_recommend_recommend,R.id.tv_recommend_sure,R.id.tv_recommend_deal,R.id.tv_recommend_close})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_recommend_all:
                selectTab(TAB_ALL);
                lvpRecommend.setCurrentItem(0);
                break;
            case R.id.tv_recommend_recommend:
                selectTab(TAB_RECOMMEND);
                lvpRecommend.setCurrentItem(1);
                break;
            case R.id.tv_recommend_sure:
                selectTab(TAB_SURE);
                lvpRecommend.setCurrentItem(2);
                break;
            case R.id.tv_recommend_deal:
                selectTab(TAB_DEAL);
                lvpRecommend.setCurrentItem(3);
                break;
            case R.id.tv_recommend_close:
                selectTab(TAB_CLOSE);
                lvpRecommend.setCurrentItem(4);
                break;
        }
    }

    private void selectTab(int tabIndex){
        // Clearing every tab before marking one leaves a single tab selected.
        for (TextView tab:tabButtons){
            tab.setSelected(false);
        }
        selectedTab=tabIndex;
        tabButtons.get(selectedTab).setSelected(true);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;

            case R.id.tv_title_right:
                // Right top-bar text opens the screen for adding a customer.
                showActivity(AddRecommendActivity.class);
        }
    }
}
