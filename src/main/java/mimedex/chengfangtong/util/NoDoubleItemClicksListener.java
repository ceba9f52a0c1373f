/*
 * Debounces AdapterView item clicks. onItemClick forwards a click to the subclass's noDoubleClick
 * only when more than a second has passed since the last forwarded click.
 */
package mimedex.chengfangtong.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that drops a click coming within MIN_CLICK_DELAY_TIME of the last one.
 */
public abstract class NoDoubleItemClicksListener implements AdapterView.OnItemClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is dropped. Dropped
        // clicks leave lastClickTime unchanged, and since it starts at 0 the first click passes.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            noDoubleClick(parent, view, position, id);
        }
    }

    public abstract void noDoubleClick(AdapterView<?> parent, View view, int position, long id);
}
