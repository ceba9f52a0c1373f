/*
 * Loads the "flag3" address into a new WebView with JavaScript on, or shows a text placeholder
 * when that argument is missing or empty.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mimedex.chengfangtong.base.BaseFragment;

/**
 * 房产全景 tab: the panorama page whose address is the house's "flag3".
 */
public class HouseDetailVrFragment extends BaseFragment {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String vrUrl = arguments == null ? null : arguments.getString("flag3");
        // Null and empty both give the placeholder page, and no WebView is made.
        if (TextUtils.isEmpty(vrUrl)) {
            mContentView = HouseDetailFragment.textPage(getActivity(), "暂无全景");
        } else {
            WebView webView = new WebView(getActivity());
            webView.getSettings().setJavaScriptEnabled(true);
            // With a WebViewClient set, links inside the panorama open in this view rather than in
            // an outside browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(vrUrl);
            mContentView = webView;
        }
        return mContentView;
    }
}
