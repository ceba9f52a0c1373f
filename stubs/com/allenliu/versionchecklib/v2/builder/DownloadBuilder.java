// Stand-in for AlexLiuSheng's CheckVersionLib v2 (com.allenliu.versionchecklib): the update task.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows the update dialog; its confirm button downloads the APK at the download address into
 * the app's cache directory (versionchecklib/) on a worker thread and then opens it for
 * installing. Turning the dialog down calls the force-update listener, if one is set.
 */
public class DownloadBuilder {

    private static final String TAG = "AllenVersionChecker";

    private final UIData versionBundle;
    private boolean cancelable = true;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    public DownloadBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        final Dialog dialog = customVersionDialogListener != null
                ? customVersionDialogListener.getCustomVersionDialog(context, versionBundle)
                : new AlertDialog.Builder(context).setTitle(versionBundle.getTitle())
                .setMessage(versionBundle.getContent())
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context);
                    }
                }).create();
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (forceUpdateListener != null)
                    forceUpdateListener.onShouldForceUpdate();
            }
        });
        View commit = findView(dialog, context, "versionchecklib_version_dialog_commit");
        if (commit != null)
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context);
                }
            });
        View cancel = findView(dialog, context, "versionchecklib_version_dialog_cancel");
        if (cancel != null)
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
        dialog.show();
    }

    private static View findView(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(Context context) {
        final Context appContext = context.getApplicationContext();
        final String url = versionBundle.getDownloadUrl();
        String name = Uri.parse(url).getLastPathSegment();
        final File target = new File(new File(appContext.getCacheDir(), "versionchecklib"),
                name == null || name.isEmpty() ? "update.apk" : name);
        // The APK is fetched with no progress dialog or notification, and a failed download is
        // only logged. CheckVersionLib by default shows download progress in a notification and a
        // dialog, and shows a dialog offering a retry when the download fails.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    target.getParentFile().mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; )
                        out.write(buffer, 0, n);
                    out.close();
                    in.close();
                    connection.disconnect();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(appContext, target);
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "download failed: " + url, e);
                    target.delete();
                }
            }
        }, TAG).start();
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A file Uri is refused on Android 7+ without the library's FileProvider.
            Log.e(TAG, "cannot open the installer for " + apk, e);
        }
    }
}
