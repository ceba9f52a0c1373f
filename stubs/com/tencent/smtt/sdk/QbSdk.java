// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): QbSdk. There is no X5 core to load;
// the stand-in WebView is the system one.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** Reports at once that init is done and the system web view is used (no X5 core). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
