/*
 * Binds subscription records into rows that show house name, time, money and count through the
 * base holder's setText helper. The list can be replaced by reference or extended in place.
 */
package app.adapter;

import android.content.Context;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.RenChouUiModel;

public class RenChouListAdapter<T extends RenChouUiModel> extends BaseListAdapter<T> {

    public RenChouListAdapter(Context context, int layoutRes, List<T> datas) {
        super(context, layoutRes, datas);
    }

    public void setRenChouList(List<T> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current backing list itself, so the list the caller supplied is changed too and
     * must support addAll; then every row is redrawn.
     */
    public void appendItems(List<T> items) {
        datas.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        holder.setText(R.id.tv_house_name, item.getHouseName());
        holder.setText(R.id.tv_time,item.getTime());
        holder.setText(R.id.tv_money,item.getMoney());
        holder.setText(R.id.tv_renchou_num,item.getRenChouNum());
    }
}
