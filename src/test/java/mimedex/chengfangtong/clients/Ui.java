package mimedex.chengfangtong.clients;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;

/** What a person does on the clients screens: open, type, tap, read rows and toasts. */
final class Ui {
    private Ui() {
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps a view; idling lets ButterKnife's click debouncing take the next tap. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps again a view whose NoDoubleClicksListener drops taps within a second (of real time). */
    static void tapAgain(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1001);
        tap(activity, id);
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The row the list shows at position (header rows count). */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }

    /** The first view under root showing exactly this text, or of this type when text is null. */
    static <T extends View> T find(View root, Class<T> type, String text) {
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

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_message);
    }

    /** The stored items of a list whose field has this value. */
    static List<JsonObject> stored(JsonObject data, String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray(list)) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) found.add(item.getAsJsonObject());
        }
        return found;
    }
}
