/*
 * Binds friend records into list rows that show the friend's name and phone number. Row reuse
 * comes from the base list adapter, and each row is filled in its convert callback. Each row view
 * is scaled to the screen once, when its holder is created.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.FriendInfoUiModel;

public class FriendListAdapter<T extends FriendInfoUiModel> extends BaseListAdapter<T>{
    public FriendListAdapter(Context context, int layoutRes, List<T> datas) {
        super(context, layoutRes, datas);
    }

    /**
     * Makes the given list the backing data by reference, so the caller's later edits to it show
     * up on the next redraw, then redraws every row.
     */
    public void replaceFriends(List<T> recommends){
        this.datas =recommends;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Scaling here runs once per created holder, so reused rows are not scaled again.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, final T item, int position) {
        TextView nameText = holder.getView(R.id.tv_friend_name);
        TextView phoneText = holder.getView(R.id.tv_phone_number);
        ImageView phoneIcon = holder.getView(R.id.iv_call_phone);

        nameText.setText(item.getFriendName());
        phoneText.setText(item.getPhoneNumber());
        phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
