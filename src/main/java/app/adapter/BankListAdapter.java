/*
 * Shows a list of bank names in which each row's text view takes its selected state from the
 * item's own flag, so selection lives in the models and is read again on every bind. setBanks
 * swaps in a new list by reference and redraws every row, and each newly created row is scaled
 * once by AutoUtils.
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
import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;
import mimedex.chengfangtong.util.LogX;

public class BankListAdapter<T extends BankInfoUiModel> extends BaseListAdapter<T> {
    public BankListAdapter(Context context, int itemLayoutId, List<T> data) {
        super(context, itemLayoutId, data);
    }

    public void setBanks(List<T> banks) {
        datas = banks;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs only when a new holder is created, so AutoUtils scales a row view once and not
        // again when it is rebound.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        TextView tvBankName = (TextView) holder.getView(R.id.tv_bank_name);
        LogX.d("devuser","isSelected = "+item.isSelected());
        tvBankName.setText(item.getBankName());
        // The selected state is set on every bind, so a recycled row drops the state it had for
        // its previous bank.
        tvBankName.setSelected(item.isSelected());
    }

}
