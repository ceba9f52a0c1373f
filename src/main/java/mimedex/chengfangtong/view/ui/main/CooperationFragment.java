/*
 * Inflates the cooperation layout, binds the web view and top bar, and loads the cooperation page
 * with JavaScript and DOM storage on; the web view is destroyed when the fragment's view goes.
 */
package mimedex.chengfangtong.view.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 合作: the cooperation web page under a top bar, a tab of the main screen.
 */
public class CooperationFragment extends BaseFragment {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.topbar)
    TopBar topBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_cooperation, container, false);
        // Binding has to happen before topBar and webView are used below.
        ButterKnife.bind(this, mContentView);
        topBar.setTitleText("合作");
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage lets the page use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside the tab instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(FileUtil.getWbeViewUrl("app/external/cooperation"));
        return mContentView;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed together with this view, so the page is loaded again when the
        // view is next created.
        webView.destroy();
        super.onDestroyView();
    }
}
