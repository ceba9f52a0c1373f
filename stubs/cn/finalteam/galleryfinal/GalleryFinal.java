// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): GalleryFinal.
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.provider.MediaStore;

import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * Opens the gallery or the camera and calls back with the photo picked or taken. The stand-in has
 * no screens of its own: PickActivity asks the system gallery or camera for the photo, and the
 * answer comes later on the main thread, as after a screen.
 */
public class GalleryFinal {
    private static CoreConfig coreConfig;
    private static int pendingRequestCode;
    private static OnHanlderResultCallback pendingCallback;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), callback);
    }

    private static void open(int requestCode, Intent request, OnHanlderResultCallback callback) {
        if (coreConfig == null) {
            if (callback != null) callback.onHanlderFailure(requestCode, "GalleryFinal is not initialised");
            return;
        }
        pendingRequestCode = requestCode;
        pendingCallback = callback;
        coreConfig.context.startActivity(new Intent(coreConfig.context, PickActivity.class)
                .putExtra(PickActivity.REQUEST, request).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Called by PickActivity with the photo's path, or with null and the reason. */
    static void answer(String path, String errorMsg) {
        OnHanlderResultCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) return;
        if (path == null) {
            callback.onHanlderFailure(pendingRequestCode, errorMsg);
        } else {
            PhotoInfo photo = new PhotoInfo();
            photo.setPhotoPath(path);
            callback.onHanlderSuccess(pendingRequestCode, Collections.singletonList(photo));
        }
    }
}
