/*
 * Shows the user's points balance above two paged tabs, points details and conversion records,
 * each backed by an IntegralDetailsFragment that is told its tab type. Tab selection works in both
 * directions: tapping a tab button calls selectTab, which moves the pager, and swiping the pager
 * calls selectTab through the adapter's page listener. The balance starts at 0 and is replaced
 * when an event keyed "update_personal_center" arrives on the bus. The activity joins the bus in
 * onCreate and leaves it in onDestroy, and initView ends by asking CacheHelper for the
 * personal-center data.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.lazyviewpager.LazyViewPager;
import app.adapter.FragmentPageAdapter;

/**
 * 积分明细
 */
public class IntegralDetailsActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.tv_appointment_amount)
    TextView tvIntegral;

    @BindView(R.id.lvp_integral)
    LazyViewPager lvpIntegral;

    @BindView(R.id.topbar)
    TopBar topbar;

    /**
     * Page list handed to the pager adapter; the index equals the tab constant, so page 0 is
     * details and page 1 is conversion records.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Tab buttons in tab-constant order. selectTab indexes this list by tab id, so the id order
     * here must match TAB_INTEGRAL_DETAILS and TAB_CONVERSION_RECORD.
     */
    @BindViews({R.id.tv_integral_details, R.id.tv_conversion_record})
    List<TextView> tabButtons;

    /**
     * Stays -1 until initView selects the first tab.
     */
    private int currentTab = -1;

    public static final int TAB_INTEGRAL_DETAILS = 0;
    public static final int TAB_CONVERSION_RECORD = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_details);
        // Binding comes before initView because initView reads the bound views.
        ButterKnife.bind(this);
        registerBus();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @Subscribe
    public void showView(final Event<PersonalCenterInfo> event) {
        // Events with any other key are ignored. The balance is formatted with %s, so a
        // scoreBalance of 120 appears as "120" inside the enlarged span.
        if (event.key.equals("update_personal_center")) {
            tvIntegral.setText(buildIntegralText(String.format("%s", event.value.scoreBalance)));
        }
    }

    private void initView() {
        topbar.setTitleText(R.string.title_examine_integral)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        tvIntegral.setText(buildIntegralText(String.format("%s", 0)));

        IntegralDetailsFragment integralDetailsFragment = new IntegralDetailsFragment();
        // Both pages use the same fragment class, and only setTabType below decides which list
        // each one loads. It must be called before the fragment's onActivityCreated builds its
        // adapter and sends its first request.
        IntegralDetailsFragment conversionRecordFragment = new IntegralDetailsFragment();

        currentTab = TAB_INTEGRAL_DETAILS;
        tabButtons.get(currentTab).setSelected(true);
        integralDetailsFragment.setTabType(TAB_INTEGRAL_DETAILS);
        conversionRecordFragment.setTabType(TAB_CONVERSION_RECORD);

        fragments.add(integralDetailsFragment);
        fragments.add(conversionRecordFragment);

        setupViewPager();

        //更新当前个人信息
        CacheHelper.getInstance().getPersonalCenter(app.getUserNum());
    }

    /**
     * 配置viewpager
     */
   private void setupViewPager() {
        // Swipes reach selectTab through this listener, which keeps the tab buttons in step with
        // the pager.
        new FragmentPageAdapter(getSupportFragmentManager(), lvpIntegral, fragments).setPageChangeListener(new FragmentPageAdapter.PageChangeListener() {
            @Override
            public void onPageSelected2(int position) {
                selectTab(position);
            }
        });
    }

    @OnClick({R.id.tv_conversion_record, R.id.tv_integral_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_details: {
                selectTab(TAB_INTEGRAL_DETAILS);
                break;
            }
            case R.id.tv_conversion_record: {
                selectTab(TAB_CONVERSION_RECORD);
                break;
            }
        }
    }

    /**
     * 选中指定tab
     *
     * @param tabId 选中tab标识id
     */
    private void selectTab(int tabId) {
        // Every tab is cleared first so that only the chosen one stays selected.
        for (TextView tab : tabButtons) {
            tab.setSelected(false);
        }
        currentTab = tabId;
        tabButtons.get(tabId).setSelected(true);
        lvpIntegral.setCurrentItem(tabId);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    /**
     * 构建积分数量文本
     */
    private SpannableString buildIntegralText(String count) {
        // Empty input falls back to "0" so a number is always shown and enlarged.
        if (TextUtils.isEmpty(count))
            count = "0";

        SpannableString numberSpan = new SpannableString(getResources().getString(R.string.integral_count, count));
        // The span starts at character 5, so the integral_count string must place its placeholder
        // at index 5. For example, the count "120" enlarges characters 5 to 7 (end index 8,
        // exclusive) by 1.5x.
        numberSpan.setSpan(new RelativeSizeSpan(1.5f), 5, 5 + String.valueOf(count).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return numberSpan;
    }
}
