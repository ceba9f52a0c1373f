/*
 * Binds exchange-catalog rows from a list of ExchangeInfo. Each row loads the item's main photo
 * through FileUtil's image URL, sets the title and subtitle, and shows the point cost with the
 * number emphasised.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.ExchangeInfo;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;

public class ExchangeInfoAdapter extends BaseListAdapter<ExchangeInfo> {

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs when a row view is created, adjusting its sizes with the AutoLayout library before
        // any binding.
        AutoUtils.auto(holder.getConvertView());
    }

    public ExchangeInfoAdapter(Context context, int layoutId, List<ExchangeInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeInfo item, int position) {
        ImageView picvIew = helper.getView(R.id.iv_pic);
        String imgURL = FileUtil.getImageUrl(item.mainPhoto);
        ImageUtil.loadImage(context, picvIew, imgURL, R.drawable.default_img, R.drawable.default_img);
        ((TextView) helper.getView(R.id.tv_title)).setText(item.title);
        ((TextView) helper.getView(R.id.tv_subtitle)).setText(item.viceTitle);
        TextView integralV = helper.getView(R.id.tv_point);
        // The last two characters are the 积分 label, so both spans end at length-2. For point 300
        // the text "300 积分" has length 6 and the spans cover 0–4, which colours "300 " yellow and
        // enlarges it 1.4× while the label keeps its default look.
        String string = item.point + " 积分";
        SpannableString spanString = new SpannableString(string);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.text_yellow));
        spanString.setSpan(span, 0, string.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan heightSpan = new RelativeSizeSpan(1.4f);
        spanString.setSpan(heightSpan, 0, string.length() - 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        integralV.setText(spanString);
    }

    public void setData(List<ExchangeInfo> data) {
        // Uses the caller's list object itself as the data, then redraws.
        this.datas = data;
        notifyDataSetChanged();
    }


}
