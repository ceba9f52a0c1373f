/*
 * Turns the vertical scroll position into an alpha from 0 to 255 and passes it to the listener on
 * every scroll change. Full opacity is reached after scrolling one sixth of the first child's
 * measured height.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 半透明ScrollView
 */
public class TranslucentScrollView extends ScrollView {
    private static final String TAG = "TranslucentScrollView";
    TransScrollViewListener transScrollViewListener;
    private double ratio = 1.2;

    public TranslucentScrollView(Context context) {
        super(context);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TranslucentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Needs a first child. E.g. 1200 px of content gives 200, so y = 100 yields 0.5 and alpha
        // 127, and any y from 200 up yields 255.
        int height = getChildAt(0).getMeasuredHeight() / 6;
        //此处是逻辑处理的区域，根据滑动y值设置标题栏的颜色
        if (y < 0) {
            // Negative y, as during overscroll, counts as the top, which keeps alpha at or above
            // 0.
            y = 0;
        }
        float value = (float) y / (float) height;
        if (value > 1) {
            value = 1;
        }
        int alpha = (int) (value * 255);
        if (transScrollViewListener != null) {
            transScrollViewListener.onTranslucent(alpha);
        }
    }

    public void setTransScrollViewListener(TransScrollViewListener transScrollViewListener) {
        this.transScrollViewListener = transScrollViewListener;
    }

    public interface TransScrollViewListener {
        void onTranslucent(int i);
    }
}
