/*
 * Binds news items to rows that show a main photo, title, time and browse count, and scales each
 * new row with AutoUtils. setNews replaces the list by reference and redraws all rows.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.TodayBigNewsUiModel;
import mimedex.chengfangtong.util.ImageUtil;

public class TodayNewsAdapter<T extends TodayBigNewsUiModel> extends BaseListAdapter<T> {
    public TodayNewsAdapter(Context context, int itemLayoutId, List<T> data) {
        super(context, itemLayoutId, data);
    }

    public void setNews(List<T> newsList) {
        datas = newsList;
        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        ImageView ivMainPhoto = (ImageView) holder.getView(R.id.iv_main_photo);
        // The photo is loaded through ImageUtil with default_img passed for both drawable
        // arguments, and the title id below comes from the photo library's R class.
        ImageUtil.loadImage(context, ivMainPhoto, item.getMainPhoto(), R.drawable.default_img, R.drawable.default_img);
        holder.setText(com.evrevex.takephoto.R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getTime());
        // The count is followed by "人浏览" (people viewed), e.g. 12 becomes "12人浏览".
        holder.setText(R.id.tv_browse_count, item.getBrowseCount() + "人浏览");
    }
}
