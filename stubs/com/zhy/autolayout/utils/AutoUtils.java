// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): its view-scaling helper.
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.config.AutoLayoutConifg;

/**
 * Scales a view's size, margins and padding from design pixels to screen pixels, once per view.
 * With no design width configured the scale is 1 and views keep their sizes.
 */
public class AutoUtils {

    private static final int TAG_KEY = 0x7f3f0001;

    public static void auto(View view) {
        if (view == null || view.getTag(TAG_KEY) != null)
            return;
        view.setTag(TAG_KEY, Boolean.TRUE);
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        config.init(view.getContext());
        if (config.getDesignWidth() <= 0)
            return;
        float scale = (float) config.getScreenWidth() / config.getDesignWidth();
        view.setPadding(scale(view.getPaddingLeft(), scale), scale(view.getPaddingTop(), scale),
                scale(view.getPaddingRight(), scale), scale(view.getPaddingBottom(), scale));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null)
            return;
        if (params.width > 0)
            params.width = scale(params.width, scale);
        if (params.height > 0)
            params.height = scale(params.height, scale);
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.setMargins(scale(margins.leftMargin, scale), scale(margins.topMargin, scale),
                    scale(margins.rightMargin, scale), scale(margins.bottomMargin, scale));
        }
        view.setLayoutParams(params);
    }

    private static int scale(int px, float scale) {
        return Math.round(px * scale);
    }
}
