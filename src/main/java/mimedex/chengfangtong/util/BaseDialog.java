package mimedex.chengfangtong.util;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given theme whose content is the given layout, set at once so findViewById
 * works right after construction.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
