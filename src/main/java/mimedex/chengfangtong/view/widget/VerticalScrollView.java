/*
 * Scroll view that does not take horizontally dominant drags, leaving them to its children. It
 * stores where each gesture went down, and on every move it compares how far the pointer has
 * travelled on each axis from that point.
 */
package mimedex.chengfangtong.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 横向滑动时不拦截触摸事件的scrollView
 */
public class VerticalScrollView extends ScrollView {
    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                final float deltaX = Math.abs(x - mDownPosX);
                final float deltaY = Math.abs(y - mDownPosY);
                // E.g. 30 px across and 10 px down returns false, so the child keeps the event;
                // equal or mostly vertical movement goes on to the normal ScrollView decision.
                if (deltaX > deltaY) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        // ACTION_DOWN must reach super as well, so the scroll view records its own start of the
        // gesture.
        return super.onInterceptTouchEvent(ev);
    }
}
