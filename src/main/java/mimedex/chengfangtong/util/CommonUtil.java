/*
 * Static helpers shared across the app's screens. Most of them build Intents for in-app pages (web
 * view, house detail, map, crop, image viewer) and start them. Others format money and ages, query
 * system services, show one reused custom toast, or run the update check. Several methods read the
 * static application context, so setAppContext has to run before showToast, getString,
 * isNetworkAvailable, getScreenPix or showDial; otherwise they fail on a null context. In the
 * update flow, getVersionInfo fetches the server's version record and passes its code and URL to
 * checkVersion. checkVersion compares that code with the installed package and hands a download
 * task to AllenVersionChecker.
 */
package mimedex.chengfangtong.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mimedex.imagepicker.ui.CustomerCropImageActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import de.greenrobot.event.EventBus;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.ShowImagesActivity;
import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.ImageJson;
import mimedex.chengfangtong.model.VersionUpdataInfo;
import mimedex.chengfangtong.model.uimodel.MapViewDetailModel;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.home.NewSelectHouseActivity;
import mimedex.chengfangtong.view.ui.main.MapViewDetailActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivity;
import mimedex.chengfangtong.view.ui.service.DownloadService;
import mimedex.chengfangtong.view.widget.BasePromptFragmentDialog;

public class CommonUtil {
    /**
     * Set once through setAppContext and read by the toast, string, network, screen and dial
     * helpers; it stays null until that call.
     */
    private static Context mAppContext;

    public static void setAppContext(Context AppContext) {
        mAppContext = AppContext;
    }

    /**
     * One Toast is created lazily and kept for the life of the process, so a new message replaces
     * the content of that toast instead of adding another toast.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        // R.color.transparent is the "no icon" marker that setToastViewAttr checks, so plain-text
        // toasts hide the status image.
        showToast(msg, R.color.transparent);
    }

    public static void showToast(@StringRes int stringId) {
        showToast(mAppContext.getResources().getString(stringId), R.color.transparent);
    }

    /**
     * 获取h5页面的intent对象
     *
     * @return
     */
    public static Intent getWebIntent(Context context, String url, String title) {
        // getHouseCalculatorIntent and showAdverWebView build their intents through this method,
        // so all three put the URL and the title under the same two extra keys.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent_web_view_url", url);
        intent.putExtra("intent_web_view_title", title);
        return intent;
    }

    public static Intent getHouseCalculatorIntent(Context context) {

        // FileUtil.getWbeViewUrl turns the relative path into a full page URL, and the title comes
        // from string resources, which needs the application context to be set.
        Intent intent = CommonUtil.getWebIntent(context, FileUtil.getWbeViewUrl("app/external/calculator"),
                CommonUtil.getString(R.string.house_calculator));

        return intent;
    }

    public static Intent getHouseDetailsIntent(Context context, HousingInfo housingInfo) {

        // Reuses the web view title key even though the target is the house detail screen, and
        // passes the whole HousingInfo object as an extra.
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra("intent_web_view_title", CommonUtil.getString(R.string.project_introduce));
        intent.putExtra("house_info", housingInfo);
        return intent;
    }

    public static void showAddRecommendActivity(Context context, String houseNum, String houseName) {
        Intent intent = new Intent(context, AddRecommendActivity.class);
        intent.putExtra("house_num", houseNum);
        intent.putExtra("house_name", houseName);
        // Starts the screen itself, unlike the getXxxIntent helpers, which return the intent to
        // the caller.
        context.startActivity(intent);
    }

    public static void showToast(String msg, @DrawableRes int statusResid) {
        View view;
        // The first call inflates the custom layout, centers it and sets a short duration. Later
        // calls only fetch the existing view, so these settings are applied once.
        if (toast == null) {
            toast = new Toast(mAppContext);
            view = LayoutInflater.from(mAppContext).inflate(R.layout.view_custom_toast, null);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            view = toast.getView();
        }

        // The text and the icon are rewritten on every call, which is what lets the single shared
        // toast show new content.
        setToastViewAttr(view, msg, statusResid);
        toast.show();
    }

