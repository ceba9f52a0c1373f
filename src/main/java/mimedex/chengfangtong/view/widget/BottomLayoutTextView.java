/*
 * A text view that keeps a checked flag and shows it through both the selected and the checked
 * drawable states. setChecked and toggle both end in the same path, which calls the listener on
 * every call, even when the value did not change. removeCallback clears the listener.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 底部导航按钮: a checkable tab. Checking it shows its selected state and reports the change to
 * the listener, which switches the page.
 */
public class BottomLayoutTextView extends AppCompatTextView implements Checkable {
    /**
     * Merged into the drawable state while the view is checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;
    private onCheckChangedListener onCheckChangedListener;

    public BottomLayoutTextView(Context context) {
        super(context);
    }

    public BottomLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The selected state is set too, so selectors keyed on either state react.
        setSelected(checked);
        refreshDrawableState();
        // Called with the new value and this view on every setChecked.
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged(checked, this);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    public void setOnCheckChangedListener(onCheckChangedListener listener) {
        this.onCheckChangedListener = listener;
    }

    /**
     * Drops the listener, so a destroyed activity is no longer called.
     */
    public void removeCallback() {
        onCheckChangedListener = null;
    }

    public interface onCheckChangedListener {
        void onCheckChanged(boolean isChecked, View v);
    }
}
