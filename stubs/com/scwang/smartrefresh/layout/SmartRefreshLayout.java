// Stand-in for scwang's SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout): the refresh layout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (the XML child) between a text header and a text footer. Pulling the
 * content down past its top starts a refresh; pulling it up past its end, or scrolling it to its
 * end, starts a load-more, unless the layout is in the no-more-data state (which finishing a
 * refresh clears; the footer's own state only changes what it shows). The finish* calls close the
 * header or footer again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final String HEADER_PULLING = "下拉可以刷新";
    private static final String HEADER_RELEASE = "释放立即刷新";
    private static final String HEADER_REFRESHING = "正在刷新...";

    private final TextView header;
    private final ClassicsFooter footer;
    private final int touchSlop;
    private final int triggerDistance;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private int pull;

    private final ViewTreeObserver.OnScrollChangedListener scrollToEnd = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (canContentScroll(-1) && !canContentScroll(1))
                autoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, triggerDistance / 4, 0, triggerDistance / 4);
        header.setVisibility(GONE);
        footer = new ClassicsFooter(context);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            // Only the first XML child is used here, as the content. SmartRefreshLayout also
            // accepts a header and a footer among up to three XML children.
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    /** Shows the refreshing header and calls the refresh listener at once. */
    public boolean autoRefresh() {
        if (refreshing)
            return false;
        refreshing = true;
        header.setText(HEADER_REFRESHING);
        header.setVisibility(VISIBLE);
        if (refreshListener != null)
            refreshListener.onRefresh(this);
        return true;
    }

    /** Shows the loading footer and calls the load-more listener, if more data may come. */
    public boolean autoLoadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null)
            return false;
        loading = true;
        footer.setVisibility(VISIBLE);
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        // The header disappears at once in this stub, where the library animates it closed.
        header.setVisibility(GONE);
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && !canContentScroll(-1) && !refreshing)
                pull = 1;
            else if (dy < -touchSlop && !canContentScroll(1) && !loading && loadMoreListener != null)
                pull = -1;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        int action = ev.getActionMasked();
        // The content stays in place in this stub, and only the header's text and visibility
        // change. SmartRefreshLayout moves the content with the finger and slides its header into
        // view.
        if (action == MotionEvent.ACTION_MOVE && pull > 0) {
            header.setText(dy > triggerDistance ? HEADER_RELEASE : HEADER_PULLING);
            header.setVisibility(VISIBLE);
        } else if (action == MotionEvent.ACTION_MOVE && pull < 0) {
            footer.setVisibility(VISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            boolean released = action == MotionEvent.ACTION_UP && Math.abs(dy) > triggerDistance;
            if (pull > 0 && !(released && autoRefresh()) && !refreshing)
                header.setVisibility(GONE);
            if (pull < 0 && !(released && autoLoadMore()) && !loading)
                footer.setVisibility(GONE);
            pull = 0;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollToEnd);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollToEnd);
        super.onDetachedFromWindow();
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }
}
