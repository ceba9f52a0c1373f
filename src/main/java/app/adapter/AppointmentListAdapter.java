/*
 * Binds appointment records into list rows that show the customer name, phone number and building.
 * Each row's cancel control passes the record's make number to one registered listener. Rows are
 * filled through the base adapter's convert callback. Replacing the list swaps the backing data
 * and redraws every row.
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
import mimedex.chengfangtong.model.uimodel.AppointmentInfoUiModel;

public class AppointmentListAdapter<T extends AppointmentInfoUiModel> extends BaseListAdapter<T>{
    public AppointmentListAdapter(Context context, int layoutRes, List<T> datas) {
        super(context, layoutRes, datas);
    }

    /**
     * Stores the given list by reference in the base class field, so later changes the caller
     * makes to that list appear on the next redraw.
     */
    public void replaceAppointments(List<T> appointments){
        this.datas =appointments;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Scales the newly created row to the screen with AutoUtils once per holder, not on every
        // bind.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, final T item, int position) {
        TextView nameText = holder.getView(R.id.tv_customer_name);
        TextView phoneText = holder.getView(R.id.tv_phone_number);
        TextView buildingText = holder.getView(R.id.tv_building);
        TextView cancelText = holder.getView(R.id.tv_cancel_appointment);

        nameText.setText(item.getCustomerName());
        phoneText.setText(item.getPhoneNumber());
        buildingText.setText(item.getBuilding());
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so one registered after the rows
                // were bound still receives clicks; with none registered the click does nothing.
                if (listener != null) {
                    listener.onCancelClick(item.getMakeNum());
                }
            }
        });
    }

    /**
     * Only one listener is held; setting another replaces the previous one.
     */
    OnCancelListener listener;

    public void setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    public interface OnCancelListener {
        void onCancelClick(String makeNum);
    }
}
