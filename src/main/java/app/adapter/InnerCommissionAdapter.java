/*
 * Renders customer rows, one ListCutomerInfo per row, showing the customer name, house name and
 * commission. CommissionGroupAdapter uses it for the list nested in each of its rows. Rows reuse
 * an inflated view through a holder kept in the view's tag.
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
import mimedex.chengfangtong.model.ListCutomerInfo;

public class InnerCommissionAdapter extends BaseAdapter {
    List<ListCutomerInfo> customers;
    private LayoutInflater inflater;
    Context context;

    public InnerCommissionAdapter(Context context, List<ListCutomerInfo> paid) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference; getCount reads its size directly, so the list
        // must not be null.
        customers = paid;
        this.context = context;
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public Object getItem(int arg0) {
        return customers.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final InnerViewHolder holder;
        View rowView = view;
        // A new row is inflated only when no recycled view is passed in; otherwise the holder
        // stored in the tag is reused.
        if (rowView == null) {
            holder = new InnerViewHolder();
            rowView = inflater.inflate(R.layout.layout_yongjin_inner_list_item, null);
            holder.customerName = (TextView) rowView.findViewById(R.id.name);
            holder.houseName = rowView.findViewById(R.id.address);
            holder.total = rowView.findViewById(R.id.total);
            rowView.setTag(holder);
        } else {
            holder = (InnerViewHolder) rowView.getTag();
        }
        holder.customerName.setText(customers.get(i).getCustomerName());
        holder.houseName.setText(customers.get(i).getHouseName());
        // The commission is concatenated as-is after a plus sign, without the two-decimal
        // formatting used in the other commission adapters.
        holder.total.setText("+" + customers.get(i).getActualCommission());
        return rowView;
    }


    class InnerViewHolder {
        TextView customerName;
        TextView houseName;
        TextView total;
    }
}
