// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): sdk.CookieSyncManager, on the system
// CookieManager.
package com.tencent.smtt.sdk;

import android.content.Context;

/** Writes the web view's cookies to storage. */
public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) instance = new CookieSyncManager();
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called first");
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
