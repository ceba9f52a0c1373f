// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoRadioGroup.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A plain RadioGroup; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
