package mimedex.chengfangtong.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.DbHelper;

/** What a person does on the account screens: type, tap (then let the main thread run), read toasts. */
final class Ui {
    private Ui() {
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view; idling lets ButterKnife's click debouncing take the next tap. */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for App's worker to store the cities of assets/cityAll.txt, which the city picker lists. */
    static void awaitCities() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (DbHelper.getInstance().getCityInfoCount() < 31 && System.currentTimeMillis() < deadline) Thread.sleep(20);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message)).getText().toString();
    }
}
