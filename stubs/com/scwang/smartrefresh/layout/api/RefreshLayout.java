// Stand-in for scwang's SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the layout interface.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** true: the footer says there is no more data and pulling up loads nothing. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    ViewGroup getLayout();
}
