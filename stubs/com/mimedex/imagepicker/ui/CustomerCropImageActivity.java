// Stand-in for the maker's image picker module (com.mimedex.imagepicker): ui.CustomerCropImageActivity.
package com.mimedex.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the image given as the intent's data Uri and saves it as JPEG at extra
 * "intent_saved_path"; answers RESULT_OK with the saved file's Uri as data, or RESULT_CANCELED.
 * The stand-in has no crop frame: the crop is the largest centred square of the image.
 */
public class CustomerCropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        String savedPath = getIntent().getStringExtra("intent_saved_path");
        setResult(RESULT_CANCELED);
        if (source != null && savedPath != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
                    File saved = new File(savedPath);
                    if (saved.getParentFile() != null) saved.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(saved)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
