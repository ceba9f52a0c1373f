// Stand-in for the maker's image picker module (com.mimedex.imagepicker): AndroidImagePicker.
package com.mimedex.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The picker shared by all screens: takes pictures with the system camera into its picture
 * folder, and tells its listeners when a picture is taken and when a crop is done. The camera is
 * whatever app answers the capture request; it writes the file at getCurrentPhotoPath().
 */
public class AndroidImagePicker {
    private static AndroidImagePicker instance;

    private final List<OnImageCropCompleteListener> cropListeners = new CopyOnWriteArrayList<>();
    private final List<OnPictureTakeCompleteListener> takeListeners = new CopyOnWriteArrayList<>();
    private int selectMode;
    private boolean shouldShowCamera;
    private String currentPhotoPath;

    public interface OnImageCropCompleteListener {
        void onImageCropComplete(Bitmap bitmap, float ratio);
    }

    public interface OnPictureTakeCompleteListener {
        void onPictureTakeComplete(String picturePath, int picLevel);
    }

    public static synchronized AndroidImagePicker getInstance() {
        if (instance == null) instance = new AndroidImagePicker();
        return instance;
    }

    /** The folder where taken pictures are kept and where the image grid looks for images. */
    public static File getPictureDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : new File(context.getFilesDir(), "pictures");
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setShouldShowCamera(boolean shouldShowCamera) {
        this.shouldShowCamera = shouldShowCamera;
    }

    public void addOnImageCropCompleteListener(OnImageCropCompleteListener listener) {
        cropListeners.add(listener);
    }

    public void removeOnImageCropCompleteListener(OnImageCropCompleteListener listener) {
        cropListeners.remove(listener);
    }

    public void addOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        takeListeners.add(listener);
    }

    public void removeOnPictureTakeCompleteListener(OnPictureTakeCompleteListener listener) {
        takeListeners.remove(listener);
    }

    public void takePicture(Activity activity, int requestCode) throws IOException {
        File dir = getPictureDir(activity);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        currentPhotoPath = file.getAbsolutePath();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void notifyPictureTaken() {
        for (OnPictureTakeCompleteListener listener : takeListeners) {
            listener.onPictureTakeComplete(currentPhotoPath, 0);
        }
    }

    public void notifyImageCropComplete(Bitmap bitmap, float ratio) {
        for (OnImageCropCompleteListener listener : cropListeners) {
            listener.onImageCropComplete(bitmap, ratio);
        }
    }
}
