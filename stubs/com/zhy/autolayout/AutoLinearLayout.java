// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoLinearLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain LinearLayout; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
