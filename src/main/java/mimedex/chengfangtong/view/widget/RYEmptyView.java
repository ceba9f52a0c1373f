/*
 * Covers the bound content with one of four states: loading (spinner), empty, load failed and
 * network error. The last two also show a reload button. Each show method goes through showState,
 * which hides the bound content, sets the message, chooses whether the spinner and button show,
 * and makes this view visible; loadSuccuss reverses that. Call bind before the first state so the
 * content gets hidden; with no bound view only this view changes.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 状态视图: covers the bound content while it loads, is empty or failed. The fail and net-error
 * states offer a reload button that calls the reload listener; loadSuccuss shows the content again.
 */
public class RYEmptyView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageText;
    private final TextView reloadButton;
    /**
     * Null until bind and after unbind; every use checks for null first.
     */
    private View contentView;

    public RYEmptyView(Context context) {
        this(context, null);
    }

    public RYEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        box.addView(progressBar);

        messageText = new TextView(context);
        messageText.setTextColor(Color.GRAY);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageText.setGravity(Gravity.CENTER);
        box.addView(messageText);

        reloadButton = new TextView(context);
        reloadButton.setText("重新加载");
        reloadButton.setTextColor(Color.DKGRAY);
        reloadButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 10dp in pixels: at density 2 this is 20px, which gives 40px padding at the sides and
        // 20px at the top and bottom.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        reloadButton.setPadding(padding * 2, padding, padding * 2, padding);
        box.addView(reloadButton);

        // A clickable view consumes the taps it receives, so touches on the covering state never
        // reach the content below.
        setClickable(true);
        // Hidden until one of the show methods is called.
        setVisibility(GONE);
    }

    public void bind(View contentView) {
        this.contentView = contentView;
    }

    public void unbind() {
        contentView = null;
    }

    /**
     * The listener is set on the reload button, so it can fire only in the fail and net-error
     * states, where that button is visible.
     */
    public void setOnReloadListener(OnClickListener listener) {
        reloadButton.setOnClickListener(listener);
    }

    public void showLoading() {
        showState(true, "加载中...", false);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    public void showEmpty(String message) {
        showState(false, message, false);
    }

    public void showLoadFail(String message) {
        showState(false, message, true);
    }

    public void showNetError() {
        showState(false, "网络连接不可用，请检查网络", true);
    }

    public void loadSuccuss() {
        setVisibility(GONE);
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
    }

    /**
     * The content is hidden before this view is shown, so the two are never visible together.
     */
    private void showState(boolean loading, String message, boolean reload) {
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageText.setText(message);
        reloadButton.setVisibility(reload ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
