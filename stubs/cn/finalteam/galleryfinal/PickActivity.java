// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): the screen that gets the photo.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A see-through screen that passes GalleryFinal's request to the system gallery or camera and
 * hands the photo's path back to GalleryFinal: a taken photo is written to the app's cache, a
 * picked one is used as its file or copied to the cache.
 */
public class PickActivity extends Activity {
    static final String REQUEST = "request";
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String saved = savedInstanceState.getString("photo");
            photo = saved == null ? null : new File(saved);
            return;
        }
        Intent request = getIntent().getParcelableExtra(REQUEST);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
            photo = newFile();
            request.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(photo)).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        try {
            startActivityForResult(request, 1);
        } catch (ActivityNotFoundException e) {
            GalleryFinal.answer(null, "no gallery or camera app");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo", photo == null ? null : photo.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String path = null;
        String error = "cancelled";
        if (resultCode == RESULT_OK) {
            try {
                File file = photo != null ? photo : pickedFile(data);
                if (!file.isFile() || file.length() == 0) throw new IOException("no photo in " + file);
                path = file.getPath();
            } catch (IOException | RuntimeException e) {
                error = e.getMessage();
            }
        }
        GalleryFinal.answer(path, error);
        finish();
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "galleryfinal");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriForFile(File file) {
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    private File pickedFile(Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) throw new IOException("no image picked");
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        // A picked content address is copied into the cache and the copy's path is returned,
        // whereas the library reads the photo's path from the media store.
        File copy = newFile();
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        try (InputStream input = in; OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return copy;
    }
}
