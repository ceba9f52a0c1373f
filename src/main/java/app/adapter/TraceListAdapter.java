/*
 * Draws a vertical timeline of trace records: each row has a line segment above and below a dot, a
 * tag with the title, a time and a content text. getItemViewType marks a row as first, last or in
 * between. getView uses that and the list size to hide the line above the first row and the line
 * below the last, so the segments join into one line from the first dot to the last. Empty titles
 * and contents are made invisible rather than gone, which keeps row height and alignment.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.TraceInfo;

/**
 * Description: 轨迹列表
 */
public class TraceListAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument.
     */
    private List<TraceInfo> traces = new ArrayList<>();
    private Context context;
    private static final int VIEW_TYPE_FIRST = 0;   //第一条数据的布局类型
    private static final int VIEW_TYPE_NORMAL = 1;    //正常数据的布局类型
    private static final int VIEW_TYPE_LAST = 2;   //最后一条数据的布局类型

    public TraceListAdapter(Context context, List<TraceInfo> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public int getCount() {
        return traces.size();
    }

    @Override
    public Object getItem(int position) {
        return traces.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked before the last position, so a list with one item reports
        // VIEW_TYPE_FIRST; getView handles that case with its own size check for the bottom line.
        if (position == 0) {
            return VIEW_TYPE_FIRST;
        } else if (position == traces.size() - 1) {
            return VIEW_TYPE_LAST;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        TraceInfo item = ((TraceInfo) getItem(position));
        // A recycled row brings its holder in the tag; only a new row is inflated with the parent
        // for layout params and has its views looked up.
        if (convertView != null) {
            holder = (TraceListAdapter.ViewHolder) convertView.getTag();
        } else {
            holder = new TraceListAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_cutomer_trace, parent, false);
            holder.topLine = (TextView) convertView.findViewById(R.id.tvTopLine);
            holder.bottomLine = (TextView) convertView.findViewById(R.id.tvButtomLine);
            holder.dot = (ImageView) convertView.findViewById(R.id.dot);
            holder.tag = (TextView) convertView.findViewById(R.id.tag);
            holder.timeText = (TextView) convertView.findViewById(top.zibin.luban.R.id.time);
            holder.contentText = (TextView) convertView.findViewById(R.id.content);
            holder.tagLayout = (RelativeLayout) convertView.findViewById(R.id.tag_rl);
            convertView.setTag(holder);
        }
        if (getItemViewType(position) == VIEW_TYPE_FIRST)            // 如果是第一项
            holder.topLine.setVisibility(View.INVISIBLE);
        else holder.topLine.setVisibility(View.VISIBLE);                    // 如果不是第一项

        // Example with three records: row 0 hides the top line, row 1 shows both lines, row 2
        // hides the bottom line; a single record hides both.
        if (traces.size() == 1 || position == traces.size() - 1)        // 如果只有一个项数据或者是最后一项
            holder.bottomLine.setVisibility(View.INVISIBLE);
        else
            holder.bottomLine.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the view's space in the row, and the text is still set below, so an
        // empty title simply replaces the old text of a recycled row.
        if (item.getTitle().equals(""))
            holder.tag.setVisibility(View.INVISIBLE);
        else
            holder.tag.setVisibility(View.VISIBLE);
        if (item.getContent().equals(""))
            holder.contentText.setVisibility(View.INVISIBLE);
        else
            holder.contentText.setVisibility(View.VISIBLE);
        // All three texts are set on every bind after the visibility checks, so a recycled row
        // never keeps an earlier record's tag, time or content.
        holder.tag.setText(item.getTitle());
        holder.timeText.setText(item.getTime());
        holder.contentText.setText(item.getContent());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        TextView topLine;
        TextView bottomLine;
        ImageView dot;
        TextView tag;
        TextView timeText;
        TextView contentText;
        RelativeLayout tagLayout;
    }
}
