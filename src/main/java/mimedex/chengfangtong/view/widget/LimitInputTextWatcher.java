/*
 * Removes every character outside the allowed set after each edit and puts the cleaned text back
 * into the box.
 */
package mimedex.chengfangtong.view.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters, letters and digits in the given box (names).
 */
public class LimitInputTextWatcher implements TextWatcher {
    private static final String NOT_ALLOWED = "[^\\u4e00-\\u9fa5a-zA-Z0-9]";
    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String cleaned = text.replaceAll(NOT_ALLOWED, "");
        // setText starts this callback again; the comparison ends that second pass, because it
        // finds nothing left to remove.
        if (!cleaned.equals(text)) {
            editText.setText(cleaned);
            // The cursor goes after the last kept character: "ab-1" becomes "ab1" with the cursor
            // at 3.
            editText.setSelection(cleaned.length());
        }
    }
}
