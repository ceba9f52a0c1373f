/*
 * Binds reward entries into rows showing customer name, building and reward through the base
 * adapter's convert callback. Each row is scaled to the screen once, when its holder is created.
 * setRewards swaps the list by reference and redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.RewardInfoUiModel;

public class RewardListAdapter<T extends RewardInfoUiModel> extends BaseListAdapter<T>{
    public RewardListAdapter(Context context, int layoutRes, List<T> datas) {
        super(context, layoutRes, datas);
    }

    /**
     * Replaces the backing list by reference, so the caller's later edits to that list appear on
     * the next redraw.
     */
    public void setRewards(List<T> appointments){
        this.datas =appointments;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Scaling runs once per created holder, so rebinding a reused row does not scale it again.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, final T item, int position) {
        TextView nameText = holder.getView(R.id.tv_customer_name);
        TextView buildingText = holder.getView(R.id.tv_building);
        TextView rewardText = holder.getView(R.id.tv_reward);

        nameText.setText(item.getCustomerName());
        buildingText.setText(item.getBuilding());
        rewardText.setText(item.getReward());
    }
}
