// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): sdk.WebChromeClient.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

/** Hears a WebView's JavaScript alerts and load progress. */
public class WebChromeClient {

    /** Returns true when the app shows the alert itself and answers result. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
