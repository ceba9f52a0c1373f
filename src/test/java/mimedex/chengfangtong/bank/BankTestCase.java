package mimedex.chengfangtong.bank;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.view.ui.mine.BankInfoListActivity;

/** Bank card, certification and commission tests: open, tap, type, pick pictures, read screens and server. */
abstract class BankTestCase extends AppTestCase {

    /** Taps the item with this text in the dialog on top. */
    static void choose(String item) {
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    /** In the bank list just started, picks the bank in this row and saves; returns the list screen. */
    static BankInfoListActivity bank(int row) {
        BankInfoListActivity list = next(BankInfoListActivity.class);
        ListView banks = list.findViewById(R.id.lv_bank_info);
        banks.performItemClick(row(banks, row), row, row);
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
