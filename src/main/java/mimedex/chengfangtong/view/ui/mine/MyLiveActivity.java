/*
 * Opens one live show in a full-screen WebView built in code; the URL is the live site's base URL
 * plus /watch/ and the intent's id extra. Back steps through the page history first and leaves the
 * activity only when there is no history left.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.AutoLayoutActivity;

/**
 * 直播: plays one live show or replay (extra "id" of the live list item) in the live site's web
 * page.
 */
public class MyLiveActivity extends AutoLayoutActivity {
    WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // JavaScript and DOM storage are switched on for the watch page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps links loading inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApiManger.API_URL_ZHIBO + "/watch/" + getIntent().getStringExtra("id"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed together with the activity so that its resources are released.
        webView.destroy();
    }
}
