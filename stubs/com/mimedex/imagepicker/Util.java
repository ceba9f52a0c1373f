// Stand-in for the maker's image picker module (com.mimedex.imagepicker): Util.
package com.mimedex.imagepicker;

import android.content.Context;

public class Util {

    /** Converts density-independent pixels to screen pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
