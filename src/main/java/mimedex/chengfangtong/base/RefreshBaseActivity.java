/*
 * Base activity for a pull-to-refresh, paged list. initRefreshLayout injects dependencies, finds
 * the refresh layout and empty view, attaches itself to the PageListPresenter and becomes the
 * layout's delegate; pulls and reload clicks then reach onStartRefresh or onStartLoadMore, which
 * pass the subclass's loadData() Observable to the presenter tagged REFRESH or LOAD_MORE. The
 * presenter answers through the PageListView callbacks: onPageResult records totalPage,
 * onLoadResponse ends the matching animation, and showLoadFail rolls back a failed page.
 */
package mimedex.chengfangtong.base;

import android.view.View;

import app.presenter.PageListPresenter;

import app.view.PageListView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.view.widget.RYEmptyView;

import rx.Observable;

/**
 * Activity基类(普通ListView下拉刷新)
 */
public abstract class RefreshBaseActivity extends AutoLayoutActivity implements PageListView, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Kind of request last started, REFRESH or LOAD_MORE, or -1 before any; showLoadFail reads it.
     */
    protected int loadType = -1;

    //普通ListView刷新
    protected BGARefreshLayout refreshLayout;
    protected BGANormalRefreshViewHolder normalRefreshViewHolder;
    protected RYEmptyView emptyView;
    @Inject
    protected ApiService apiService;
    @Inject
    protected PageListPresenter refreshListPresenter;
	
	//刷新分页数据
    protected int currentPage = 1;
    /**
     * Taken from the last onPageResult; while it is 0, load-more always stops at once.
     */
    protected int totalPage = 0;
    /**
     * If false when initRefreshLayout runs, the empty view is neither bound nor given a reload
     * action.
     */
    protected boolean isbindEmptyView=true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is injected in initRefreshLayout, so that must have run before the
        // activity is destroyed.
        refreshListPresenter.detachView();
    }

    public abstract Observable loadData();

    //--------------------------普通ListView刷新------------------------------
    protected void refreshWithAnim() {
        // Starts the request directly; RefreshBaseFragment instead asks the layout to begin
        // refreshing.
        onStartRefresh();
    }

    protected void refreshWithLoading(){
        emptyView.showLoading();
        onStartRefresh();
    }

    protected void onStartRefresh(){
        // Page and type are set before loadData() is called, so the Observable it builds can use
        // them.
        currentPage = 1;
        loadType = HomeRefreshFragment.REFRESH;
        refreshListPresenter.loadPage(loadData(), loadType);
    }

    protected boolean onStartLoadMore(){
        // Increments first, then checks: with currentPage 3 and totalPage 3 it becomes 4, the
        // footer is closed and false tells the layout nothing more is loading.
        currentPage++;
        if(currentPage <= totalPage){
            loadType = HomeRefreshFragment.LOAD_MORE;
            refreshListPresenter.loadPage(loadData(), loadType);
            return true;
        }else{
            refreshLayout.endLoadingMore();
            return false;
        }
    }

    protected void initRefreshLayout() {
        // Injection comes first because the presenter used below is an injected field.
        getComponent().inject(this);
        refreshLayout = (BGARefreshLayout) getView(R.id.refresh_layout);
        emptyView = (RYEmptyView) getView(R.id.empty_view);
        normalRefreshViewHolder=new BGANormalRefreshViewHolder(mContext, true);
        refreshLayout.setRefreshViewHolder(normalRefreshViewHolder);
        refreshListPresenter.attachView(this);
        if(isbindEmptyView) {
            // The empty view's reload click shows loading and refreshes from page 1.
            emptyView.bind(refreshLayout);
            emptyView.setOnReloadListener(new NoDoubleClicksListener() {
                @Override
                public void noDoubleClick(View v) {
                    refreshWithLoading();
                }
            });
        }
        refreshLayout.setDelegate(this);
    }

    protected void reload() {
        onStartRefresh();
    }

    @Override
    public void onPageResult(ResultBase result, PageInfoBase pageBean) {
        // Only totalPage is kept here; the page items are left to subclasses.
        totalPage = pageBean.totalPage;
    }

    @Override
    public void showEmpty(String message) {
        emptyView.showEmpty();
    }

    @Override
    public void showLoadFail(String errResult, String errMessage) {
        if(loadType==HomeRefreshFragment.LOAD_MORE)
        {
            // Undoes onStartLoadMore's increment so a retry asks for the same page, for example 3
            // back to 2.
            currentPage--;
        }
        emptyView.showLoadFail(errResult);
    }

    public void onRefreshNoPageResult(ResultBase result, String message) {

    }

    public void onLoadMoreNoPageResult(ResultBase result, String message) {

    }

    @Override
    public void onLoadResponse(String json, int loadType) {
        emptyView.loadSuccuss();
        // The loadType argument, not the field, decides which animation ends.
        if(loadType==HomeRefreshFragment.REFRESH)
        {
            refreshLayout.endRefreshing();
        }else if(loadType==HomeRefreshFragment.LOAD_MORE)
        {
            refreshLayout.endLoadingMore();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        onStartRefresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return onStartLoadMore();
    }
}
