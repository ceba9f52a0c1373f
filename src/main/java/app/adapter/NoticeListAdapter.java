/*
 * Binds notices to rows holding a title and a content text drawn by a letter-spacing text view,
 * with both views cached in a ViewHolder on the row's tag. Title and content are read from the
 * item at the position and written on every bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.ListTNoticeInfos;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.LetterSpacingTextView;

/**
 * Description: 公告列表
 */
public class NoticeListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<ListTNoticeInfos> items;
    Context context;

    class ViewHolder {
        TextView titleText;
        LetterSpacingTextView contentText;
    }

    public NoticeListAdapter(Context context, List<ListTNoticeInfos> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so changes the caller makes to it show up once the list
        // is redrawn.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no view to recycle; otherwise the cached holder is reused,
        // so findViewById runs once per row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_dynamic_list_item, null);
            holder.titleText = (TextView) convertView.findViewById(top.zibin.luban.R.id.title);
            holder.contentText = (LetterSpacingTextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String title = items.get(position).title;
        String content = items.get(position).content;
        // Empty title or content clears the recycled view's old text, so a row never shows
        // another notice's text.
        if (StringUtil.isNotEmpty(title))
            holder.titleText.setText(title);
        else
            holder.titleText.setText("");
        // Non-empty content gets two full-width spaces in front, the usual first-line indent for a
        // Chinese paragraph.
        if (StringUtil.isNotEmpty(content))
            holder.contentText.setText("　　" + content);
        else
            holder.contentText.setText("");
        return convertView;
    }
}
