/*
 * Shows a list of FirstCommission entries. Each row holds a customer name, a house-building-room
 * address, the actual commission with a plus sign and two decimals, and a status. The adapter owns
 * its backing list: setCommissions replaces the contents and addCommissions appends to them. Both
 * run under the adapter's lock and both refresh the view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.FirstCommission;

public class CommissionListAdapter extends BaseAdapter {
    /**
     * Backing list owned by the adapter; the setters copy elements into it rather than keeping the
     * caller's list.
     */
    List<FirstCommission> commissions = new ArrayList<>();
    private LayoutInflater inflater;
    Context context;

    public CommissionListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * A null list clears every row, leaving an empty adapter; notifyDataSetChanged runs inside the
     * lock, so the redraw follows the new contents.
     */
    public void setCommissions(List<FirstCommission> commissions) {
        synchronized (this) {
            this.commissions.clear();
            if (commissions != null) {
                this.commissions.addAll(commissions);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows, as when loading a further page; a null list adds nothing
     * but still notifies.
     */
    public void addCommissions(List<FirstCommission> models) {
        synchronized (this) {
            if (models != null) {
                commissions.addAll(models);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return commissions != null ? commissions.size() : 0;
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
    public View getView(int arg0, View view, ViewGroup arg2) {
        final CommissionListAdapter.CommissionViewHolder holder;
        View rowView = view;
        // A new row is inflated only when no recycled view is given, and its children are cached
        // in a holder kept in the view's tag.
        if (rowView == null) {
            holder = new CommissionListAdapter.CommissionViewHolder();
            rowView = inflater.inflate(R.layout.layout_reward_list_item, null);
            holder.customerName = (TextView) rowView.findViewById(R.id.name);
            holder.houseName = rowView.findViewById(R.id.address);
            holder.total = rowView.findViewById(R.id.total);
            holder.status = rowView.findViewById(R.id.status);
            rowView.setTag(holder);
        } else {
            holder = (CommissionListAdapter.CommissionViewHolder) rowView.getTag();
        }
        holder.customerName.setText(commissions.get(arg0).getCustomerName());
        // Joins house, building and room with hyphens, so house A, building 3, room 101 shows
        // A-3-101; a null part appears as the text null.
        holder.houseName.setText(commissions.get(arg0).getHouseName() + "-" + commissions.get(arg0).getBanName() + "-" + commissions.get(arg0).getRoomNumber());
        // %.2f formats to two decimals in the default locale, so 1500.5 shows as +1500.50 once the
        // plus sign is added.
        String value = String.format("%.2f", commissions.get(arg0).getActualCommission());
        holder.total.setText("+" + value);
        holder.status.setText(commissions.get(arg0).getStatus());
        return rowView;
    }

    class CommissionViewHolder {
        TextView customerName;
        TextView houseName;
        TextView total;
        TextView status;
    }
}
