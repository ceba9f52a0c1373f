package mimedex.chengfangtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.SplashActivity;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in (started by AppTestRunner) begins each test from its
 * seed data, and RxJava's io and main-thread schedulers run at once so a screen shows a response
 * before the test reads it. The helpers do what a person does on the screens (open, type, tap, read)
 * and read what the server holds.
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

    /** FileProvider keeps the roots of the first test's app dirs; each test has new ones, as a new process would. */
    @Before
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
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

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen an intent names, as Android would. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen started from anywhere in the app. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen the app started, opened with the intent it sent (checked to be of this type). */
    protected static <A extends Activity> A next(Class<A> type) {
        Intent intent = next();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return open(type, intent);
    }

    /** The app starts from its launcher, which loads the dictionary (the banks) into the table. */
    protected static void launch() throws InterruptedException {
        App app = App.getInstance();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        waitFor(() -> !DbHelper.getInstance().getParentName("BOC", "CARD_TYPE").isEmpty());
    }

    /** Waits (at most 10 s) for work on other threads that ends on the main thread. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
    }

    /** Taps a view; idling lets ButterKnife's click debouncing take the next tap. */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view under root showing exactly this text. */
    protected static View find(View root, String text) {
        return find(root, TextView.class, text);
    }

    /** The first view under root showing exactly this text, or of this type when text is null. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row the list's adapter gives for a position (header rows count). */
    protected static View row(AbsListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The latest toast: the app's own (custom view) or a plain one. */
    protected static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view != null ? text(view, R.id.tv_message) : ShadowToast.getTextOfLatestToast();
    }

    /** The user the server holds with this userNum. */
    protected static JsonObject user(String userNum) {
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("userNum").getAsString().equals(userNum)) return u.getAsJsonObject();
        throw new AssertionError(userNum);
    }

    /** The items of a list the server holds whose key has this value. */
    protected static List<JsonObject> stored(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : server.data().getAsJsonArray(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) found.add(item.getAsJsonObject());
        }
        return found;
    }
}
