/*
 * Binds house-listing rows for any HousingInfoUiModel type. It splits the brokerage text into an
 * average price and a commission, reduces the price to its digits, fills the title, photo, phone
 * and location, and wires five buttons. Each button posts an EventBus event carrying the row
 * position, this adapter's viewType and one of the type constants, so the receiving screen decides
 * what happens. setData and appendData change the row list.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.zhy.autolayout.utils.AutoUtils;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.BaseListAdapter;
import app.base.BaseViewHolder;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.uimodel.HousingInfoUiModel;
import mimedex.chengfangtong.util.ImageUtil;
import mimedex.chengfangtong.util.StringUtil;

public class HousingInfoAdapter<T extends HousingInfoUiModel> extends
        BaseListAdapter<T> {

    /**
     * Set by the constructor and copied into each posted event's keyInt, so a receiver can tell
     * which list a click came from.
     */
    int viewType;


    public HousingInfoAdapter(Context context, int layoutId, List<T> datas, int type) {
        super(context, layoutId, datas);
        viewType = type;
    }

    public static final String TYPE_SHARE = "share";
    public static final String TYPE_PROJECT_MAP = "project_map";
    public static final String TYPE_HOUSE_PANORAMA = "house_panorama";
    public static final String TYPE_REFERRALS = "referrals";
    public static final String TYPE_PROJECT_INTRODUCTION = "project_introduction";
    public static final int REQUEST_CODE_FIRST = 1006;
    public static final int REQUEST_CODE_SECOND = 1007;


    @Override
    protected void convert(BaseViewHolder baseViewHolder, T model, int position) {
        // A null row binds nothing, so the view keeps whatever it showed for its earlier row.
        if (model == null)
            return;

        Log.d("HousingInfoAdapter", "getBrokerage:" + model.getBrokerage() + ",getHouseNum:" + model.getHouseNum() + ",getLocation:" + model.getLocation() + ",getPhone:" + model.getPhone() + ",getTitle:" + model.getTitle());
        // "佣金"之前为均价，之后为佣金
        String brokerage = model.getBrokerage();
        // The text before "佣金" is the average price and the text after it is the commission; the
        // +3 step skips the marker plus one more character. If the marker is absent, the whole text
        // is taken as the average price and the commission is empty.
        int index = brokerage.indexOf("佣金");
        // Example: "均价 8500元/㎡ 佣金：2%" gives averagePrice "均价 8500元/㎡" and commission "2%".
        String averagePrice = index < 0 ? brokerage.trim() : brokerage.substring(0, index).trim();
        String yongjin = index < 0 ? "" : brokerage.substring(index + 3, brokerage.length()).trim();

        Log.d("HousingInfoAdapter", "averagePrice:" + averagePrice + ",yongjin:" + yongjin);
        // Strips every character that is not 0–9, so "均价 8500元/㎡" becomes "8500".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(averagePrice);
        String result = m.replaceAll("").trim();
        Log.d("HousingInfoAdapter", "-----" + result);

        baseViewHolder.setText(R.id.tv_title, model.getTitle());

        ImageView mainPhoto = baseViewHolder.getView(R.id.iv_main_photo);

        ImageUtil.loadImage(context, mainPhoto, model.getMainPhoto(), R.drawable.placeholder_detail, R.drawable.placeholder_detail);

        baseViewHolder.setText(R.id.tv_phone, model.getPhone());

        baseViewHolder.setText(R.id.tv_location, model.getLocation());

        baseViewHolder.setText(R.id.tv_brokerage, yongjin);

        // result holds only digits, so any non-empty result shows the tag. An empty result is
        // replaced by the text 一房一价 and the tag is hidden.
        if (StringUtil.isNotEmpty(result)) {

            char c = result.charAt(0);
            if (Character.isDigit(c)) {
                baseViewHolder.setVisible(R.id.tag, true);
            } else {
                baseViewHolder.setVisible(R.id.tag, false);
            }

        } else {
            result = "一房一价";
            baseViewHolder.setVisible(R.id.tag, false);
        }
        baseViewHolder.setText(R.id.average_price, result);

        // The row's buttons post the position, tagged with this list's viewType, to the screen.
        postClick(baseViewHolder, R.id.tv_project_introduction, TYPE_PROJECT_INTRODUCTION, position);
        postClick(baseViewHolder, R.id.tv_project_map, TYPE_PROJECT_MAP, position);
        postClick(baseViewHolder, R.id.tv_house_panorama, TYPE_HOUSE_PANORAMA, position);
        postClick(baseViewHolder, R.id.tv_referrals, TYPE_REFERRALS, position);
        postClick(baseViewHolder, R.id.tv_share, TYPE_SHARE, position);
    }

    private void postClick(BaseViewHolder holder, int viewId, final String type, final int position) {
        // Each bind sets a fresh listener that replaces the one from the view's earlier row, so a
        // recycled view posts its current position.
        holder.getView(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receivers match on the name home_house_list_item. The payload is the row
                // position, keyInt is the list's viewType, and type is the button's constant.
                Event<Integer> event = new Event<>("home_house_list_item", position);
                event.keyInt = viewType;
                event.type = type;
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        AutoUtils.auto(holder.getConvertView());
    }

    public void setData(List<T> data) {
        // Stores the given list object itself, so a later appendData adds into this same
        // caller-owned list.
        this.datas = data;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        // Adds onto the current list, which must be non-null and modifiable.
        this.datas.addAll(data);
        notifyDataSetChanged();
    }

}
