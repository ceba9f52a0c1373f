/*
 * Points mall screen that combines a paged grid of exchangeable items, an advert banner and a
 * daily sign-in button. The grid loads through the refresh base class via loadData. Adverts and
 * sign status come from the injected HomePresenter, which reports back through showAdverts,
 * showSignStatus and signSuccess. signStatus holds the sign-in state: with "2", a tap on the
 * balance text calls addSign, and with "1", the text shows the signed-in look and a tap only shows
 * a toast. The banner turns pages only between onResume and onPause, and the presenter is attached
 * in onCreate and detached in onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.model.ExchangeInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.view.widget.TopBar;
import app.presenter.HomePresenter;
import app.adapter.ExchangeInfoAdapter;
import app.adapter.BannerHolder;
import app.view.HomeView;

import rx.Observable;

/**
 * 积分商城
 */
public class IntegralMallActivity extends RefreshBaseActivity implements HomeView, OnItemClickListener, TopBar.onTopBarClickListener {
    @BindView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_integral_record)
    TextView tvIntegralRecord;
    @BindView(R.id.tv_integral_rule)
    TextView tvIntegralRule;
    @BindView(R.id.grid)
    GridView grid;
    @BindView(R.id.topbar)
    TopBar topbar;

    ExchangeInfoAdapter gridAdapter;
    /**
     * Stays null until showAdverts runs; banner clicks index into it by position.
     */
    List<AdverInfo> adverList;

    List<ExchangeInfo> exchangeList = new ArrayList<>();

    PageParamsBase params = new PageParamsBase();

    @Inject
    HomePresenter presenter;

    /**
     * Empty until the presenter reports; while it is empty, a tap on the sign-in text does
     * nothing.
     */
    String signStatus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ButterKnife.bind(this);

        // Injection must come before attachView, and attachView before the presenter requests
        // below, so their callbacks find a view.
        getComponent().inject(this);
        presenter.attachView(this);
        initRefreshLayout();
        initView();

        // Three separate loads start here: the first grid page, the adverts and the sign status.
        refreshWithLoading();

        presenter.getAdverts();

        presenter.getSignStatus();
    }

    private void initView() {

        topbar.setTitleText(R.string.integral_shops)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        gridAdapter = new ExchangeInfoAdapter(mContext, R.layout.grid_item_intenger_mall, exchangeList);
        grid.setAdapter(gridAdapter);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is taken from exchangeList by grid position. Its exchangeInfoNum and
                // the user number fill the two %s slots of the gift-details path.
                ExchangeInfo exchangeInfo = exchangeList.get(i);

                showActivity(CommonUtil.getWebIntent(mContext,
                        FileUtil.getWbeViewUrl(String.format("app/external/exchangeInfo/%s/%s/giftDetails",
                                exchangeInfo.exchangeInfoNum, app.getUserNum())), getString(R.string.title_exchange_details)));
            }
        });

        tvIntegral.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View view) {
                signIn();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        convenientBanner.startTurning(3000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        convenientBanner.stopTurning();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public Observable loadData() {
        params.setPageNum(currentPage);

        return apiService.exchangeinfo(params);
    }

    @OnClick({R.id.tv_integral_rule, R.id.tv_integral_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_rule: {
                // Here the template is first resolved by getWbeViewUrl and then formatted with the
                // user number, the reverse of the order used for the grid items.
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("weixin/page/gameindex/%s"), app.getUserNum()), "小游戏"));
                break;
            }
            case R.id.tv_integral_record:
                showActivity(IntegralDetailsActivity.class);

                break;
        }
    }

    private void signIn() {
//        1今日已经签到，2今日还未签到
        if ("2".equals(signStatus))
            presenter.addSign();
        else if ("1".equals(signStatus)) {
            CommonUtil.showToast("今日已签到");
        }
    }

    @Override
    public void onRefreshSuccess(PageInfoBase basePageInfo, String message) {
        // Replaces the list reference with the page's result instead of copying it. Later
        // load-more pages are therefore appended to that result list, which the adapter also
        // holds.
        exchangeList = basePageInfo.result;
        gridAdapter.setData(exchangeList);
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase basePageInfo, String message) {
        exchangeList.addAll(basePageInfo.result);
        gridAdapter.setData(exchangeList);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void showAdverts(List<AdverInfo> adverInfos) {
        adverList = adverInfos;
        // The progress bar is hidden whether or not any adverts came back.
        progressbar.setVisibility(View.GONE);
        //设置图片广告
        if (adverList != null && adverList.size() > 0) {
            convenientBanner
                    .setPages(new CBViewHolderCreator() {
                        @Override
                        public BannerHolder createHolder() {
                            return new BannerHolder();
                        }
                    }, adverList)
                    .setOnItemClickListener(this)
                    .setPageIndicator(new int[]{R.drawable.indicator_unselected_shape,
                            R.drawable.indicator_selected_shape});
        } else {// 没有广告
            convenientBanner.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.default_img));
        }
    }

    /**
     * 用户签到状态
     *
     * @param status
     */
    @Override
    public void showSignStatus(String status) {
        signStatus = status;

        // Only status "1" changes the view; "2" leaves the sign-in prompt as laid out.
        if ("1".equals(status))
            showSignedState();
    }

    private void showSignedState() {
        tvIntegral.setText("已签到");
        tvIntegral.setTextColor(getResources().getColor(R.color.text_default));
        tvIntegral.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_mall_sign_grey, 0, 0);
    }

    /**
     * 用户签到完成 更新界面状态
     */
    @Override
    public void signSuccess() {
        // Set locally so the next tap shows the already-signed toast without calling addSign
        // again.
        signStatus = "1";
        showSignedState();
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the banner and indexes adverList, the same list that was given
        // to setPages.
        CommonUtil.showAdverWebView(this, adverList.get(position));
    }
}
