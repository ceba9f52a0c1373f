/*
 * Shows the "projectInfo" argument as one block of text, and holds two static builders used by the
 * other house detail tabs. textPage makes a padded TextView, and listPage puts a ListView and its
 * empty-text view together in a FrameLayout.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import mimedex.chengfangtong.base.BaseFragment;

/**
 * 楼盘详情 tab: the project introduction ("projectInfo").
 */
public class HouseDetailFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String projectInfo = arguments == null ? null : arguments.getString("projectInfo");
        // Null or empty text falls back to the placeholder.
        mContentView = textPage(getActivity(), TextUtils.isEmpty(projectInfo) ? "暂无项目介绍" : projectInfo);
        return mContentView;
    }

    /**
     * A page holding one block of text.
     */
    static TextView textPage(Context context, String text) {
        TextView textView = new TextView(context);
        // 15 dp in pixels, used on every side; e.g. at density 3.0 that is 45 px.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLineSpacing(0, 1.3f);
        textView.setText(text);
        return textView;
    }

    /**
     * A list page that shows emptyText while the adapter has no rows.
     */
    static View listPage(Context context, ListAdapter adapter, String emptyText) {
        FrameLayout page = new FrameLayout(context);
        ListView listView = new ListView(context);
        TextView emptyView = textPage(context, emptyText);
        // textPage sets no gravity, so the empty view centres its text horizontally here.
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        page.addView(listView);
        page.addView(emptyView);
        // setEmptyView makes the ListView show either itself or the empty view, depending on
        // whether the adapter has rows, which is why both sit in the same FrameLayout.
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        return page;
    }
}
