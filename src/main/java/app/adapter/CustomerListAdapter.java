/*
 * Flattens grouped customer records into one list, where each group is a header row with its
 * timeGroup text followed by one row per customer. replaceData and appendData fill the group list.
 * getItem and getItemViewType map a row index back to a group and an offset by walking the groups
 * in order. getView uses them to pick a layout and bind either the header text or the customer
 * fields.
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
import mimedex.chengfangtong.model.CustomerInfoModelListInfo;
import mimedex.chengfangtong.model.CustomerInfoVOListInfo;

public class CustomerListAdapter extends BaseAdapter {

    private static final int TYPE_TIMESTAMP = 0;
    private static final int TYPE_CUSTOMER = 1;
    private LayoutInflater inflater;
    /**
     * Created once and only cleared or added to. Each group's customerInfoModelList must be
     * non-null, because counting and lookups call size() on it.
     */
    List<CustomerInfoVOListInfo> groups = new ArrayList<CustomerInfoVOListInfo>();
    Context context;

    public CustomerListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Clears the list and then copies in the given groups, so a null argument leaves the list
     * empty. The edit and the refresh both run inside one lock on the adapter.
     */
    public void replaceData(List<CustomerInfoVOListInfo> groups) {
        synchronized (this) {
            this.groups.clear();
            if (groups != null)
                this.groups.addAll(groups);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Adds the groups after the current ones. A null argument adds nothing but still triggers a
     * refresh.
     */
    public void appendData(List<CustomerInfoVOListInfo> groups) {
        synchronized (this) {
            if (groups != null)
                this.groups.addAll(groups);
            this.notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        // 每组占一行时间标题加上该组的客户行
        int size = 0;
        if (groups != null)
            for (CustomerInfoVOListInfo g : groups) {
                size += g.customerInfoModelList.size() + 1;
            }
        return size;
    }

    /**
     * Each group spans its customer count plus one rows. Example: groups of 2 and 3 customers give
     * position 0 (header), 1–2, 3 (header) and 4–6. For position 4 the first group is skipped (cur
     * becomes 3), the offset in the second group is 1, and its customer 0 is returned. A position
     * past the end returns null.
     */
    @Override
    public Object getItem(int position) {
        int cur = 0;
        for (CustomerInfoVOListInfo g : groups) {
            int size = g.customerInfoModelList.size() + 1;
            if (position - cur < size) {
                int subPosition = position - cur;
                if (subPosition == 0) {
                    return g.timeGroup;
                } else {
                    return g.customerInfoModelList.get(subPosition - 1);
                }
            } else {
                cur += size;
            }
        }
        return null;
    }


    /**
     * Only a position equal to some group's first row is a header. Every other position, including
     * one past the end, counts as a customer row.
     */
    @Override
    public int getItemViewType(int position) {
        int cur = 0;
        for (CustomerInfoVOListInfo g : groups) {
            int size = g.customerInfoModelList.size() + 1;
            int subPosition = position - cur;
            if (subPosition == 0) {
                return TYPE_TIMESTAMP;
            } else {
                cur += size;
            }
        }
        return TYPE_CUSTOMER;
    }

    class CustomerViewHolder {
        TextView nameView;
        TextView genderView;
        TextView stateView;
        TextView telView;
        TextView houseNameView;
        TextView timeView;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_TIMESTAMP:
            {
                if (contentView == null) {
                    contentView = inflater.inflate(R.layout.layout_my_customer_timestamp_item, null);
                }
                TextView timestampView = (TextView) contentView.findViewById(R.id.timestamp);
                String timestamp = (String) getItem(position);
                timestampView.setText(timestamp);
            }
                break;
            case TYPE_CUSTOMER:
            {
                CustomerInfoModelListInfo customerInfo;
                CustomerViewHolder viewHolder;
                if (contentView == null) {
                    contentView = inflater.inflate(R.layout.layout_my_customer_customer_item, null);
                    viewHolder = new CustomerViewHolder();
                    viewHolder.nameView = (TextView) contentView.findViewById(R.id.name);
                    viewHolder.genderView = (TextView) contentView.findViewById(R.id.gender);
                    viewHolder.stateView = (TextView) contentView.findViewById(R.id.state);
                    viewHolder.telView = (TextView) contentView.findViewById(R.id.tel);
                    viewHolder.houseNameView = (TextView) contentView.findViewById(R.id.house_name);
                    viewHolder.timeView = (TextView) contentView.findViewById(R.id.time);
                    contentView.setTag(viewHolder);
                } else {
                    // getViewTypeCount returns 2, so the list recycles a view only into a row of
                    // the same type. That keeps header views, which carry no tag, from reaching
                    // this cast.
                    viewHolder = (CustomerViewHolder) contentView.getTag();
                }
                customerInfo = (CustomerInfoModelListInfo) getItem(position);
                viewHolder.nameView.setText(customerInfo.customerName);
                viewHolder.genderView.setText(customerInfo.userSex);
                viewHolder.telView.setText(customerInfo.linkTel);
                viewHolder.stateView.setText(customerInfo.customerStatus);
                viewHolder.houseNameView.setText(customerInfo.houseName);
                viewHolder.timeView.setText(customerInfo.createTime);
            }

                break;
        }
        return contentView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers return false, so the list neither highlights them nor reports clicks on them.
        return getItemViewType(position) == TYPE_TIMESTAMP ? false : true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
