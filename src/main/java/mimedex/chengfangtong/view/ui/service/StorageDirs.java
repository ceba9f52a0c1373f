package mimedex.chengfangtong.view.ui.service;

import android.content.Context;

import java.io.File;

/**
 * Where the app keeps the files it writes (downloaded APKs, cropped and saved pictures).
 */
public class StorageDirs {

    /**
     * The app's external files dir (shared through the FileProvider's external path), or the
     * internal files dir when no external storage is mounted. The dir exists on return.
     */
    public static File getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