    private static void setToastViewAttr(View view, String msg, @DrawableRes int statusResid) {
        if (view == null)
            return;
        // An alpha of 150 out of 255 makes the layout's background about 59% opaque.
        view.getBackground().setAlpha(150);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_message);
        ImageView img_status = (ImageView) view.findViewById(R.id.img_status);
        // Passing R.color.transparent as statusResid hides the icon with GONE; any other id is
        // loaded as the status image and made visible.
        if (statusResid == R.color.transparent) {
            img_status.setVisibility(View.GONE);
        } else {
            img_status.setImageResource(statusResid);
            img_status.setVisibility(View.VISIBLE);
        }
        tv_msg.setText(msg);
    }

    public static void showCropActivity(Activity activity, String path, int req) {
        Intent intent = new Intent(activity, CustomerCropImageActivity.class);
        // The image path is wrapped as a file URI in the intent data, and the crop output location
        // from FileUtil.getCropPath is passed as an extra. The result comes back to the activity
        // under request code req.
        intent.setData(Uri.fromFile(new File(path)));
        intent.putExtra("intent_saved_path", FileUtil.getCropPath());

        activity.startActivityForResult(intent, req);
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling method is not null.
     *
     * @param reference an object reference
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("reference is null");
        }
        return reference;
    }

    /**
     * 获取字符串资源
     *
     * @return
     */

    public static String getString(@StringRes int resId) {
        return mAppContext.getString(resId);
    }

    public static String getString(@StringRes int formatId, Object... args) {
        return mAppContext.getString(formatId, args);
    }

    /**
     * 判断service是否在运行
     *
     * @param serviceName
     * @return
     */

    public static boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 40 running services reported by the system are scanned, so a matching
        // service beyond that limit reads as not running.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName().toString();
            // Compares the full class name exactly, so only the fully qualified name of the
            // service matches.
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    /**
     * 检查网络连接
     *
     * @return
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) mAppContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // Returns true as soon as any network of any type reports CONNECTED. A null manager or
            // a null array falls through to false.
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 根据 除数 被除数 除数最大显示多少 计算出显示比例 分母
     *
     * @param numberRate 除数
     * @param total      被除数
     * @param maxShow    除数最大显示多少
     * @return
     */
    public static int filtNumber(int numberRate, int total, int maxShow) {
        // Both divisions truncate. For numberRate 5, total 100 and maxShow 40, maxPerrcent is 100
        // / 5 = 20 and the result is 40 / 20 = 2. If total is smaller than numberRate, maxPerrcent
        // is 0 and the second division throws ArithmeticException.
        int maxPerrcent = total / numberRate;
        int divide = maxShow / maxPerrcent;
        return divide;
    }

    /**
     * 判断是否安装了app
     *
     * @param context
     * @param appinfo
     * @return
     */
    public static boolean isInstalled(Context context, String appinfo) {
        List<PackageInfo> packages;
        PackageManager pManager;
        pManager = context.getPackageManager();
        // Lists every installed package (flags 0) and compares package names exactly; the first
        // match returns true.
        packages = pManager.getInstalledPackages(0);

        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.equals(appinfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        // These three InputMethodManager fields are reached by reflection. If a name does not
        // exist on the running platform, getDeclaredField throws NoSuchFieldException; the catch
        // prints it and the loop moves on to the next name.
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        Field f;
        Object obj_get;
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];

            try {
                f = imm.getClass().getDeclaredField(param);
                if (f.isAccessible() == false) {
                    f.setAccessible(true);
                }
                // Only non-null View values are handled; the instanceof check already rules out
                // null.
                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;

                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    } else {
                        return;		// 不是想要目标销毁的，即为又进了另一层界面了，不要处理，避免影响原逻辑,也就不用继续for循环了	
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }
    }

    public static int dp2px(Context context, float dp) {
        // applyDimension scales the value by the display density, and Math.round rounds to the
        // nearest pixel. For example, 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * 根据生日计算年龄,返回值为-1为生日在当前时间之后
     *
     * @param birthday
     * @return
     */
    public static int getAgeByBirthday(Date birthday) {
        Calendar cal = Calendar.getInstance();

        // A birthday later than the current moment returns -1 before any fields are read.
        if (cal.getTime().before(birthday)) {
            return -1;
        }

        int yearNow = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so both sides add 1. Only the comparison between the two
        // months matters, so the offset does not change the result.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayNow = cal.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused for the birthday, which is why the current fields are copied
        // out first.
        cal.setTime(birthday);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet. With a year difference of 30, birth month 5 day 20 and today month 5 day 10, the
        // same-month branch sees 10 < 20 and returns 29.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                //monthNow==monthBirth
                if (dayNow < dayBirth) {
                    age--;
                }
            } else {
                //monthNow<monthBirth
                age--;
            }
        }

        return age;
    }

    /**
     * 屏幕尺寸【像素】
     */
    public static Screen getScreenPix() {
        // Reads the default display's metrics through the window service of the application
        // context; the values are in pixels.
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) mAppContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metric);
        return new Screen(metric.widthPixels, metric.heightPixels);
    }

    /**
     * Holds a width and a height in pixels; toString prints them as "(w,h)", for example
     * "(1080,1920)".
     */
    public static class Screen {
        public int widthPixels;
        public int heightPixels;

        public Screen() {
        }

        public Screen(int widthPixels, int heightPixels) {
            this.widthPixels = widthPixels;
            this.heightPixels = heightPixels;
        }

        @Override
        public String toString() {
            return "(" + widthPixels + "," + heightPixels + ")";
        }
    }

    public static String getMoneyStr(BigDecimal bigDecimal) {
        if (bigDecimal == null) {
            return "";
        }
        // compareTo returns 1 only when the amount is above 10000. So 10000 itself and anything
        // smaller stays in 元 with two decimals; for example, 9999.5 becomes "9999.50元".
        if (bigDecimal.compareTo(new BigDecimal(10000)) != 1) {
            return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP) + "元";
        } else {
            // Larger amounts are divided by 10000 and rounded half-up to two places; for example,
            // 12345.678 becomes "1.23万".
            return bigDecimal.divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_UP) + "万";
        }
    }

    /**
     * 展现广告
     *
     * @param info
     */
    public static void showAdverWebView(Activity context, AdverInfo info) {
        if (info == null) {
            return;
        }
        // Nothing happens unless isJump is 1 and adverType is one of the two values checked below.
        if (info.isJump == 1) {
            if (info.adverType == AdverInfo.EXTERNAL_SKIP) {
                Intent intent = CommonUtil.getWebIntent(context, info.linkUrl, info.title);
                context.startActivity(intent);
            } else if (info.adverType == AdverInfo.INTERIOR_SKIP) {
                // For internal pages, the ad number is appended as a commonNum query parameter
                // before FileUtil.getWbeViewUrl builds the full URL. For example, linkUrl "page"
                // with number "A1" becomes "page?commonNum=A1".
                Intent intent = CommonUtil.getWebIntent(context,
                        FileUtil.getWbeViewUrl(info.linkUrl + String.format("?commonNum=%s", info.adverInfoNum)),
                        info.title);
                context.startActivity(intent);
            }
        }
    }

    public static void showBindBankCard(Context context) {
        // Opens the bank card screen first, then shows the prompt toast over it.
        context.startActivity(new Intent(context, BankCardAddActivity.class));
        CommonUtil.showToast("请先完善资料");
    }

    public static void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showAndHideViews(View showView, View hideView) {
        showView(showView);
        hideView(hideView);
    }

    /**
     * null转 空字符串
     *
     * @param str
     * @return
     */
    public static String getString(String str) {
        // Returns "" for null, for "" and for the literal text "null". Any other value, including
        // whitespace, is returned unchanged.
        return !isNotEmpty(str) ? "" : str;
    }

    public static boolean isNotEmpty(View tv) {
        // Casts to TextView, so passing any other View type throws ClassCastException. The text is
        // trimmed here, so whitespace-only input counts as empty, although isNotEmpty(String)
        // itself does not trim.
        String str = ((TextView) tv).getText().toString().trim();
        return isNotEmpty(str);
    }

    /**
     * 字符不为空判断 null,""
     *
     * @param str
     * @return
     */
    public static boolean isNotEmpty(String str) {
        // The literal string "null" is treated as empty, just like null and "".
        return str != null && !"".equals(str) && !"null".equals(str);
    }

    public static Intent getNewSelectHouseIntent(Context context) {
        Intent intent = new Intent(context, NewSelectHouseActivity.class);
        intent.putExtra("title", CommonUtil.getString(R.string.title_select_house));
        // The left drawable id is passed as an extra for the target screen.
        intent.putExtra("drawables_left_id", R.drawable.city_list_position);
        return intent;
    }

    public static void showBigImagesWithStringList(Context context, String bigImagesStr) {
        if (TextUtils.isEmpty(bigImagesStr)) {
            return;
        }
        // The string is parsed as ImageJson. Its imgList holds the URLs joined by commas, and its
        // filePath names the image to open first.
        ImageJson imageJson = new Gson().fromJson(bigImagesStr, ImageJson.class);
        if (imageJson == null) {
            return;
        }
        // Splitting keeps the order of the URLs, so the list index of filePath becomes the
        // starting position. If filePath is not in the list, indexOf gives -1.
        String[] split = imageJson.imgList.split(",");
        ArrayList<String> list = new ArrayList<>(split.length);
        for (String s : split) {
            list.add(s);
        }
        Intent intent = new Intent(context, ShowImagesActivity.class);
        intent.putExtra("show_images_datas_types", 321);
        intent.putExtra("show_images_select_postion", list.indexOf(imageJson.filePath));
        intent.putStringArrayListExtra("image_urls", list);
        context.startActivity(intent);
    }

    public static void showDial(String phone) {
        if (CommonUtil.isNotEmpty(phone)) {
            // Opens the dialer with the number filled in rather than placing the call. The
            // NEW_TASK flag is needed because the activity is started from the application
            // context, not from an activity.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mAppContext.startActivity(intent);
        }
    }

    /**
     * 地图打点
     *
     * @param context
     * @param list
     */
    public static void showMapViewDetail(Context context, ArrayList<MapViewDetailModel> list) {
        // Uses page type 12 by default; the other entry points pass 13 and 15. The map screen
        // receives the value unchanged under "mapview_page_type".
        showMapViewDetail(context, list, 12);
    }

    public static void showMapViewDetail(Context context, ArrayList<MapViewDetailModel> list, int pageType) {
        Intent intent = new Intent(context, MapViewDetailActivity.class);
        // The marker list is passed as a Parcelable array list, so MapViewDetailModel has to be
        // Parcelable.
        intent.putParcelableArrayListExtra("mapview_maker_list", list);
        intent.putExtra("mapview_page_type", pageType);
        context.startActivity(intent);
    }

    /**
     * 地图打点
     *
     * @param context
     * @param list
     */
    public static void showMapViewWithLocation(Context context, ArrayList<MapViewDetailModel> list) {
        showMapViewDetail(context, list, 13);
    }

    public static void showMapViewWithInfoWindow(Context context, ArrayList<MapViewDetailModel> list) {
        showMapViewDetail(context, list, 15);
    }

    public static void getVersionInfo(final Activity activity) {
        // Asks the server for version info with argument 1 and runs the call on the schedulers
        // from RxUtil.normalSchedulers. It continues to checkVersion only when the response
        // carries a non-null obj.
        ApiManger.getApiService()
                .getVersionUpdataInfo(1)
                .compose(RxUtil.<ResultBase<VersionUpdataInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<VersionUpdataInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<VersionUpdataInfo> versionUpdataInfoResultBase) {
                        VersionUpdataInfo info = versionUpdataInfoResultBase.obj;
                        if (info != null) {
                            checkVersion(activity, info.versionCode, info.url);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        // Failures go only to the base ApiFailAction handling; no update UI is
                        // shown.
                        super.onFail(msg);
                    }
                });
    }

    private static void checkVersion(final Activity activity, int versionCode, final String url) {
        // The regex "\\\\" matches one backslash, so a URL such as "a\b\c.apk" becomes "a/b/c.apk"
        // before the download.
        final String finalUrl = url.replaceAll("\\\\", "/");
        PackageManager packageManager = activity.getPackageManager();
        try {
            final PackageInfo info = packageManager.getPackageInfo(activity.getPackageName(), 0);
            // The update starts only when the installed versionCode is lower than the server's; an
            // equal or higher code does nothing.
            if (info.versionCode < versionCode) {
                // downloadOnly takes the URL, title and text directly, with no further version
                // request. The dialog can be dismissed because cancelable is set to true.
                DownloadBuilder builder = AllenVersionChecker.getInstance()
                        .downloadOnly(UIData.create()
                                .setDownloadUrl(finalUrl)
                                .setTitle("版本更新")
                                .setContent("点击下载新版本"));
                builder.setCancelable(true);
                builder.setForceUpdateListener(new ForceUpdateListener() {
                    @Override
                    public void onShouldForceUpdate() {
                        // The force-update callback only writes a debug log.
                        Log.d("MainActivity", "force update");
                    }
                });
                builder.setCustomVersionDialogListener(new CustomVersionDialogListener() {
                    @Override
                    public Dialog getCustomVersionDialog(Context context, UIData updateInfo) {
                        // Replaces the library's default dialog with a BaseDialog built from
                        // custom_dialog_one_layout. The version label shows "V" plus the
                        // versionName from the PackageInfo read above.
                        BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,
                                R.layout.custom_dialog_one_layout);
                        TextView version_code = (TextView) dialog.findViewById(R.id.version_code);
                        version_code.setText("V" + info.versionName);
                        return dialog;
                    }
                });

                builder.executeMission(activity);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the check is skipped after printing the
            // stack trace.
            e.printStackTrace();
        }
    }

    /**
     * 弹出版本更新提醒框
     *
     * @param activity
     * @param versionUrl
     */
    private static void showNewVersionDialog(Activity activity, final String versionUrl) {
        BasePromptFragmentDialog fragmentDialog = new BasePromptFragmentDialog();
        // The dialog is shown before its listener is set. A click posts a "download_new_version"
        // Event carrying the URL on the default EventBus, and the download is left to whichever
        // subscriber handles that event.
        fragmentDialog.show(activity.getFragmentManager(), "BasePromptFragmentDialog");
        fragmentDialog.setClickListener(new BasePromptFragmentDialog.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event("download_new_version", versionUrl));
            }
        });
    }

    /**
     * 启动下载服务
     *
     * @param versionUrl
     */
    public static void startDownloadService(String versionUrl) {
        // Uses the App instance as the context, so it works without an activity, and passes the
        // URL to DownloadService under "version_url".
        Intent intent = new Intent(App.getInstance(), DownloadService.class);
        intent.putExtra("version_url", versionUrl);
        App.getInstance().startService(intent);
    }
}
