/*
 * Shows a web page in a Tencent X5 WebView, with a top bar whose title and URL come from the
 * starting Intent. onCreate binds the views, registers on the event bus, reads the URL in
 * initTopBar, and only then configures and loads the WebView, so the order of those calls matters.
 * Pages can call back into the app through a JavaScript object named "mimedex" to open other
 * screens. A "refresh_house_web_view" bus event reloads the page. onDestroy clears all cookies and
 * tears the WebView down.
 */
package mimedex.chengfangtong.view.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.uimodel.MapViewDetailModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.widget.RYEmptyView;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * H5页面
 */

public class WebViewActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.emptyview)
    RYEmptyView emptyview;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tv_collect_houses)
    TextView tvCollectHouses;
    @BindView(R.id.tv_lock)
    TextView tvLock;
    @BindView(R.id.ll_collect_referrals)
    LinearLayout llCollectReferrals;
    /**
     * Set from the "intent_web_view_url" extra in initTopBar; loadWebPage loads it, so it stays
     * null if the extra is absent.
     */
    protected String webUrl;
    /**
     * Only read by the JavaScript viewMap call and by showMap; viewMap skips the map while this is
     * null.
     */
    HousingInfo housingInfo;

    /**
     * Empty here; onCreate calls it last, after the WebView is set up, so a subclass can override
     * it to add listeners.
     */
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // 修改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must come before initTopBar and initWebView, which both use the bound views.
        ButterKnife.bind(this);
        registerBus();
        // Must run before initWebView, because that method may load webUrl right away and
        // initTopBar is where webUrl is set.
        initTopBar();
        initWebView();
        initListeners();
    }

    protected void initTopBar() {
        webUrl = getIntent().getStringExtra("intent_web_view_url");
        topbar.setBackBtnEnable(true)
                .setBackBtnClick()
                .setTitleText(getIntent().getStringExtra("intent_web_view_title"))
                .setTopBarClickListener(this);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        // Exposes the inner interface to page scripts as the global "mimedex"; the App passed in
        // is ignored by its constructor.
        webview.addJavascriptInterface(new WebViewJsInterface(app), "mimedex");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "tel:" links are handed to the system through ACTION_VIEW, and every other URL
                // is loaded in this same WebView; returning true marks the navigation as handled
                // here.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // Ties the empty view to the WebView so it can switch between loading, error and content
        // states.
        emptyview.bind(webview);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(null)
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                // Ends the pending JavaScript alert so the page's script can
                                // continue.
                                result.cancel();
                            }
                        })
                        .create();
                dialog.show();
                // Also ends the alert when the dialog is closed by other means, such as the back
                // key.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        result.cancel();
                    }
                });
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100 the loading state is kept; at 100 or more the page content is shown.
                if (newProgress >= 100) {
                    emptyview.loadSuccuss();
                } else {
                    emptyview.showLoading();
                }
            }
        });
        // With no network the page is never requested and the network-error state is shown
        // instead.
        if (CommonUtil.isNetworkAvailable()) {
            loadWebPage();
        } else {
            emptyview.showNetError();
        }
    }

    public void loadWebPage() {
        webview.loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every cookie on exit, so a later WebViewActivity starts with no cookies.
        CookieSyncManager.createInstance(WebViewActivity.this);
        CookieManager cm = CookieManager.getInstance();
        cm.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        emptyview.unbind();
        // Detaches the WebView from its parent layout before destroy(), so the destroyed view is
        // no longer in the hierarchy.
        rlRoot.removeView(webview);
        webview.removeAllViews();
        webview.destroy();
        // Balances registerBus in onCreate.
        unRegisterBus();
    }

    @Subscribe
    public void onLockSuccess(Event<String> message) {
        // Any other event key is ignored; this key reloads the current webUrl.
        if (message.key.equals("refresh_house_web_view")) {
            loadWebPage();
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only when there is nothing to go back to does
        // the default handling apply, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class WebViewJsInterface {

        public WebViewJsInterface(Context context) {
        }

        @JavascriptInterface
        public void viewOpen(String openPageName) {
            // The argument is ignored; this always opens the house calculator screen.
            showActivity(CommonUtil.getHouseCalculatorIntent(mContext));
        }

        @JavascriptInterface
        public void viewMap(String openPageName) {
            if (housingInfo != null) {
                showMap();
            }
        }

        @JavascriptInterface
        public void viewOpenRoom(String openPageName) {
            Intent intent = new Intent(mContext, LockWebViewActivity.class);
            // The string from the page becomes the "room_num" extra for LockWebViewActivity.
            intent.putExtra("room_num", openPageName);
            intent.putExtra("intent_web_view_title", "房屋详情");
            showActivity(intent);
        }

        @JavascriptInterface
        public void viewOpenHouse(String house_uuid) {
            // Builds the page URL from the path template and fills the %s with the house uuid; for
            // "abc" the path part becomes "app/external/housee/abc/info".
            showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/housee/%s/info"), house_uuid), "鸟瞰图"));
        }

        @JavascriptInterface
        public void viewBigPic(String imgPath) {

        }

        @JavascriptInterface
        public void goRedPackage() {
            Intent intent = new Intent(mContext, MyWalletActivity.class);
            showActivity(intent);
            // Opening the wallet also closes this page, so back does not return to it.
            finish();
        }

    }

    /**
     * Builds a list with a single map point from housingInfo's coordinates, phone and name, with
     * its info window shown. housingInfo must be non-null, which viewMap checks first.
     */
    public void showMap() {
        ArrayList<MapViewDetailModel> locationPoints = new ArrayList<>();
        MapViewDetailModel mapViewDetailModel = new MapViewDetailModel(housingInfo.latitude, housingInfo.longitude, R.drawable.shop_location_point);
        mapViewDetailModel.phoneNumber = housingInfo.getPhone();
        mapViewDetailModel.address = housingInfo.getName();
        mapViewDetailModel.isShowInfoWindow = true;
        locationPoints.add(mapViewDetailModel);
        CommonUtil.showMapViewWithInfoWindow(mContext, locationPoints);
    }

}
