package mimedex.chengfangtong.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.view.ui.service.StorageDirs;

public class FileUtil {

    /**
     * Full address of a page on the main server, e.g. "app/external/calculator".
     */
    public static String getWbeViewUrl(String path) {
        return ApiManger.API_URL + path;
    }

    /**
     * Full address of a picture the server stores by relative path; full addresses pass through,
     * null gives "".
     */
    public static String getImageUrl(String path) {
        if (!CommonUtil.isNotEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return ApiManger.IMG_URL + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * A new file path for a cropped picture.
     */
    public static String getCropPath() {
        return new File(StorageDirs.getStorageDir(App.getInstance()),
                "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG under the given name in the storage dir; null if it can't be written.
     */
    public static File saveBitmapFile(Bitmap bitmap, String fileName) {
        File file = new File(StorageDirs.getStorageDir(App.getInstance()), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file;
        } catch (IOException e) {
            LogX.e("FileUtil", "saveBitmapFile", e);
            return null;
        }
    }
}
