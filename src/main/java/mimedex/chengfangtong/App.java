/*
 * Sets up the app at startup: it builds the dependency component, starts the networking, map,
 * sharing, layout, update, browser and push libraries, and fills the city table on a background
 * thread. It also keeps the single static instance and a list of open BaseActivity screens so that
 * all of them can be closed at once. It holds the current User, which falls back to the copy in
 * CacheHelper when the field is null.
 */
package mimedex.chengfangtong;

import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.BaseActivity;
import mimedex.chengfangtong.di.component.ApplicationComponent;
import mimedex.chengfangtong.di.component.DaggerApplicationComponent;
import mimedex.chengfangtong.di.module.ApplicationModule;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.FileService;
import mimedex.chengfangtong.util.GsonUtil;
import mimedex.chengfangtong.util.LoadingDialogHelper;
import mimedex.chengfangtong.util.PrefUtility;

public class App extends MultiDexApplication {

    /**
     * This is null until onCreate runs, and getInstance returns it.
     */
    static App instance;
    private ApplicationComponent component;

    /**
     * Vector synchronizes each call, and addActivity keeps its entries unique.
     */
    private Vector<BaseActivity> activities = new Vector<>();
    @Inject public LoadingDialogHelper loadingDialogHelper;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;
        if (component == null)
            component = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        component.inject(this);
        CommonUtil.setAppContext(this);

        ApiManger.init();
        SDKInitializer.initialize(instance);

        ShareSDK.initSDK(this);

        AutoLayoutConifg.getInstance().useDeviceSize();

        //延迟初始化升级检查
        Beta.initDelay = 10 * 1000;
        //wifi下不自动下载更新包
        Beta.autoDownloadOnWifi = false;
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        QbSdk.initX5Environment(this,null);

        loadCityData();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    /**
     * The asset is read, parsed into CityInfo objects and inserted into the database on a new
     * thread, so onCreate does not wait for it. The table may still be empty just after startup.
     */
    private void loadCityData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String ms = FileService.getFromAssets(getApplicationContext(), "cityAll.txt");
                List<CityInfo> cityInfos = GsonUtil.parseList(ms, CityInfo.class);
                DbHelper.getInstance().insertCityInfos(cityInfos);
            }
        }).start();
    }

    public static App getInstance() {
        return instance;
    }

    public void addActivity(BaseActivity activity) {
        if (!activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /**
     * Each tracked screen is finished and then the list is emptied, so a later removeActivity call
     * finds nothing to remove.
     */
    public void finishAllActivities() {
        for (BaseActivity activity : activities) activity.finish();
        activities.clear();
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    public User user;

    /**
     * The cached last login user is returned without being stored in the field, so each call made
     * while the field is null reads the cache again.
     */
    public User getUserInfo() {
        return user == null ? CacheHelper.getInstance().getLastLoginUser() : user;
    }

    /**
     * Unlike getUserInfo, this stores the cached user in the field. With no user at all it returns
     * an empty string rather than null.
     */
    public String getUserNum() {
        if (user == null) user = CacheHelper.getInstance().getLastLoginUser();
        return user == null ? "" : user.userNum;
    }

    public void setUser(User userInfo) {
        user = userInfo;
        CacheHelper.getInstance().saveUserInfo(userInfo);
    }

    /** Clears the user, its stored copy, the token and the login flag, and closes every screen. */
    public void logout() {
        user = null;
        PrefUtility.put("login_user_info", "");
        CacheHelper.getInstance().setToken("");
        CacheHelper.getInstance().setLoginStatus(false);
        finishAllActivities();
    }

    /**
     * This is true only when the cached login flag is set and the user has a non-empty userNum,
     * loginName and nickName.
     */
    public boolean isUserLoggedIn() {
        return CacheHelper.getInstance().isLogin() && instance.getUserInfo() != null
                && CommonUtil.isNotEmpty(instance.getUserInfo().userNum)
                && CommonUtil.isNotEmpty(instance.getUserInfo().loginName)
                && CommonUtil.isNotEmpty(instance.getUserInfo().nickName);
    }

}
