// Stand-in for the Tencent X5 web view SDK (com.tencent.smtt): sdk.WebViewClient.
package com.tencent.smtt.sdk;

/** Hears page navigation of a WebView. */
public class WebViewClient {

    /** Returns true when the app handles the url itself; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
