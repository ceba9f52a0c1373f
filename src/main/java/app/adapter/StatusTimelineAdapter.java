/*
 * Draws a vertical status timeline in which each row shows a status, its detail and, for completed
 * steps only, its time. Completion is shown through the selected state of the text, layout and
 * icon, so selector drawables can style finished and pending steps differently. The icon
 * background depends on where the row sits in the list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.RecommendDetailsInfoUiModel;

public class StatusTimelineAdapter<T extends RecommendDetailsInfoUiModel> extends BaseListAdapter<T> {
    public StatusTimelineAdapter(Context context, int layoutRes, List<T> datas) {
        super(context, layoutRes, datas);
    }

    public void setStatusList(List<T> statusList){
        this.datas = statusList;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        TextView statusText = holder.getView(R.id.tv_status);
        ImageView statusIcon=holder.getView(R.id.iv_status);
        TextView statusDetail = holder.getView(R.id.tv_status_detail);
        TextView statusTime = holder.getView(R.id.tv_status_time);
        LinearLayout statusLayout=holder.getView(R.id.ll_status_detail);

        statusText.setText(item.getStatus());
        statusDetail.setText(item.getStatusDetail());
        // Selected is set from isComplete on each view, and selector drawables and colour lists
        // read that state.
        statusText.setSelected(item.isComplete());
        statusDetail.setSelected(item.isComplete());
        statusTime.setText(item.getStatusTime());
        // GONE rather than INVISIBLE, so an unfinished step's time takes no space in the row.
        statusTime.setVisibility(item.isComplete()?View.VISIBLE:View.GONE);
        statusLayout.setSelected(item.isComplete());

        // Position 0 is tested first, so a one-row list gets the top image. With four rows, 0 gets
        // the top image, 3 gets the bottom selector, and 1 and 2 get the normal selector.
        statusIcon.setBackgroundResource(position==0?R.drawable.icon_time_line_top: (position==getCount()-1)?R.drawable.img_status_bottom_selector:R.drawable.img_status_normal_selector);
        // The selector backgrounds use this state to pick the completed or pending image.
        statusIcon.setSelected(item.isComplete());
    }

}
