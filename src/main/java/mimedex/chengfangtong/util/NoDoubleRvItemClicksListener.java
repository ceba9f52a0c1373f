package mimedex.chengfangtong.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.base.MultiItemAdapter;

/**
 * RecyclerView item click listener that drops a click coming within MIN_CLICK_DELAY_TIME of the
 * last one; long clicks are left to the subclass.
 */
public abstract class NoDoubleRvItemClicksListener implements MultiItemAdapter.OnItemClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(view, holder, position);
        }
    }

    public abstract void noDoubleClick(View view, RecyclerView.ViewHolder holder, int position);
}
