package mimedex.chengfangtong.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤: digits, then at most one decimal point and two decimals (the text always parses as
 * a number); an edit that would break this is dropped.
 */
public class EditInputFilter implements InputFilter {
    private static final String MONEY_PATTERN = "(\\d+(\\.\\d{0,2})?)?";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches(MONEY_PATTERN)) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
