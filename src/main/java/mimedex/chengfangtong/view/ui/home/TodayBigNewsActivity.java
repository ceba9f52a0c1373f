/*
 * Shows a paged list of news items and opens each one in a web screen. RefreshBaseActivity drives
 * the paging: it calls loadData for each page and reports back through onRefreshSuccess, which
 * replaces the list, or onLoadMoreSuccess, which appends to it. onCreate prepares the refresh
 * layout and views before the first load.
 */
package mimedex.chengfangtong.view.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.TodayNewsAdapter;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.TodayBigNewsInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.model.uimodel.TodayBigNewsUiModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.NoDoubleItemClicksListener;
import mimedex.chengfangtong.view.widget.TopBar;

import rx.Observable;

public class TodayBigNewsActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.list)
    ListView list;

    TodayNewsAdapter adapter;

    /**
     * One parameter object is reused for every request, and only the page number changes before
     * each call.
     */
    PageParamsBase params = new PageParamsBase();
    /**
     * Shared with the adapter. A refresh swaps in a new list object, and later pages are added to
     * that one.
     */
    List<TodayBigNewsInfo> newsList = new ArrayList<TodayBigNewsInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_big_news);
        ButterKnife.bind(this);
        // The refresh layout must be set up before refreshWithLoading starts the first load.
        initRefreshLayout();
        setupViews();

        refreshWithLoading();
    }

    private void setupViews() {
        topbar.setTitleText(R.string.title_today_big_news).setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        adapter = new TodayNewsAdapter<>(mContext, R.layout.itme_list_today_big_news, newsList);
        list.setAdapter(adapter);
        // The base listener handles the tap and calls noDoubleClick, so a repeated tap does not
        // open the page twice.
        list.setOnItemClickListener(new NoDoubleItemClicksListener(){
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                TodayBigNewsUiModel uiModel = (TodayBigNewsUiModel) adapter.getItem(position);
                // The news number is placed in the path, so "A1" gives
                // "app/external/newsInfo/A1/headlineDetais", which FileUtil then turns into the
                // full URL.
                String url = FileUtil.getWbeViewUrl(String.format("app/external/newsInfo/%s/headlineDetais", uiModel.getNewsNum()));
                showActivity(CommonUtil.getWebIntent(mContext, url, getString(R.string.title_today_big_news)));
            }
        });
    }

    @Override
    public void onTopBarViewClick(View topbarView) {
        int viewId = topbarView.getId();
        if(viewId == R.id.img_btn_left){
            finish();
        }
    }

    @Override
    public Observable loadData() {
        // currentPage is kept by the base class; it is copied into the shared parameters before
        // each request.
        params.setPageNum(currentPage);
        return ApiManger.getApiService().getNewsList(params);
    }

    @Override
    public void onRefreshSuccess(PageInfoBase page, String message) {
        // Takes page.result as the new list, so the next load-more appends into the server's
        // result list rather than the original one.
        newsList = page.result;
        adapter.setNews(newsList);
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase page, String message) {
        // Appends the new page and hands the whole list to the adapter again.
        newsList.addAll(page.result);
        adapter.setNews(newsList);
    }
}
