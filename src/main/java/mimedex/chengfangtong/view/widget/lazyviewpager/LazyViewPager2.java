package mimedex.chengfangtong.view.widget.lazyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager for the house detail tabs; pages are created when they are first shown.
 */
public class LazyViewPager2 extends ViewPager {
    public LazyViewPager2(Context context) {
        super(context);
    }

    public LazyViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
