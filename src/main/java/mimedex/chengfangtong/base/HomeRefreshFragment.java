/*
 * Base for home screens with a paged pull-to-refresh list. A refresh or a load-more sets
 * currentPage and loadType, then passes the subclass's loadData Observable to the injected
 * presenter; the presenter reports back through onPageResult, onLoadResponse and showLoadFair.
 * BGARefreshLayout gestures reach the same methods through the delegate callbacks.
 * initRefreshLayout must run after mContentView is set and before any load.
 */
package mimedex.chengfangtong.base;

import android.view.View;

import app.presenter.HomeInfoPresenter;

import app.view.HomeInfoView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.view.widget.RYEmptyView;

import rx.Observable;

//首页一系列带下拉刷新的界面基类
public abstract class HomeRefreshFragment extends BaseFragment implements HomeInfoView, BGARefreshLayout.BGARefreshLayoutDelegate {


    protected RYEmptyView emptyView;
    protected BGARefreshLayout refreshLayout;

    /**
     * Holds -1 until the first load, then REFRESH or LOAD_MORE, which showLoadFair reads.
     */
    protected int loadType = -1;
    @Inject
    protected HomeInfoPresenter refreshListPresenter;

    protected int currentPage =1;
    protected int totalPage =0;

    /**
     * Set to false before initRefreshLayout to leave the empty view unbound and without a reload
     * action.
     */
    protected boolean isbindEmptyView = true;

    public abstract Observable loadData();


    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshListPresenter.detachView();
    }

    protected void refreshWithAnim() {
        refreshLayout.beginRefreshing();
    }

    //重新加载
    protected void refreshWithLoading() {
        emptyView.showLoading();
        onStartRefresh();
    }


    //开始刷新列表
    protected void onStartRefresh() {
        // A refresh always restarts from page 1.
        currentPage = 1;
        loadType = HomeRefreshFragment.REFRESH;
        refreshListPresenter.loadHomeInfo(loadData(),loadType);
    }

    protected boolean onStartLoadMore() {
        // Example: with totalPage 3 and currentPage 3, this becomes 4, so loading more is ended
        // and false is returned; currentPage stays 4 until a refresh resets it.
        currentPage++;
        if (currentPage <= totalPage) {
            loadType = HomeRefreshFragment.LOAD_MORE;
            refreshListPresenter.loadHomeInfo(loadData(),loadType);
            return true;
        } else {
            refreshLayout.endLoadingMore();
            return false;
        }

    }

    protected void initRefreshLayout() {
        // Injects refreshListPresenter, which onDestroy later detaches.
        getFragmentComponent().inject(this);

        refreshLayout = getView(R.id.refresh_layout);
        emptyView = getView(R.id.empty_view);



        refreshListPresenter.attachView(this);

        if (isbindEmptyView) {
            emptyView.bind(refreshLayout);
            emptyView.setOnReloadListener(new NoDoubleClicksListener() {
                @Override
                public void noDoubleClick(View v) {
                    refreshWithLoading();
                }
            });
        }

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setDelegate(this);
    }

    protected void reload() {
        onStartRefresh();
    }


    /*****************presenter回调**************************************************/
    public static final int REFRESH = 654654;
    /**
     * Distinct tags passed to the presenter and echoed back as the response type.
     */
    public static final int LOAD_MORE = 685463541;


    @Override
    public void onPageResult(ResultBase result, PageInfoBase pageInfo) {
        totalPage = pageInfo.totalPage;
    }


    @Override
    public void showLoadFair(String message, String errorCode) {
        emptyView.showLoadFail(message);
        // Undoes the increment so the next load-more asks for the same page again; for example, a
        // failed page 2 is retried as page 2.
        if (loadType == LOAD_MORE)
            currentPage--;
    }

    @Override
    public void onLoadResponse(String response, int type) {
        emptyView.loadSuccuss();
        // The echoed type picks which indicator to stop.
        if (type == REFRESH)
            refreshLayout.endRefreshing();
        else if (type == LOAD_MORE)
            refreshLayout.endLoadingMore();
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
