/*
 * Lists counselors with at most one selected, found by matching each item's counselor number
 * against the stored selectedNum rather than by a flag on the items. Setting the number redraws
 * all rows, so the previously selected row loses its selected state. The list and the selection
 * are independent, so setCounselors keeps the stored number.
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
import mimedex.chengfangtong.model.uimodel.SelectCounselorUiModel;

public class SelectCounselorAdapter<T extends SelectCounselorUiModel> extends BaseListAdapter<T> {
    String selectedNum = "";

    public SelectCounselorAdapter(Context context, int itemLayoutId, List<T> data) {
        super(context, itemLayoutId, data);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    public void setCounselors(List<T> counselorList) {
        datas = counselorList;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, T counselorUiModel, int position) {
        TextView tvCounselorName = (TextView) holder.getView(R.id.tv_counselor_name);
        View divider = holder.getView(R.id.divider);
        // The last row hides its divider, and every other row sets it visible again because a
        // recycled row may come from the last position.
        if (position == getCount() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        tvCounselorName.setText(counselorUiModel.getCounselorName());
        // Selection is set in both branches, so a recycled row never keeps the selected look of
        // another counselor.
        if (counselorUiModel.getCounselorNum().equals(selectedNum)) {
            tvCounselorName.setSelected(true);
        } else {
            tvCounselorName.setSelected(false);
        }
    }

    public void setSelectedNum(String selectedNum) {
        this.selectedNum = selectedNum;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        // Clears the current list in place, so the list the caller passed to setCounselors or to
        // the constructor is emptied as well, then resets the selection.
        datas.clear();
        selectedNum = "";
        notifyDataSetChanged();
    }
}
