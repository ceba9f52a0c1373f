// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): GalleryFinal.
package cn.finalteam.galleryfinal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Opens the gallery or the camera and calls back with the photo taken. The stand-in has no
 * gallery or camera screen: the "picked" photo is the file at testPhotoPath, which a test sets;
 * with no such file the pick fails. The answer comes later on the main thread, as after a screen.
 */
public class GalleryFinal {
    /** Test hook: the photo the stand-in gallery and camera hand back. */
    public static String testPhotoPath;

    private static CoreConfig coreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        answer(requestCode, callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        answer(requestCode, callback);
    }

    private static void answer(final int requestCode, final OnHanlderResultCallback callback) {
        if (callback == null) return;
        final String path = testPhotoPath;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (coreConfig == null) {
                callback.onHanlderFailure(requestCode, "GalleryFinal is not initialised");
            } else if (path == null || !new File(path).isFile()) {
                callback.onHanlderFailure(requestCode, "no photo");
            } else {
                PhotoInfo photo = new PhotoInfo();
                photo.setPhotoPath(path);
                callback.onHanlderSuccess(requestCode, Collections.singletonList(photo));
            }
        });
    }
}
