// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoTabLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.support.design.widget.TabLayout;

/**
 * A plain TabLayout; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoTabLayout extends TabLayout {

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
