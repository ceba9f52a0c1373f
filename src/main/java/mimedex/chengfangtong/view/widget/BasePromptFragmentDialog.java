/*
 * Shows the new-version prompt as an AlertDialog inside a DialogFragment. The positive button runs
 * the listener given to setClickListener and then dismisses the dialog; the negative button only
 * closes it.
 */
package mimedex.chengfangtong.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * 新版本提示: "立即更新" calls the click listener, "以后再说" only closes the prompt.
 */
public class BasePromptFragmentDialog extends DialogFragment {
    /**
     * Optional; while it is null the update button only closes the dialog.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons are created with null listeners; the positive button's own click handler is
        // attached in onShow.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本")
                .setMessage("是否立即更新？")
                .setPositiveButton("立即更新", null)
                .setNegativeButton("以后再说", null)
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the real button once the dialog is shown, which is why the
                // handler is set in onShow; replacing the handler also replaces the builder's
                // default close.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                        // The dialog is dismissed after the listener has run, and also when there
                        // is no listener.
                        dismiss();
                    }
                });
            }
        });
        return dialog;
    }

    public interface OnClickListener {
        void onClick(View v);
    }
}
