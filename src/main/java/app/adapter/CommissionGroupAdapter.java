/*
 * Renders one row per SecondCommission with the downline user's name and phone, and nests a second
 * ListView of that entry's customers inside the row through InnerCommissionAdapter. Row views are
 * reused through a holder stored in the view's tag. After each bind, adjustListHeight measures
 * every inner row and fixes the inner list's height, so the nested list shows in full inside the
 * outer row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.SecondCommission;

public class CommissionGroupAdapter extends BaseAdapter {
    List<SecondCommission> commissions;
    private LayoutInflater inflater;
    Context context;

    public CommissionGroupAdapter(Context context, List<SecondCommission> rewards) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, not copied, so later changes to it appear only
        // after notifyDataSetChanged.
        commissions = rewards;
        this.context = context;
    }

    @Override
    public int getCount() {
        return commissions.size();
    }

    @Override
    public Object getItem(int arg0) {
        return commissions.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int arg0, View view, ViewGroup arg2) {
        final CommissionGroupViewHolder holder;
        View rowView = view;
        // A new view is inflated only when no recycled one is passed in, and the found children
        // are cached in the tag, which keeps findViewById off the rebind path.
        if (rowView == null) {
            holder = new CommissionGroupViewHolder();
            rowView = inflater.inflate(R.layout.layout_yongjin_list_item, null);
            holder.name = (TextView) rowView.findViewById(R.id.name);
            holder.tel = rowView.findViewById(R.id.tel);
            holder.arrow = rowView.findViewById(R.id.pull_down);
            holder.innerList = rowView.findViewById(R.id.list2);
            rowView.setTag(holder);
        } else {
            holder = (CommissionGroupViewHolder) rowView.getTag();
        }

        holder.name.setText(commissions.get(arg0).getDownLineUserName());
        holder.tel.setText(commissions.get(arg0).getDownLinePhoneNum());
        // A fresh InnerCommissionAdapter is built on every bind, including for a recycled row, so
        // the inner list always holds the current position's customers.
        holder.innerList.setAdapter(new InnerCommissionAdapter(context, commissions.get(arg0).getListCutomer()));
        adjustListHeight(holder.innerList);
        return rowView;
    }

    /**
     * Sums the measured height of each adapter row, adds one divider between each pair of rows,
     * and writes the total into the list's layout params. For 3 rows of 40px with a 2px divider it
     * sets 3*40 + 2*2 = 124. It returns without change when no adapter is set.
     */
    public void adjustListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        } else {
            int totalHeight = 0;
            for (int i = 0; i < adapter.getCount(); i++) {
                View listItem = adapter.getView(i, null, listView);
                // Passing 0, 0 gives UNSPECIFIED measure specs, so each row reports its natural
                // height.
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // Math.max keeps the divider count at 0 for an empty adapter instead of -1.
            params.height = totalHeight
                    + (listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0));
            listView.setLayoutParams(params);
        }
    }

    class CommissionGroupViewHolder {
        TextView name;
        TextView tel;
        ImageView arrow;
        ListView innerList;
    }
}
