/*
 * Tracks how far the list has scrolled vertically and reports it as a value from 0 to 255, for
 * fading another view. On each scroll callback, the height and top offset of the first visible row
 * are stored in recordSp under that row's position. getVerticalScrollY adds up the stored heights
 * of all earlier positions and subtracts the current row's top. Rows never seen as the first
 * visible row have no record and add nothing to the sum.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 半透明ListView
 * application:   这样就可以达到：listview某一个设置的值，到了就会开始半透明化效果
 */
public class TranslucentListView extends ListView {
    /**
     * Keyed by adapter position; records stay after a row scrolls away, so the heights of rows
     * above remain available.
     */
    private SparseArray recordSp = new SparseArray(0);
    private int mCurrentfirstVisibleItem = 0;
    TranslucentListener translucentListener;
    private double ratio = 1.2;

    public TranslucentListView(Context context) {
        super(context);
        initView();
    }

    public TranslucentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TranslucentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = absListView.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod)
                        itemRecod = new ItemRecod();
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // E.g. rows 0 and 1 recorded at 100 px each and row 2 first with top -30 gives
                    // 230; with ratio 1.2 that reports 191, and from 306 px on it reports 255.
                    int height = getVerticalScrollY();
                    if (translucentListener != null) {
                        int finallHeight = (int) (height / ratio);
                        translucentListener.onTranslucent(finallHeight > 255 ? 255 : finallHeight);
                    }
                }
            }
        });
    }

    /*---------- 监听ListView下滑的距离 -------------*/
    public int getVerticalScrollY() {
        int height = 0;
        for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (null != itemRecod) {
                height += itemRecod.height;
            }
        }

        ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
        if (null == itemRecod) {
            itemRecod = new ItemRecod();
        }
        // top is zero or negative for a partly hidden first row, so subtracting it adds the hidden
        // part; an unrecorded position counts as top 0.
        return height - itemRecod.top;
    }

    /*---------- Item(即每一行)的高度和顶部的偏移量 存入记录中 -------------*/
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    /*---------- 根据下滑距离回调透明度(最大255) -------------*/
    public interface TranslucentListener {
        void onTranslucent(int trans);
    }

    public void setTranslucentListener(TranslucentListener translucentListener) {
        this.translucentListener = translucentListener;
    }

    public double getRatio() {
        return ratio;
    }

    /**
     * A larger ratio needs more scrolling before the reported value reaches 255.
     */
    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
