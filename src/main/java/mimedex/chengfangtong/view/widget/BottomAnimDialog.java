/*
 * A Dialog that shows the three stacked buttons from BottomMenu at the bottom of the screen, full
 * width and sliding in like the input method. Clicks on index 0 and 1 go to onItem1Listener and
 * onItem2Listener, and any other index goes to onItem3Listener. The dialog never dismisses itself.
 */
package mimedex.chengfangtong.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 底部弹出的三项选择框: three stacked buttons sliding in from the bottom; each click reports its
 * own item, and the caller dismisses the dialog.
 */
public class BottomAnimDialog extends Dialog {
    private final String[] items;
    private BottonAnimDialogListener listener;

    public BottomAnimDialog(Context context, String item1, String item2, String item3) {
        super(context);
        // The order is kept, so the array position is the index BottomMenu reports.
        this.items = new String[]{item1, item2, item3};
    }

    public void setClickListener(BottonAnimDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(BottomMenu.build(getContext(), items, new BottomMenu.OnItemClick() {
            @Override
            public void onItemClick(int index) {
                // Without a listener a click does nothing.
                if (listener == null) {
                    return;
                }
                if (index == 0) {
                    listener.onItem1Listener();
                } else if (index == 1) {
                    listener.onItem2Listener();
                } else {
                    // Reached for index 2, the last button, which BottomMenu sets apart with the
                    // wider gap.
                    listener.onItem3Listener();
                }
            }
        }));
        Window window = getWindow();
        // The transparent window background leaves only the menu's own grey and white visible;
        // bottom gravity and the full-width layout pin it to the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(android.R.style.Animation_InputMethod);
    }

    public interface BottonAnimDialogListener {
        void onItem1Listener();

        void onItem2Listener();

        void onItem3Listener();
    }
}
