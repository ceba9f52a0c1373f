package mimedex.chengfangtong.bank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.view.ui.SplashActivity;
import mimedex.chengfangtong.view.ui.mine.BankInfoListActivity;

/** Bank card, certification and commission tests: open, tap, type, pick pictures, read screens and server. */
abstract class BankTestCase extends AppTestCase {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <A extends Activity> A open(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next screen the app started, opened with the intent it sent (checked to be of this type). */
    static <A extends Activity> A next(Class<A> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return open(type, intent);
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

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

    /** Taps the item with this text in the dialog on top. */
    static void choose(String item) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    /** The latest toast: the app's own (custom view) or a plain one. */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return view != null ? ((TextView) view.findViewById(R.id.tv_message)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static JsonObject user(String userNum) {
        for (JsonElement u : server.data().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("userNum").getAsString().equals(userNum)) return u.getAsJsonObject();
        throw new AssertionError(userNum);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
        }
    }

    /** The app starts from its launcher, which loads the dictionary (the banks) into the table. */
    static void launch() throws InterruptedException {
        App app = App.getInstance();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        waitFor(() -> !DbHelper.getInstance().getParentName("BOC", "CARD_TYPE").isEmpty());
    }

    /** In the bank list just started, picks the bank in this row and saves; returns the list screen. */
    static BankInfoListActivity bank(int row) {
        BankInfoListActivity list = next(BankInfoListActivity.class);
        ListView banks = list.findViewById(R.id.lv_bank_info);
        banks.performItemClick(banks.getAdapter().getView(row, null, banks), row, row);
        tap(list, R.id.tv_title_right);
        return list;
    }

    /** Picks "from the gallery" in the picture dialog on top; the gallery answers with a new picture. */
    static File picture(Activity activity, int color) throws IOException {
        choose("从相册选择");
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "gallery_" + color + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(260, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        return file;
    }

    /** The picture the server keeps under this name, as the app's image address gives it. */
    static byte[] stored(String name) throws IOException {
        try (InputStream in = new URL(ApiManger.IMG_URL + name).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Whether the stored picture is, at its centre, of this colour (JPEG leaves it a little off). */
    static boolean storedColour(String name, int color) throws IOException {
        byte[] bytes = stored(name);
        Bitmap bitmap = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int found = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(found) - Color.red(color)) + Math.abs(Color.green(found) - Color.green(color))
                + Math.abs(Color.blue(found) - Color.blue(color)) < 60;
    }

    static final int RED = Color.RED;
    static final int BLUE = Color.BLUE;
    static final int GREEN = Color.GREEN;
}
