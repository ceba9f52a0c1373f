/*
 * A bottom PopupWindow built in code from a title, six bordered cells, a 忘记密码 link and a
 * three-column pad of 1 to 9, a blank key, 0 and 删除. Every key goes through onKey, which edits the
 * password buffer and redraws the cells as dots. At six digits it clears the buffer, dismisses the
 * window and hands the digits to passwordInputAccomplish. showBottom clears first, so each showing
 * starts empty; subclasses supply both callbacks.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 支付密码输入框: six password cells over a number pad. When the sixth digit is typed the window
 * closes and passwordInputAccomplish receives the password; "忘记密码" calls forgetPassWord.
 */
public abstract class InputPasswordPopWindow extends PopupWindow {
    private static final int PASSWORD_LENGTH = 6;
    private static final String DELETE = "删除";

    /**
     * The digits typed so far, 0 to 6 of them; the cells mirror its length.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];

    public InputPasswordPopWindow(Context context, String title) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleText = newText(context, title, 17);
        root.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout cellRow = new LinearLayout(context);
        cellRow.setGravity(Gravity.CENTER);
        // This one drawable is shared by all six cells.
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) density, Color.LTGRAY);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i] = newText(context, "", 20);
            cells[i].setBackground(border);
            cellRow.addView(cells[i], new LinearLayout.LayoutParams((int) (44 * density), (int) (44 * density)));
        }
        root.addView(cellRow);

        TextView forget = newText(context, "忘记密码?", 14);
        forget.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        forget.setPadding(0, 0, (int) (16 * density), 0);
        forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is dismissed before forgetPassWord runs; typed digits stay in the
                // buffer until showBottom clears them.
                dismiss();
                forgetPassWord();
            }
        });
        root.addView(forget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        keypad.setBackgroundColor(0xFFEEEEEE);
        // The blank key fills the place left of 0 and does nothing in onKey.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
        // Each key is a third of the screen width less 1dp, which goes to the right margin, with
        // 1dp below; the grey pad behind shows through as grid lines.
        int keyWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
        for (final String key : keys) {
            TextView keyView = newText(context, key, 20);
            keyView.setBackgroundColor(key.isEmpty() ? 0xFFEEEEEE : Color.WHITE);
            keyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = keyWidth - (int) density;
            params.height = (int) (52 * density);
            params.setMargins(0, 0, (int) density, (int) density);
            keypad.addView(keyView, params);
        }
        root.addView(keypad);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set, focusable and outside touchable, a tap outside the window closes
        // it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    private static TextView newText(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    private void onKey(String key) {
        // Delete on an empty buffer does nothing, and digits past the sixth are ignored.
        if (DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < PASSWORD_LENGTH) {
            password.append(key);
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            cells[i].setText(i < password.length() ? "●" : "");
        }
        if (password.length() == PASSWORD_LENGTH) {
            // The password is copied out before clear empties the buffer; dismiss and then the
            // callback run in that order.
            String pwd = password.toString();
            clear();
            dismiss();
            passwordInputAccomplish(pwd);
        }
    }

    private void clear() {
        password.setLength(0);
        for (TextView cell : cells) {
            cell.setText("");
        }
    }

    public void showBottom(View parent) {
        // Clears any digits left from an earlier showing, including one closed by an outside tap.
        clear();
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public abstract void passwordInputAccomplish(String pwd);

    public abstract void forgetPassWord();
}
