package mimedex.chengfangtong.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.finalteam.galleryfinal.PickActivity;
import com.evrevex.takephoto.PhotoSelectPopup;
import com.evrevex.takephoto.R;
import mimedex.chengfangtong.AppTestCase;

/** The take-photo module's popup, used as a caller uses it (README). */
public class PhotoPickTest extends AppTestCase {
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    final String[] paths = new String[2];

    /** Shows the popup, taps one of its buttons and opens the screen that asks the system for the photo. */
    PickActivity tap(int button) {
        PhotoSelectPopup popup = new PhotoSelectPopup(host);
        popup.setCompressCallback((origin, compressed) -> { paths[0] = origin; paths[1] = compressed; });
        popup.show();
        assertTrue(popup.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button).performClick();
        assertFalse(popup.isShowing());
        return Robolectric.buildActivity(PickActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A photo picked in the gallery is compressed (longer side at most 1280 px) and both paths reach the caller. */
    @Test
    public void pickedPhotoReachesTheCallerCompressed() throws Exception {
        PickActivity pick = tap(R.id.btn_bendi);
        Intent gallery = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File photo = new File(host.getCacheDir(), "big.jpg");
        ImageIO.write(new BufferedImage(3000, 2000, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(pick).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> paths[1] != null);
        assertEquals(photo.getPath(), paths[0]);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[1], size);
        assertEquals(750, size.outWidth);
        assertEquals(500, size.outHeight);
    }

    /** The camera writes its photo where it is told, which reaches the caller; a cancelled camera hands nothing. */
    @Test
    public void cameraPhotoReachesTheCaller() throws Exception {
        PickActivity pick = tap(R.id.btn_paizhao);
        Intent camera = shadowOf(pick).getNextStartedActivityForResult().intent;
        shadowOf(pick).receiveResult(camera, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(paths[0]);
        assertTrue(pick.isFinishing());

        pick = tap(R.id.btn_paizhao);
        camera = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera app writes the photo to the file the shared Uri names.
        File taken = new File(host.getCacheDir(), "galleryfinal/" + output.getLastPathSegment());
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", taken);
        shadowOf(pick).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> paths[1] != null);
        assertEquals(taken.getPath(), paths[0]);
        assertTrue(paths[1], new File(paths[1]).length() > 0);
    }
}
