/*
 * Binds commission records to list rows. Each row shows the subscribed unit as
 * house-building-room, the contract total price, the accrued commission with its rate, the actual
 * commission after income tax with the tax rate, and a settlement state. Row views are found once
 * per inflated row and cached in a ViewHolder kept as the row's tag. Every bind overwrites all
 * five texts, so a recycled row keeps nothing from its previous record.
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
import mimedex.chengfangtong.model.CommissionInfoModelListInfo;

public class CommissionListAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    List<CommissionInfoModelListInfo> items;
    Context context;

    class ViewHolder {
        TextView originText;
        TextView totalPriceText;
        TextView commissionText;
        TextView actualCommissionText;
        TextView checkStateText;
    }

    public CommissionListAdapter2(Context context, List<CommissionInfoModelListInfo> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when the list has no view to recycle; otherwise the holder cached in the
        // tag is reused, so findViewById runs once per row.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_customer_detail_commision_list_item, null);
            holder.originText = (TextView) convertView.findViewById(R.id.origin);
            holder.totalPriceText = (TextView) convertView.findViewById(R.id.all_price);//合同总价
            holder.commissionText = (TextView) convertView.findViewById(R.id.yongjin);
            holder.actualCommissionText = (TextView) convertView.findViewById(R.id.get_yongjin);
            holder.checkStateText = (TextView) convertView.findViewById(R.id.check_state);//审核状态
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // The three money values are formatted to two decimals in the default locale, e.g. 1234.5
        // becomes "1234.50"; the rate fields below are appended as they are.
        String gift1 = String.format("%.2f",items.get(position).contractTotalPrice);
        String gift2 = String.format("%.2f",items.get(position).accountBancle);
        String gift3 = String.format("%.2f",items.get(position).actualCommission);

        /**
         * 填充列表
         */
        holder.originText.setText("认购房源：" + items.get(position).houseName + "-" + items.get(position).banName
                + "-" + items.get(position).roomNumber);//房号
        holder.totalPriceText.setText("合同总价：" + gift1 + "元");
        holder.commissionText.setText("应计佣金（" + items.get(position).commissionRate1 + ")：" + gift2 + "元");
        holder.actualCommissionText.setText("实得佣金（扣除个税" + items.get(position).taxRate1 + "）：" + gift3 + "元");

        // Only status 1 reads as settled (已结佣); any other value, 0 or an unknown code alike, shows
        // unsettled (未结佣).
        if (items.get(position).status==1) {
            holder.checkStateText.setText("审核状态：" + "已结佣");
        }
        else holder.checkStateText.setText("审核状态：" + "未结佣");

        return convertView;
    }
}
