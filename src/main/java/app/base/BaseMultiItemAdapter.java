package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter with several row types; the first delegate whose isForViewType accepts an item
 * lays out and fills its row.
 */
public class BaseMultiItemAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> datas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public BaseMultiItemAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public BaseMultiItemAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, delegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        T item = datas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate matches the item at position " + position);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewDelegate<T> delegate = delegates.get(getItemViewType(position));
        BaseViewHolder holder;
        if (convertView == null) {
            View itemView = LayoutInflater.from(context).inflate(delegate.getItemViewLayoutId(), parent, false);
            holder = new BaseViewHolder(itemView);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        delegate.convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
