/*
 * Lists red-packet transactions in a ListView, showing each entry's type, amount to two decimals
 * and trading time. Row views are reused through a holder stored in each row's tag, so child views
 * are looked up only when a row is first inflated. The constructor's list is used by reference and
 * is never replaced.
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
import mimedex.chengfangtong.model.PacketListInfo;

public class RedPacketAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Must not be null, because getCount calls size() on it directly.
     */
    List<PacketListInfo> packets;

    public RedPacketAdapter(Context context,List<PacketListInfo>infos){
        inflater = LayoutInflater.from(context);
        packets = infos;
    }

    @Override
    public int getCount() {
        return packets.size();
    }

    @Override
    public Object getItem(int position) {
        return packets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so it does not follow an entry if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RedPacketViewHolder holder = null;

        if (convertView == null) {
            holder=new RedPacketViewHolder();
            // Inflating with a null parent means the layout_ attributes on the item layout's root
            // are not applied to the row.
            convertView = inflater.inflate(R.layout.layout_red_packet_list_item, null);
            holder.typeText =(TextView) convertView.findViewById(R.id.type);
            holder.amountText = (TextView) convertView.findViewById(R.id.amount);
            holder.tradingTimeText =(TextView) convertView.findViewById(R.id.trading_time);
            convertView.setTag(holder);
        } else {
            holder=(RedPacketViewHolder) convertView.getTag();
        }

        holder.typeText.setText(packets.get(position).getType());
        // "%.2f" rounds to two decimals in the default locale, so 3.456 becomes "3.46", or "3,46"
        // where a comma is the decimal separator.
        String amount = String.format("%.2f", packets.get(position).getAmount());
        holder.amountText.setText(amount);

        holder.tradingTimeText.setText(packets.get(position).getTradingTime());

        return convertView;
    }

    class RedPacketViewHolder {
        TextView typeText;
        TextView amountText;
        TextView tradingTimeText;
    }
}
