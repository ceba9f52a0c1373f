package mimedex.chengfangtong.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;

/** The personal centre's tests: open, tap, type, read what the screens and the server show. */
abstract class MineTestCase extends AppTestCase {

    /** FileProvider keeps the roots of the first test's app dirs; each test has new ones, as a new process would. */
    @Before
    public void forgetFileProviderRoots() {
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the intent names, checking that it is the one expected. */
    static <A extends Activity> A follow(Intent intent, Class<A> type) {
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return open(type, intent);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started from anywhere in the app. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits (at most 10 s) for work on other threads that ends on the main thread. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root showing exactly this text. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_message);
    }

    static JsonObject user(String userNum) {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("userNum").getAsString().equals(userNum)) return u.getAsJsonObject();
        throw new AssertionError(userNum);
    }
}
