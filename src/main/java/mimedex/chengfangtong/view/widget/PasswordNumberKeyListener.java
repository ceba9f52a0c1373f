package mimedex.chengfangtong.view.widget;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Digits-only key listener for the pay password; its input type masks the digits.
 */
public class PasswordNumberKeyListener extends NumberKeyListener {
    private static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    @Override
    protected char[] getAcceptedChars() {
        return DIGITS;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }
}
