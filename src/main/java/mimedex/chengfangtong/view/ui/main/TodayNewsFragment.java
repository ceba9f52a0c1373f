/*
 * Shows a pageable list of news items in a RecyclerView under a top bar, with the page counter and
 * refresh calls coming from RefreshBaseFragment. onCreateView inflates and binds the layout.
 * onActivityCreated then configures the top bar and list, makes the status bar transparent on
 * Lollipop and later, and starts the first load. loadData builds the request for currentPage.
 * onRefreshSuccess replaces newsList with the returned page, onLoadMoreSuccess appends to it, and
 * each hands the whole list to the adapter.
 */
package mimedex.chengfangtong.view.ui.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.TodayNewsAdapter2;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.model.TodayBigNewsInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.TranslucentListView;

import rx.Observable;

public class TodayNewsFragment extends RefreshBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, TopBar.onTopBarClickListener {
    @BindView(R.id.rv_news)
    RecyclerView recyclerView;
    @BindView(R.id.topbar)
    TopBar topbar;

    TextView titleText;
    TextView subtitleText;
    TextView moreText;
    View divider;
    ImageView iconImage;
    TranslucentListView listView;

    TodayNewsAdapter2 adapter;
    /**
     * Holds every item loaded so far; it is replaced on refresh and extended on load-more. The
     * single PageParamsBase object is reused, with only its page number changed per request.
     */
    List<TodayBigNewsInfo> newsList = new ArrayList<>();
    PageParamsBase pageParams = new PageParamsBase();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mContentView = inflater.inflate(R.layout.fragment_news, container, false);
        // Binding must follow inflation and come before setupViews, which dereferences topbar and
        // recyclerView.
        ButterKnife.bind(this, mContentView);
        initRefreshLayout();
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews creates the adapter before refreshWithLoading runs, so a result arriving in
        // onRefreshSuccess finds the adapter already set.
        setupViews();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            //取消透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        refreshWithLoading();
    }

    private void setupViews() {
        // The title text is empty and the headline icon is drawn to its right, so the bar shows
        // only the icon. The back button is disabled.
        topbar.setTitleText("").setBackBtnEnable(false).setTopBarClickListener(this);
        topbar.getTvTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_nav_headline, 0);
        topbar.changeBg();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        adapter = new TodayNewsAdapter2(getActivity());
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_shape));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Collects the titles of newsList in order, giving an empty list when nothing has loaded.
     */
    private List<String> getTitles() {
        List<String> contents = new ArrayList<>();
        Log.d("TodayNewsFragment", newsList.size() +"%%%%%%");
        for (int i = 0; i < newsList.size(); i++) {
            TodayBigNewsInfo info = newsList.get(i);
            contents.add(info.getTitle());
        }
        return contents;
    }

    @Override
    public Observable loadData() {
        // currentPage comes from the base class and is written into the shared params just before
        // the request is built.
        pageParams.setPageNum(currentPage);
        return ApiManger.getApiService().getNewsList(pageParams);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    private void showNewsDetail(int nPosition) {
        // nPosition is one-based. With three items, nPosition 3 passes the size check and opens
        // index 2, while nPosition 4 returns early.
        if (newsList == null || newsList.size() <= 0 || newsList.size() < nPosition) return;

        TodayBigNewsInfo newsInfo = newsList.get(nPosition-1);
        String newsNum = newsInfo.getNewsNum();
        // The detail page is a web view whose URL path embeds the item's news number, and its
        // title is the today-big-news string.
        Intent intent = CommonUtil.getWebIntent(
                mContext,
                FileUtil.getWbeViewUrl(String.format("app/external/newsInfo/%s/headlineDetais", newsNum)),
                getString(R.string.title_today_big_news));
        showActivity(intent);
    }

    @Override
    public void onRefreshSuccess(PageInfoBase dataModel, String nextPage) {
        // An empty or missing page leaves the current list and adapter as they were, so a refresh
        // that returns nothing does not clear the screen.
        if (dataModel.result == null || dataModel.result.size() <= 0) {
            return;
        } else {
            // The returned list itself becomes newsList, so later load-more pages are appended
            // into that same object.
            newsList = dataModel.result;
            Log.d("TodayNewsFragment", newsList.size() +"++++");
            adapter.setNews(newsList);
        }
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase dataModel, String nextPage) {
        if (dataModel.result == null || dataModel.result.size() <= 0) {
            return;
        } else {
            // The new page is appended, and then the full list, not just the new page, is passed
            // to the adapter.
            newsList.addAll(dataModel.result);
            adapter.setNews(newsList);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {

    }
}
