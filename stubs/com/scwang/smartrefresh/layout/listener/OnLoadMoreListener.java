// Stand-in for scwang's SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
