/*
 * Bottom sheet with three rows built by BottomMenu. The first two rows call the listener and the
 * last closes the popup; showFromBottom shows it across the bottom of the parent's window.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 图片来源选择: album, camera or cancel, shown at the bottom of the screen.
 */
public class RYSelectPopWindow extends PopupWindow {

    public RYSelectPopWindow(Context context, final OnSelectListener listener) {
        super(context);
        setContentView(BottomMenu.build(context, new String[]{"从相册选择", "拍照", "取消"}, new BottomMenu.OnItemClick() {
            @Override
            public void onItemClick(int index) {
                // Album and camera leave the popup open, so closing it is up to the listener.
                if (index == 0) {
                    listener.onSelectClick();
                } else if (index == 1) {
                    listener.takePicClick();
                } else {
                    dismiss();
                }
            }
        }));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with outside touches allowed and a background set, so a tap outside the sheet
        // or the back key closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    public void showFromBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public interface OnSelectListener {
        void onSelectClick();

        void takePicClick();
    }
}
