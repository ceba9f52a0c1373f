// Stand-in for the maker's image picker module (com.mimedex.imagepicker): ui.ImagesGridActivity.
package com.mimedex.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.mimedex.imagepicker.AndroidImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the images in the picker's picture folder, newest first, by file name. Tapping one opens
 * the crop screen with it (extra "isCrop" true) or just closes.
 */
public class ImagesGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<File> images = new ArrayList<>();
        File[] files = AndroidImagePicker.getPictureDir(this).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp)")) images.add(file);
            }
        }
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File image : images) names.add(image.getName());

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (getIntent().getBooleanExtra("isCrop", false)) {
                Intent intent = new Intent(this, ImageCropActivity.class);
                intent.putExtra("key_pic_path", images.get(position).getAbsolutePath());
                startActivity(intent);
            }
            finish();
        });
        setContentView(grid);
    }
}
