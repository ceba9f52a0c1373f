// Stand-in for hongyang's AutoLayout library (com.zhy:autolayout): its config singleton.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Holds the design size (manifest meta-data design_width) and the screen size.
 * Without design meta-data no scaling is done and the Auto* layouts behave as plain layouts.
 */
public class AutoLayoutConifg {

    private static final String KEY_DESIGN_WIDTH = "design_width";

    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();

    private boolean useDeviceSize;
    private boolean initialised;
    private int designWidth;
    private int screenWidth;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Scales against the device's own screen size (the width, which system bars do not take). */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }

    public void init(Context context) {
        if (initialised)
            return;
        initialised = true;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null)
                designWidth = meta.getInt(KEY_DESIGN_WIDTH, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
