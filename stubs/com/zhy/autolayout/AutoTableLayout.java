// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoTableLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

/**
 * A plain TableLayout; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoTableLayout extends TableLayout {

    public AutoTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
