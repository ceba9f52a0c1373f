/*
 * Binds SelectListImpl items to rows built by BaseListAdapter. Each row is a TextView showing the
 * item's name and selected state, with a gray right arrow and, optionally, a left icon given at
 * construction. onViewHolderCreated scales each new row with AutoUtils before convert binds it,
 * and setItems swaps in a new list and redraws.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.mimedex.imagepicker.bean.SelectListImpl;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;

public class SelectListAdapter extends BaseListAdapter<SelectListImpl> {

    /**
     * Drawable resource for the left icon; -1 means no left icon.
     */
    int iconRes;

    public SelectListAdapter(Context context, int layoutResId, List<SelectListImpl> items, int iconRe) {

        super(context, layoutResId, items);
        this.iconRes = iconRe;
    }

    public void setItems(List<SelectListImpl> models) {
        // The given list is kept by reference in place of the inherited datas, then the view
        // redraws.
        this.datas = models;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View mRootView) {

        super.onViewHolderCreated(holder, mRootView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectListImpl item, int position) {
        TextView t = holder.getView(R.id.tv_select);
        t.setText(item.getName());
        // setSelected lets a state-list background or text color on the TextView show whether the
        // item is chosen.
        t.setSelected(item.isSelect());
        Drawable rightIcon = context.getResources()
                .getDrawable(R.drawable.icon_arrow_gray);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is first
        // sized to its intrinsic width and height.
        rightIcon.setBounds(0, 0, rightIcon.getIntrinsicWidth(), rightIcon.getIntrinsicHeight());
        if (iconRes != -1) {
            Drawable left = context.getResources()
                    .getDrawable(iconRes);
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
            t.setCompoundDrawables(left, null, rightIcon, null);
        } else {
            t.setCompoundDrawables(null, null, rightIcon, null);
        }
    }
}
