package mimedex.chengfangtong;

import org.junit.Before;
import org.junit.runner.RunWith;

import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.MD5;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in (started by AppTestRunner) begins each test from its
 * seed data, and RxJava's io and main-thread schedulers run at once so a screen shows a response
 * before the test reads it.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {
    protected static final BackendServer server = AppTestRunner.SERVER;

    @Before
    public void resetServer() {
        server.reset();
    }

    @Before
    public void immediateSchedulers() {
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
    }

    /** Logs a seed user in through the token login and stores what LoginActivity stores. */
    protected static User logIn(String phone, String password) {
        User user = ApiManger.getApiService().loginNew(phone, MD5.md5(password)).toBlocking().first().obj;
        CacheHelper.getInstance().setLastLoginName(user.loginName);
        App.getInstance().setUser(user);
        CacheHelper.getInstance().setToken(user.getToken());
        CacheHelper.getInstance().setLoginStatus(true);
        return user;
    }
}
