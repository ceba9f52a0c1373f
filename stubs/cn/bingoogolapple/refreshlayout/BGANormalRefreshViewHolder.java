// Stand-in for bingoogolapple's BGARefreshLayout (cn.bingoogolapple:bga-refreshlayout): the plain text header.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A header that names the refresh state in one line of text. */
public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    private String mPullDownRefreshText = "下拉刷新";
    private String mReleaseRefreshText = "释放更新";
    private String mRefreshingText = "加载中...";
    private TextView mHeaderStatusTv;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        if (mHeaderStatusTv == null) {
            // The header here is a single line of text; the library's normal header also shows an
            // arrow and a spinning loading image beside the text.
            mHeaderStatusTv = new TextView(mContext);
            mHeaderStatusTv.setGravity(Gravity.CENTER);
            int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            mHeaderStatusTv.setPadding(0, padding, 0, padding);
            mHeaderStatusTv.setText(mPullDownRefreshText);
        }
        return mHeaderStatusTv;
    }

    @Override
    public void changeToIdle() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mPullDownRefreshText);
    }

    @Override
    public void changeToPullDown() {
        changeToIdle();
    }

    @Override
    public void changeToReleaseRefresh() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mReleaseRefreshText);
    }

    @Override
    public void changeToRefreshing() {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(mRefreshingText);
    }
}
