/*
 * Sets one fixed letter spacing in both constructors, so a view built in code and one built from
 * XML look the same.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that draws its text with extra space between the letters.
 */
public class LetterSpacingTextView extends AppCompatTextView {
    /**
     * In ems: on 14sp text this is about 1.1sp between letters.
     */
    private static final float LETTER_SPACING = 0.08f;

    public LetterSpacingTextView(Context context) {
        super(context);
        setLetterSpacing(LETTER_SPACING);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterSpacing(LETTER_SPACING);
    }
}
