/*
 * Binds points-history rows. Each row shows the record's name, remaining points, time and point
 * change. The change gets a leading minus sign when the adapter was built with type 1.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.IntegralRecordUiModel;

public class IntegralRecordAdapter extends BaseListAdapter<IntegralRecordUiModel> {

    /**
     * 1 积分消费，积分变动显示为负数
     */
    int type;

    public IntegralRecordAdapter(Context context, int layoutId, List<IntegralRecordUiModel> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    public void setData(List<IntegralRecordUiModel> data) {
        // Uses the given list object itself as the data and redraws.
        this.datas = data;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IntegralRecordUiModel model, int position) {
        baseViewHolder.setText(R.id.tv_title, model.getName());

        baseViewHolder.setText(R.id.tv_residue_integral, model.getResidueIntegral());

        baseViewHolder.setText(R.id.tv_time, model.getTime());
        // Only prefixes the text: with type 1 a change of "50" shows as "-50", and any other type
        // shows the value unchanged.
        if (type == 1) {
            baseViewHolder.setText(R.id.tv_integral, String.format("-%s", model.getAlterIntegral()));
        } else {
            baseViewHolder.setText(R.id.tv_integral, model.getAlterIntegral());
        }

    }

}
