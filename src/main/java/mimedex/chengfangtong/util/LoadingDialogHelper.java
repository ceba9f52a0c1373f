package mimedex.chengfangtong.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the app (a singleton from ApplicationModule): a spinner with a
 * message over the given activity.
 */
public class LoadingDialogHelper {

    private ProgressDialog dialog;

    /**
     * Shows the loading dialog unless the activity is finishing; a dialog already showing over the
     * same activity only gets the new message.
     */
    public void showLoading(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        show(activity, msg);
    }

    /**
     * Shows the loading dialog without looking at the activity's finishing status.
     */
    public void showIgnoreStatu(Activity activity, String msg) {
        show(activity, msg);
    }

    private void show(Activity activity, String msg) {
        if (dialog != null && dialog.getOwnerActivity() == activity && dialog.isShowing()) {
            dialog.setMessage(msg);
            return;
        }
        dissMiss();
        dialog = new ProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(msg);
        dialog.show();
    }

    public void dissMiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
