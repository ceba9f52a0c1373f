/*
 * Binds recommendation entries into rows and colours the first match of the current search keyword
 * in the name and in the status text. The list and the keyword are set together through
 * setItemsWithKeyword. convert rebuilds the spans on every bind. Each row is scaled to the screen
 * once, when its holder is created.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.uimodel.RecommendInfoUiModel;

public class RecommendListAdapter<T extends RecommendInfoUiModel> extends BaseListAdapter<T>{

    /**
     * Starts empty, and setItemsWithKeyword stores null as empty, so convert never passes null to
     * indexOf.
     */
    private String keyword = "";
    private int highlightColor;

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public RecommendListAdapter(Context context, int layoutRes, List<T> datas, int highlightColor) {
        super(context, layoutRes, datas);
    }

    /**
     * Sets the list by reference together with the keyword, then redraws so every row is
     * highlighted again for the new keyword.
     */
    public void setItemsWithKeyword(List<T> items, String keyword) {
        this.datas = items;
        this.keyword = keyword == null ? "" : keyword;

        notifyDataSetChanged();
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Scaling here runs once per created holder, not on each bind.
        AutoUtils.auto(holder.getConvertView());
    }

    @Override
    protected void convert(BaseViewHolder holder, final T item, int position) {
        TextView nameText = holder.getView(R.id.tv_recommend_name);
        TextView genderText = holder.getView(R.id.tv_gender);
        TextView statusText = holder.getView(R.id.tv_recommend_status);
        TextView favoriteText = holder.getView(R.id.tv_favorite);

        String name = item.getRecommendName();
        // indexOf is case-sensitive and finds only the first match; for keyword "an" in "Hannah"
        // it returns 1, and the span covers indices 1 to 3.
        int index = name.indexOf(keyword);
        SpannableString spannableString = new SpannableString(name);
        if (index != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.text_red));
            // The colour comes from the text_red resource; SPAN_INCLUSIVE_EXCLUSIVE extends the
            // colour to text inserted at the span's start but not at its end.
            spannableString.setSpan(span, index, index + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        nameText.setText(spannableString);
        genderText.setText(item.getGender());

        // The status is turned into text with toString, so getRecommendStatus must not return
        // null; it then gets the same first-match highlighting as the name.
        String status = item.getRecommendStatus().toString();
        int startIndex = status.indexOf(keyword);
        SpannableString statusColorSpan = new SpannableString(status);
        if (startIndex != -1) {
            ForegroundColorSpan span = new ForegroundColorSpan(
                    context.getResources().getColor(R.color.text_red));
            statusColorSpan.setSpan(span, startIndex, startIndex + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        statusText.setText(statusColorSpan);
        favoriteText.setText(item.getFavorite());
        // The time is set through the holder's setText helper instead of a looked-up TextView.
        holder.setText(R.id.tv_time,item.getTime());
    }

}
