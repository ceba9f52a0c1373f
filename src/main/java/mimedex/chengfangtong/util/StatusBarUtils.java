/*
 * Collects status and navigation bar choices in a builder and applies them to the activity's
 * window in one call. Each setter only records a value and returns the same object; nothing
 * touches the window until process(). process() ORs the chosen system UI flags onto the decor
 * view's current ones and makes the chosen bars transparent. It then pads the given top bar so the
 * bar sits below a transparent status bar.
 */
package mimedex.chengfangtong.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Status and navigation bar set-up for an activity:
 * from(activity).setLightStatusBar(..).setTransparentStatusbar(..)...process().
 */
public class StatusBarUtils {

    private final Activity activity;
    private boolean lightStatusBar;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private View actionBarView;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils from(Activity activity) {
        return new StatusBarUtils(activity);
    }

    /** Dark status bar icons on a light background. */
    public StatusBarUtils setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
        return this;
    }

    /** Content drawn under a transparent status bar. */
    public StatusBarUtils setTransparentStatusbar(boolean transparentStatusBar) {
        this.transparentStatusBar = transparentStatusBar;
        return this;
    }

    /** Content drawn under a transparent navigation bar. */
    public StatusBarUtils setTransparentNavigationbar(boolean transparentNavigationBar) {
        this.transparentNavigationBar = transparentNavigationBar;
        return this;
    }

    /** The top bar view, padded down by the status bar height when the status bar is transparent. */
    public StatusBarUtils setActionbarView(View actionBarView) {
        this.actionBarView = actionBarView;
        return this;
    }

    public void process() {
        Window window = activity.getWindow();
        // The current flags are kept, and LAYOUT_STABLE is added so insets stay fixed when bars
        // show or hide.
        int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // The light status bar flag exists only from API 23 on; on earlier versions the request is
        // ignored.
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // The status bar height is added to the view's current top padding, so each process() call
        // on the same view adds it again.
        if (transparentStatusBar && actionBarView != null) {
            actionBarView.setPadding(actionBarView.getPaddingLeft(),
                    actionBarView.getPaddingTop() + getStatusBarHeight(),
                    actionBarView.getPaddingRight(), actionBarView.getPaddingBottom());
        }
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. If it is not found this
        // returns 0, and the padding stays unchanged.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
