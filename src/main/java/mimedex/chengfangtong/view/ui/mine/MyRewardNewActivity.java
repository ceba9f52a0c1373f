/*
 * Shows two commission pages, OneYongjinFragment and TwoYongjinFragment, in a pager with two tab
 * buttons. The buttons, back icon and withdraw text get listeners set by hand, and onClick
 * dispatches on view id. A tab tap highlights the tab through selectTab and then moves the pager.
 * A swipe comes back through the adapter's listener and only updates the highlight. The withdraw
 * text opens PerfectInfomationActivity.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentPageAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;

public class MyRewardNewActivity extends AutoLayoutActivity implements View.OnClickListener {

    /**
     * Each value serves as both the tab index and the page index.
     */
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;

    @BindView(R.id.one_state)
    Button one;
    @BindView(R.id.two_state)
    Button two;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.viewpager)
    LazyViewPager viewPager;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Holds -1 until onCreate sets it to 0.
     */
    private int selectedTab = -1;
    /**
     * Filled in onCreate after binding; the order one, two matches the fragment order.
     */
    List<Button> tabButtons = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_reward_new_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Listeners are set here because the binding only assigns fields and attaches no click
        // handlers.
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        back.setOnClickListener(this);
        tvWithdraw.setOnClickListener(this);

        selectedTab = 0;
        tabButtons.add(one);
        tabButtons.add(two);
        // Must follow both adds, or get(0) would throw.
        tabButtons.get(selectedTab).setSelected(true);

        OneYongjinFragment oneFragment = new OneYongjinFragment();
        TwoYongjinFragment twoFragment = new TwoYongjinFragment();
        // Add order becomes the page index, so it must match the button order.
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        setupViewPager();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_withdraw:
                startActivity(new Intent(this, PerfectInfomationActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.one_state:
                // selectTab here only changes the highlight, so the pager has to be moved
                // separately.
                selectTab(TYPE_ONE);
                viewPager.setCurrentItem(TYPE_ONE);
                break;
            case R.id.two_state:
                selectTab(TYPE_TWO);
                viewPager.setCurrentItem(TYPE_TWO);
                break;

        }
    }
    private void setupViewPager() {
        new FragmentPageAdapter(getSupportFragmentManager(), viewPager, fragments)
                .setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {
                    @Override
                    public void onPageSelected2(int position) {

                        // selectTab already sets selectedTab, so the next line repeats it.
                        selectTab(position);
                        selectedTab = position;
                    }
                });
    }


    /**
     * Clears every button first so only one stays selected; the index must be 0 or 1.
     */
    private void selectTab(int index) {
        for (Button btn : tabButtons) {
            btn.setSelected(false);
        }
        selectedTab = index;
        tabButtons.get(index).setSelected(true);
    }


}
