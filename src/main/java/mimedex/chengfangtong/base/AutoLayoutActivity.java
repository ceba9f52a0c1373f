/*
 * Activity base that swaps standard container tags for their AutoLayout library counterparts
 * during inflation, so subclasses get those containers without naming them in XML. Any name not
 * matched here falls back to the normal inflation of BaseActivity.
 */
package mimedex.chengfangtong.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRadioGroup;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.AutoTabLayout;
import com.zhy.autolayout.AutoTableLayout;
import com.zhy.autolayout.AutoTableRow;

public class AutoLayoutActivity extends BaseActivity {

    /**
     * Framework containers are matched by their bare XML tag, while TabLayout comes from the
     * support design library and so only matches its fully qualified name.
     */
    private static final String LINEAR_LAYOUT = "LinearLayout";
    private static final String FRAME_LAYOUT = "FrameLayout";
    private static final String RELATIVE_LAYOUT = "RelativeLayout";
    private static final String TABLE_LAYOUT = "TableLayout";
    private static final String TABLE_ROW = "TableRow";
    private static final String TAB_LAYOUT = "android.support.design.widget.TabLayout";
    private static final String RADIO_GROUP = "RadioGroup";


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        ViewGroup group = null;
        // Checks use exact string equality, and the names are distinct, so at most one branch
        // assigns group; a qualified tag such as android.widget.LinearLayout matches none of them.
        if (name.equals(RADIO_GROUP))
            group = new AutoRadioGroup(context, attrs);
        if (name.equals(TAB_LAYOUT))
            group = new AutoTabLayout(context, attrs);
        if (name.equals(TABLE_LAYOUT))
            group = new AutoTableLayout(context, attrs);
        if (name.equals(TABLE_ROW))
            group = new AutoTableRow(context, attrs);
        if (name.equals(FRAME_LAYOUT))
            group = new AutoFrameLayout(context, attrs);
        if (name.equals(LINEAR_LAYOUT))
            group = new AutoLinearLayout(context, attrs);
        if (name.equals(RELATIVE_LAYOUT))
            group = new AutoRelativeLayout(context, attrs);
        if (group != null)
            return group;
        return super.onCreateView(name, context, attrs);
    }
}
