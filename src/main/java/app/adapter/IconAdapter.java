/*
 * Binds icon tiles, each a title text and an image set from a drawable resource id held by the
 * item, and scales every newly created row with AutoUtils. The title view id comes from the photo
 * library's R class and the icon id from the app's.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevex.takephoto.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.model.IconInfo;

public class IconAdapter extends BaseListAdapter<IconInfo> {
    public IconAdapter(Context context, int itemLayoutId, List<IconInfo> data) {
        super(context, itemLayoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IconInfo item, int position) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText(item.title);
        ImageView ivIcon = (ImageView) holder.getView(mimedex.chengfangtong.R.id.iv_icon);
        // item.icon is used as a resource id, so it must name a drawable and not a URL or path.
        ivIcon.setImageResource(item.icon);
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }
}
