/*
 * Binds deal records to rows showing customer name, subscribed unit as house-building-room,
 * pre-sale area in square meters, contract total price and signing time, plus an optional remark.
 * Row views are cached in a ViewHolder on the convert view's tag. Every bind rewrites all texts
 * and sets the remark's visibility, so a recycled row keeps no state from an earlier deal.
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
import mimedex.chengfangtong.model.DealInfoModelListInfo;
import mimedex.chengfangtong.util.StringUtil;

/**
 * Description: 成交列表
 */
public class DealListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    List<DealInfoModelListInfo> items;
    Context context;

    class ViewHolder {
        TextView nameText;
        TextView originText;
        TextView areaText;
        TextView totalPriceText;
        TextView timeText;
        TextView remarkText;
    }

    public DealListAdapter(Context context, List<DealInfoModelListInfo> items) {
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when nothing can be recycled; reused rows take their views
        // from the holder in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_customer_detail_deal_list_item, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.originText = (TextView) convertView.findViewById(R.id.origin);
            holder.areaText = (TextView) convertView.findViewById(R.id.area);
            holder.totalPriceText = (TextView) convertView.findViewById(R.id.total_price);
            holder.timeText = (TextView) convertView.findViewById(top.zibin.luban.R.id.time);
            holder.remarkText = (TextView) convertView.findViewById(R.id.remark);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        /**
         * 填充列表
         */
        holder.nameText.setText("客户姓名：" + items.get(position).customerName);
        holder.originText.setText("认购房源：" +  items.get(position).houseName + "-" + items.get(position).banName
                + "-" + items.get(position).roomNumber);//房号
        holder.areaText.setText("房屋面积：" + items.get(position).preSaleArea + "㎡");//面积
        // The price is concatenated unformatted, so it appears in its field's own string form
        // rather than with a fixed number of decimals.
        holder.totalPriceText.setText("合同总价：" + items.get(position).contractTotalPrice + "元");
        holder.timeText.setText("签约时间：" +items.get(position).createTime);



        // Visibility is set in both branches because a recycled row may still be GONE from an
        // earlier deal without a remark; a remark counts as present when StringUtil reports it
        // non-empty.
        if (StringUtil.isNotEmpty(items.get(position).remark)) {
            holder.remarkText.setText("备注：" + items.get(position).remark);
            holder.remarkText.setVisibility(View.VISIBLE);
        } else
            holder.remarkText.setVisibility(View.GONE);
        return convertView;
    }
}
