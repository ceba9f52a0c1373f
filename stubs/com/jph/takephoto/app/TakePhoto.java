// Stand-in for jph's TakePhoto library (com.jph.takephoto:takephoto_library): TakePhoto.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a photo for an activity: asks the system gallery or camera for an image through
 * startActivityForResult (whoever answers the request supplies the file), crops it to the asked
 * aspect ratio into the caller's output file, compresses it when compression is on, and reports
 * to the TakeResultListener. The host activity forwards onCreate, onSaveInstanceState and
 * onActivityResult.
 */
public class TakePhoto {
    private static final int RC_GALLERY_CROP = 1001;
    private static final int RC_CAPTURE_CROP = 1002;

    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private File captureFile;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    /**
     * The library declares TakePhoto as an interface implemented by TakePhotoImpl; here it is a
     * single class built directly.
     */
    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("outPutUri");
        String capture = savedInstanceState.getString("captureFile");
        captureFile = capture == null ? null : new File(capture);
        cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("outPutUri", outPutUri);
        outState.putString("captureFile", captureFile == null ? null : captureFile.getPath());
        outState.putSerializable("cropOptions", cropOptions);
        outState.putSerializable("compressConfig", compressConfig);
    }

    /**
     * Turns compression on for the next photos. The stand-in compresses at once, with no progress
     * dialog.
     */
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        start(intent, RC_GALLERY_CROP);
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        captureFile = new File(activity.getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(captureFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, RC_CAPTURE_CROP);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_GALLERY_CROP && requestCode != RC_CAPTURE_CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            File source = requestCode == RC_CAPTURE_CROP ? captureFile : pickedFile(data);
            File original = crop(source);
            listener.takeSuccess(TResult.of(new TImage(original.getPath(), compress(original))));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "no gallery or camera app");
        }
    }

    private Uri uriForFile(File file) {
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /** The picked image as a file: file Uris are used as they are, others are copied to the cache. */
    private File pickedFile(Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) throw new IOException("no image picked");
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File copy = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        try (InputStream input = in; OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return copy;
    }

    /** Writes the largest centred part of the source with the asked aspect ratio to the output file. */
    private File crop(File source) throws IOException {
        Bitmap bitmap = decode(source);
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // withOwnCrop is never read, and no crop screen is shown: the library lets the user choose
        // the area in a crop screen, while this stub keeps the largest centred part at once. For
        // example, a 4000x3000 photo with aspect 1:1 gives cropHeight 4000, which is more than
        // 3000, so the crop becomes 3000x3000 starting at x 500.
        if (cropOptions != null && cropOptions.getAspectX() > 0 && cropOptions.getAspectY() > 0) {
            int cropWidth = width;
            int cropHeight = (int) ((long) width * cropOptions.getAspectY() / cropOptions.getAspectX());
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = (int) ((long) height * cropOptions.getAspectX() / cropOptions.getAspectY());
            }
            cropWidth = Math.max(1, cropWidth);
            cropHeight = Math.max(1, cropHeight);
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        }
        File out = outPutUri == null ? source : new File(outPutUri.getPath());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        write(bytes, out);
        return out;
    }

    /**
     * Scales the photo down to maxPixel on its longer side and lowers the JPEG quality until it
     * fits in maxSize bytes. Returns the compressed file's path.
     */
    private String compress(File original) throws IOException {
        if (compressConfig == null) return original.getPath();
        Bitmap bitmap = decode(original);
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > compressConfig.getMaxPixel()) {
            float scale = (float) compressConfig.getMaxPixel() / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 0);
        File out = compressConfig.isEnableReserveRaw()
                ? new File(original.getParentFile(), "compress_" + original.getName()) : original;
        write(bytes, out);
        return out.getPath();
    }

    private static Bitmap decode(File file) throws IOException {
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) throw new IOException("cannot read image " + file);
        return bitmap;
    }

    private static void write(ByteArrayOutputStream bytes, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
    }
}
