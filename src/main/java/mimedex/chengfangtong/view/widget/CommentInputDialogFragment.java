/*
 * Builds an AlertDialog around a three-line EditText. On 确定 it posts an Event with the key
 * comment_input_dialog_content and the trimmed text on the default EventBus; 取消 only closes the
 * dialog.
 */
package mimedex.chengfangtong.view.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import de.greenrobot.event.EventBus;
import mimedex.chengfangtong.model.Event;

/**
 * 填写备注对话框: on confirm it posts the text as Event("comment_input_dialog_content", text).
 */
public class CommentInputDialogFragment extends DialogFragment {

    /**
     * Takes no arguments; the dialog carries no state beyond its input box.
     */
    public static CommentInputDialogFragment newInstance() {
        return new CommentInputDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        input.setHint("请输入备注");
        input.setMinLines(3);
        return new AlertDialog.Builder(getActivity())
                .setTitle("备注")
                .setView(input)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is trimmed, so blank input is posted as an empty string; it is
                        // still posted.
                        EventBus.getDefault().post(new Event("comment_input_dialog_content", input.getText().toString().trim()));
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
