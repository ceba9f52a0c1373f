/*
 * Backs an ExpandableListView. Each group is a SecondCommission showing the downline name and
 * phone, with an arrow that follows the expanded state. Each child is one ListCutomerInfo from
 * that group's customer list. Data enters through setCommissions, which replaces the contents, and
 * addCommissions, which appends; both lock the adapter and notify the view. Group and child views
 * are inflated against the parent without attaching and are reused through static holders stored
 * as view tags.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.ListCutomerInfo;
import mimedex.chengfangtong.model.SecondCommission;

public class SecondCommissionAdapter extends BaseExpandableListAdapter {
    /**
     * Backing list owned by the adapter; the setters copy elements into it, so the caller's list
     * can change without affecting the rows.
     */
    List<SecondCommission> commissions = new ArrayList<>();
    private Context context;

    public SecondCommissionAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the adapter; the notification runs inside the lock, after the new
     * contents are in place.
     */
    public void setCommissions(List<SecondCommission> commissions) {
        synchronized (this) {
            this.commissions.clear();
            if (commissions != null) {
                this.commissions.addAll(commissions);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Appends another page after the existing groups; a null list adds nothing but still notifies.
     */
    public void addCommissions(List<SecondCommission> models) {
        synchronized (this) {
            if (models != null) {
                commissions.addAll(models);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return commissions != null ? commissions.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // A null group entry yields zero children instead of throwing.
        return commissions != null && commissions.get(i) != null ? commissions.get(i).getListCutomer().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return commissions.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return commissions.get(i)
                .getListCutomer()
                .get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which matches hasStableIds returning false: an id means
        // something only until the data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids restart at 0 in each group, so they are unique only together with the group
        // position.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;
        if (view == null) {
            // Inflating with the parent but attachToRoot false applies the layout's own layout
            // params, while the ExpandableListView adds the view itself.
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_add, viewGroup, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.name = view.findViewById(R.id.name);
            groupViewHolder.tel = view.findViewById(R.id.tel);
            groupViewHolder.arrow = view.findViewById(R.id.pull_down);
            view.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) view.getTag();

        }

        groupViewHolder.name.setText(commissions.get(i).getDownLineUserName());
        groupViewHolder.tel.setText(commissions.get(i).getDownLinePhoneNum());
        // b is the expanded flag: an expanded group shows the up icon and a collapsed one the
        // pull-down icon. Both branches set an icon, so a reused view never keeps an old arrow.
        if (b) {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_up);
        } else {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_pulldown);
        }
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.layout_add2, viewGroup, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.avatar = view.findViewById(R.id.img);
            childViewHolder.customerName = view.findViewById(R.id.name);
            childViewHolder.address = view.findViewById(R.id.address);
            childViewHolder.total = view.findViewById(R.id.total);
            childViewHolder.state = view.findViewById(R.id.state);
            view.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) view.getTag();
        }
        ListCutomerInfo customer = (ListCutomerInfo) commissions.get(i)
                .getListCutomer()
                .get(i1);
        childViewHolder.customerName.setText(customer.getCustomerName());
        // Address format is house-building-room, for example A-3-101; a null part prints as null.
        childViewHolder.address.setText(customer.getHouseName() + "-" + customer.getBanName() + "-" + customer.getRoomNumber());
        // Two decimals in the default locale, so 88 becomes +88.00 once the plus sign is added.
        String value = String.format("%.2f",
                ((ListCutomerInfo) commissions.get(i)
                        .getListCutomer()
                        .get(i1)).getActualCommission());
        childViewHolder.total.setText("+" + value);
        childViewHolder.state.setText(((ListCutomerInfo) commissions.get(i)
                .getListCutomer()
                .get(i1)).getStatus());
        // Only the first child of each group shows the avatar. Later children use INVISIBLE rather
        // than GONE, which keeps its space, so every child lays out the same.
        if (i1 == 0) {
            childViewHolder.avatar.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.avatar.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child is selectable, so child click listeners on the list receive taps.
        return true;
    }

    static class GroupViewHolder {
        TextView name;
        TextView tel;
        ImageView arrow;
    }

    static class ChildViewHolder {
        ImageView avatar;
        TextView customerName;
        TextView address;
        TextView total;
        TextView state;
    }
}
