package mimedex.chengfangtong;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port, the app's base
 * addresses point at it (set before App and ApiManger load), and RxJava's io and main-thread
 * schedulers run at once so a screen shows a response before the test reads it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static BackendServer server;

    static {
        try {
            server = BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String base = "http://127.0.0.1:" + server.getPort();
        System.setProperty("api.url", base + "/chengfangtong/");
        System.setProperty("api.url.hongbao", base);
        System.setProperty("api.url.zhibo", base);
        System.setProperty("img.url", base + "/");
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
}
