// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): AutoTableRow.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableRow;

/**
 * A plain TableRow; the app's screens use it in place of the framework one. Sizes are scaled
 * only where AutoUtils.auto is called.
 */
public class AutoTableRow extends TableRow {

    public AutoTableRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
