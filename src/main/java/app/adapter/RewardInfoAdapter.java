/*
 * Binds reward records, each with a name, remaining balance, time and reward amount, to rows that
 * AutoUtils scales when they are created. setRewards swaps in a new list by reference and redraws
 * every row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.evrevex.takephoto.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.model.uimodel.RewardInfoUiModel;

/**
 * Description: 奖励信息的adapter
 */
public class RewardInfoAdapter extends BaseListAdapter<RewardInfoUiModel> {
    public RewardInfoAdapter(Context context, int itemLayoutId, List<RewardInfoUiModel> data) {
        super(context, itemLayoutId, data);
    }

    public void setRewards(List<RewardInfoUiModel> rewardInfoUiModels) {
        datas = rewardInfoUiModels;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, RewardInfoUiModel item, int position) {
        // The title id comes from the photo library's R class and the other three ids from the
        // app's; all four texts are rewritten on each bind, so recycled rows keep nothing from an
        // earlier reward.
        holder.setText(R.id.tv_title,item.getName());
        holder.setText(mimedex.chengfangtong.R.id.tv_residue_integral,item.getResidueBalance());
        holder.setText(mimedex.chengfangtong.R.id.tv_time,item.getTime());
        holder.setText(mimedex.chengfangtong.R.id.tv_integral,item.getReward());
    }
}
