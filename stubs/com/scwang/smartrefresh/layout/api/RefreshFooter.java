// Stand-in for scwang's SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the footer interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {

    /** Shows or clears the no-more-data state; returns whether the footer supports it. */
    boolean setNoMoreData(boolean noMoreData);
}
