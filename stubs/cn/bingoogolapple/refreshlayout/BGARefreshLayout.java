// Stand-in for bingoogolapple's BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout): the refresh layout.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Wraps one content view (the XML child) between the header and footer of its
 * BGARefreshViewHolder. Pulling the content down past its top, or beginRefreshing(), starts a
 * refresh and tells the delegate; pulling it up past its end, scrolling it to its end, or
 * beginLoadingMore() starts a load-more and asks the delegate, which answers false when there is
 * nothing more to load. endRefreshing and endLoadingMore close the header and footer again.
 */
public class BGARefreshLayout extends LinearLayout {

    private final int touchSlop;
    private final int triggerDistance;
    private View mContentView;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private int mPull;

    private final ViewTreeObserver.OnScrollChangedListener mScrollToEnd = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (canContentScroll(-1) && !canContentScroll(1))
                beginLoadingMore();
        }
    };

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
            mContentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mRefreshHeaderView != null)
            removeView(mRefreshHeaderView);
        if (mLoadMoreFooterView != null)
            removeView(mLoadMoreFooterView);
        mRefreshViewHolder = refreshViewHolder;
        mRefreshHeaderView = refreshViewHolder.getRefreshHeaderView();
        mRefreshHeaderView.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(mRefreshHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLoadMoreFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(GONE);
            addView(mLoadMoreFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    /** Shows the refreshing header and calls the delegate's onBGARefreshLayoutBeginRefreshing. */
    public void beginRefreshing() {
        if (mRefreshing)
            return;
        mRefreshing = true;
        setHeaderState(true);
        if (mDelegate != null)
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    public void endRefreshing() {
        mRefreshing = false;
        setHeaderState(false);
    }

    /** Shows the footer and asks the delegate to load more; a false answer closes it again. */
    public void beginLoadingMore() {
        if (mLoadingMore || mRefreshing || mDelegate == null || mLoadMoreFooterView == null)
            return;
        mLoadingMore = true;
        mLoadMoreFooterView.setVisibility(VISIBLE);
        if (!mDelegate.onBGARefreshLayoutBeginLoadingMore(this))
            endLoadingMore();
    }

    public void endLoadingMore() {
        mLoadingMore = false;
        if (mLoadMoreFooterView != null)
            mLoadMoreFooterView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mPull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mPull == 0) {
            float dy = ev.getY() - mDownY;
            if (dy > touchSlop && !canContentScroll(-1) && !mRefreshing && mRefreshViewHolder != null)
                mPull = 1;
            else if (dy < -touchSlop && !canContentScroll(1) && !mLoadingMore && mLoadMoreFooterView != null)
                mPull = -1;
        }
        return mPull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && mPull > 0) {
            // The header only turns visible here and does not follow the finger; the library's
            // layout moves the header with the pull and animates it back when released or ended.
            mRefreshHeaderView.setVisibility(VISIBLE);
            if (dy > triggerDistance)
                mRefreshViewHolder.changeToReleaseRefresh();
            else
                mRefreshViewHolder.changeToPullDown();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean released = action == MotionEvent.ACTION_UP && Math.abs(dy) > triggerDistance;
            if (mPull > 0 && released)
                beginRefreshing();
            else if (mPull > 0)
                setHeaderState(false);
            if (mPull < 0 && released)
                beginLoadingMore();
            mPull = 0;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollToEnd);
        super.onDetachedFromWindow();
    }

    private void setHeaderState(boolean refreshing) {
        if (mRefreshViewHolder == null)
            return;
        if (refreshing)
            mRefreshViewHolder.changeToRefreshing();
        else
            mRefreshViewHolder.changeToIdle();
        mRefreshHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
    }

    private boolean canContentScroll(int direction) {
        return mContentView != null && mContentView.canScrollVertically(direction);
    }

    public interface BGARefreshLayoutDelegate {

        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns false when there is nothing more to load. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }
}
