/*
 * Shows a fixed set of home-screen shortcut tiles. A single delegate matches every item with one
 * layout. Each tile's icon, title and background colour are chosen by its position alone, not by
 * the HomeFunctionPicInfo data. Positions 0 to 3 have entries, and a later position gets an empty
 * title and no icon.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.ItemViewDelegate;
import app.base.ItemViewHolder;
import app.base.MultiItemAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.HomeFunctionPicInfo;

public class HomeFunctionAdapter extends MultiItemAdapter<HomeFunctionPicInfo> {

    @Override
    public void onViewHolderCreated(ItemViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    public HomeFunctionAdapter(Context context, List<HomeFunctionPicInfo> data) {
        super(context, data);

        addItemViewDelegate(new ItemViewDelegate<HomeFunctionPicInfo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_list_function_left;
            }

            @Override
            public boolean isForViewType(HomeFunctionPicInfo item, int position) {
                // Always true, so this delegate handles every item and the list has a single row
                // type.
                return true;
            }

            @Override
            public void convert(ItemViewHolder holder, HomeFunctionPicInfo homeFunctionPicInfo, int position) {
                bindBackground(holder.<View>getView(R.id.view_bg_color), position);
                bindTitle(holder.<TextView>getView(R.id.tv_name), position);
            }
        });
    }

    private void bindTitle(TextView textView, int position) {
        int id = 0;
        String name = "";
        // Three titles come from string resources and the fourth is fixed text. An id of 0 leaves
        // the tile without a left icon.
        switch (position) {
            case 0:
                id = R.drawable.icon_home_mytj;
                name = mContext.getResources().getString(R.string.my_recommend);
                break;
            case 1:
                id = R.drawable.icon_home_mycustomer;
                name = mContext.getResources().getString(R.string.my_client);
                break;
            case 2:
                id = R.drawable.icon_home_money;
                name = mContext.getResources().getString(R.string.my_brokerage);
                break;
            case 3:
                id = R.drawable.icon_home_onlineinteraction;
                name = "我要分享";
                break;

        }
        textView.setText(name);
        textView.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    private void bindBackground(View view, int position) {
        // mutate() gives this view its own drawable state, so recolouring one tile does not
        // recolour other tiles that share the same background resource. The cast requires the
        // background to be a gradient (shape) drawable.
        GradientDrawable drawable = (GradientDrawable) view.getBackground().mutate();
        int backGroundColor = 0;
        switch (position) {
            case 0:
                backGroundColor = R.color.my_referrals;
                break;
            case 1:
                backGroundColor = R.color.referrals_housing;
                break;
            case 2:
                backGroundColor = R.color.my_brokerage;
                break;
            case 3:
                backGroundColor = R.color.house_calculator;
                break;
        }
        // backGroundColor holds a colour resource id, which is resolved to the actual colour here.
        drawable.setColor(mContext.getResources().getColor(backGroundColor));
    }
}
