/*
 * Shows the user's reward records as two swipeable pages, reward details and withdraw records.
 * Each page is a MyRewardFragment set to TYPE_REWARD or TYPE_WITHDRAW, and the two tab labels
 * track the pager. A tab tap goes through selectTab, which highlights the tab and moves the pager.
 * A swipe comes back through the adapter's page listener into selectTab, so selectedTab, the
 * highlight and the visible page stay in agreement either way. The top bar's right text opens
 * withdrawal, or a bank-card binding prompt when the user has not bound a card.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentPageAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

/**
 * 我的奖励
 */
public class MyRewardActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    /**
     * Each fragment gets one of these as its consume type. It is sent with the record query and
     * also decides which list adapter the fragment uses.
     */
    public static final int TYPE_REWARD = 2;
    public static final int TYPE_WITHDRAW = 3;

    @BindView(R.id.lvp_reward)
    LazyViewPager lvpReward;
    @BindView(R.id.topbar)
    TopBar topbar;
    /**
     * List order fixes the tab indices: 0 is reward details and 1 is withdraw record, matching the
     * fragment order and the indices passed to selectTab.
     */
    @BindViews({R.id.tv_reward_details, R.id.tv_withdraw_record})
    List<TextView> tabButtons;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starts at 0 so the reward-details tab is highlighted before the pager exists.
     */
    private int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward);
        // Binding must come before initViews, which reads topbar, tabButtons and lvpReward.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Clicks on the back button and on the right-hand withdraw text both reach
        // onTopBarViewClick through the listener set here.
        topbar.setTitleText(R.string.title_my_reward)
                .setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this)
                .enableRightText()
                .setRightText(R.string.btn_withdraw)
                .onRightTextClick();
        tabButtons.get(selectedTab).setSelected(true);

        // Add order becomes the page index (reward page 0, withdraw page 1), so it must match
        // tabButtons.
        MyRewardFragment rewardFragment = new MyRewardFragment();
        rewardFragment.setConsumeType(TYPE_REWARD);
        MyRewardFragment withdrawFragment = new MyRewardFragment();
        withdrawFragment.setConsumeType(TYPE_WITHDRAW);
        fragments.add(rewardFragment);
        fragments.add(withdrawFragment);
        setupViewPager();
        // Requests personal-centre data for the current user number; nothing in this class reads
        // the result.
        CacheHelper.getInstance().getPersonalCenter(app.getUserNum());
    }

    private void setupViewPager() {
        // The adapter connects the fragments to the pager, and its listener reports pages reached
        // by swiping.
        new FragmentPageAdapter(getSupportFragmentManager(), lvpReward, fragments)
                .setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {
                    @Override
                    public void onPageSelected2(int position) {

                        selectTab(position);
                        selectedTab = position;
                    }
                });
    }

    @OnClick({R.id.tv_reward_details, R.id.tv_withdraw_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reward_details: //奖励明细
                selectTab(0);
                break;
            case R.id.tv_withdraw_record: //提现记录
                selectTab(1);
                break;
        }
    }

    /**
     * Clears every tab first so only one stays selected. The index must be 0 or 1, or the list
     * lookup throws.
     */
    private void selectTab(int index) {
        for (TextView btn : tabButtons) {
            btn.setSelected(false);
        }
        selectedTab = index;
        tabButtons.get(index).setSelected(true);
        lvpReward.setCurrentItem(index);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right: //提现
                // Only bindStatus 1 opens the withdraw screen; any other value shows the prompt to
                // bind a bank card.
                if (app.getUserInfo().bindStatus == 1) {
                    showActivity(WithdrawActivity.class);
                } else {
                    CommonUtil.showBindBankCard(mContext);
                }
                break;
        }
    }
}
