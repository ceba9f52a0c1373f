/*
 * Downloads a file from the URL in the intent's version_url extra into the app's storage
 * directory, showing progress in a notification, then starts the package installer on it.
 * IntentService runs onHandleIntent on a worker thread, one intent at a time, so the
 * notificationManager and notificationBuilder fields are set at the start of each run and then
 * reused by updateProgress. On Android O and later it first checks whether this app may request
 * installs. Any exception during the run ends it with a failure notification instead.
 */
package mimedex.chengfangtong.view.ui.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import mimedex.chengfangtong.R;

public class DownloadService extends IntentService {
    /**
     * Intent extra key for the download URL. The saved file's name is taken from the text after
     * the URL's last slash.
     */
    public static final String VERSION_URL_KEY = "version_url";

    private static final String TAG = "DownloadService";

    /**
     * Read buffer size in bytes; progress is recomputed after every read of at most this many
     * bytes.
     */
    private static final int BUFFER_SIZE = 64;

    private NotificationManager notificationManager;

    private NotificationCompat.Builder notificationBuilder;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Notification objects are rebuilt on every intent, since updateProgress and the error
        // path post through these fields.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationBuilder = new NotificationCompat.Builder(this);
        // The app's label resource and launcher icon become the notification title and small icon.
        String name = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        notificationBuilder.setContentTitle(name).setSmallIcon(icon);


        // A missing extra gives null, and new URL(null) then throws inside the try, which leads to
        // the failure notification.
        String versionUrl = intent.getStringExtra(VERSION_URL_KEY);


        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(versionUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.connect();
            // fileLength stays 0 unless the server answers 200, and getContentLength returns -1
            // when no length is sent. Any value of 0 or less is treated as unknown size below.
            long fileLength = 0;
            if (connection.getResponseCode() == 200) {
                fileLength = connection.getContentLength();
            }
            in = connection.getInputStream();

            File file = StorageDirs.getStorageDir(DownloadService.this);
            // Example: a URL ending in /files/app.apk saves to app.apk in the storage directory.
            // FileOutputStream overwrites an existing file of that name.
            String fileName = versionUrl.substring(versionUrl.lastIndexOf("/") + 1, versionUrl.length());
            File apkFile = new File(file, fileName);
            Log.d("wwww", apkFile.getAbsolutePath() + "--------apkFile.getAbsolutePath()");
            out = new FileOutputStream(apkFile);


            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            int readLength = 0;
            int prePercent = 0;
            while ((len = in.read(buffer)) != -1) {
                readLength += len;
                out.write(buffer, 0, len);
                // Example: fileLength 2,000,000 and readLength 500,000 give 500,000*100/2,000,000
                // = 25. The 100L keeps the product in long, so it cannot overflow int. With
                // unknown size, percent is -1.
                int percent = fileLength > 0 ? (int) (readLength * 100L / fileLength) : -1;
                // Posting only on a change of whole percent caps updates at about 100 per
                // download. With unknown size, percent moves from 0 to -1 after the first read, so
                // only one indeterminate update is posted.
                if (percent != prePercent) {
                    //如果进度与之前不一样，则更新进度
                    if (fileLength > 0) {
                        updateProgress(percent, false);
                    }else {
                        updateProgress(percent, true);
                    }
                    Log.d("wwww", percent + "-----progress");
                }
                prePercent = percent;
            }
            // Flushed before install so the installer reads the complete file.
            out.flush();

            notificationBuilder.setContentText("下载完成").setProgress(0, 0, false);
            // cancelAll removes every notification this app has posted, including the progress
            // bar.
            notificationManager.cancelAll();
            // From Android O, installing needs this app to be allowed to request package installs.
            // If it is not, the unknown-sources settings page for this package is opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (getPackageManager().canRequestPackageInstalls()) {
                    installApk(apkFile);
                } else {
                    //跳转到设置界面
                    Intent packageIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                    // NEW_TASK is needed because a Service has no activity task to launch into.
                    packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(packageIntent);
                    installApk(apkFile);
                }
            } else {
                installApk(apkFile);
            }

        } catch (Exception e1) {
            Log.e(TAG, "download apk file error", e1);
            notificationBuilder.setContentText("下载失败").setProgress(0, 0, false);
            notificationManager.notify(0, notificationBuilder.build());
        } finally {
            // Streams are closed on success and on failure alike; close errors are only printed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Posts under notification id 0, the same id the failure path uses, so each update replaces
     * the last one. When unknown is true the bar is indeterminate and the progress value is
     * ignored.
     */
    private void updateProgress(int progress, boolean unknown) {
        if(!unknown) {
            notificationBuilder.setContentText(getString(R.string.download_progress, progress));
        }else {
            notificationBuilder.setContentText("正在下载"+":"+"未知大小");
        }
        notificationBuilder.setProgress(100, progress, unknown);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 on each
        // update.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationManager.notify(0, notificationBuilder.build());
    }


    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "mimedex.chengfangtong.fileprovider", file);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        startActivity(intent);
    }

}
