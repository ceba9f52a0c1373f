// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoFrameLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
