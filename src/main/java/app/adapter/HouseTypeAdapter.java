/*
 * Lists house floor-plan entries. getView reuses a row through a view holder stored in its tag,
 * loads the entry's image from the image host and sets its title. The list is held by reference,
 * so the row count and contents come straight from the caller's list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.ListTHouseHuXingInfos;
import mimedex.chengfangtong.util.ImageUtil;

public class HouseTypeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<ListTHouseHuXingInfos> houseTypes;
    Context context;

    public HouseTypeAdapter(Context context, List<ListTHouseHuXingInfos> houseTypes) {
        inflater = LayoutInflater.from(context);
        // Kept as given, not copied. Changes to the caller's list appear after the adapter
        // refreshes. The list must be non-null, because getCount calls size() on it.
        this.houseTypes = houseTypes;
        this.context = context;
    }

    @Override
    public int getCount() {
        return houseTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return houseTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class HouseTypeViewHolder {
        ImageView image;
        TextView titleView;
        TextView layoutText;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        HouseTypeViewHolder viewHolder;
        // A new row inflates the layout, finds its views once and stores them as the view's tag. A
        // recycled row reads them back from the tag.
        if (contentView == null) {
            viewHolder = new HouseTypeViewHolder();
            contentView = inflater.inflate(R.layout.layout_hu_xing_list_item, null);
            viewHolder.image = (ImageView) contentView.findViewById(R.id.img);
            viewHolder.titleView = (TextView) contentView.findViewById(R.id.title);
            viewHolder.layoutText = (TextView) contentView.findViewById(R.id.huxin);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (HouseTypeViewHolder) contentView.getTag();
        }
        // Each image URL is the image host plus the item's imgUrl, with nothing checked or
        // encoded; a null imgUrl becomes the text "null".
        String imageUrl = ApiManger.IMG_URL + houseTypes.get(position).imgUrl;
        // The same default drawable shows while loading and on error.
        ImageUtil.loadImage(context, viewHolder.image, imageUrl, R.drawable.default_img, R.drawable.default_img);
        viewHolder.titleView.setText(houseTypes.get(position).title);
        return contentView;
    }
}
