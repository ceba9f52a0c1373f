// Stand-in for the maker's image picker module (com.mimedex.imagepicker): ui.ImageCropActivity.
package com.mimedex.imagepicker.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.mimedex.imagepicker.AndroidImagePicker;

/**
 * Crops the image at extra "key_pic_path" and hands the result to the picker's crop listeners.
 * The stand-in has no crop frame: the crop is the whole image at its own scale (ratio 1).
 */
public class ImageCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("key_pic_path");
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
        } else {
            AndroidImagePicker.getInstance().notifyImageCropComplete(bitmap, 1f);
        }
        finish();
    }
}
