/*
 * Decides, gesture by gesture, whether this scroll view takes touch events from its children. A
 * down event records the start point and is never intercepted. Later moves stay with the children
 * when they run more across than up or down, or when needScroll is false; everything else is left
 * to NestedScrollView.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * NestedScrollView that leaves horizontal drags to its children (the tab pager), and with
 * needScroll false also vertical ones, so the pinned pager content scrolls instead.
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private boolean needScroll = true;
    private float downX;
    private float downY;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Passing the down on lets NestedScrollView set up the drag tracking its move
                // handling relies on; its answer is ignored, so the down still goes to the
                // children.
                super.onInterceptTouchEvent(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Example: a move from (100, 200) to (130, 210) is 30 across against 10 down, so
                // the pager keeps the drag.
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                if (!needScroll) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
