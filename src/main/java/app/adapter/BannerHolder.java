/*
 * Supplies the page views for a ConvenientBanner carousel. createView builds one center-cropped
 * ImageView per page and stores it together with the context. UpdateUI then casts each page's data
 * to AdverInfo and loads its main photo URL into that view, so createView must run before any
 * binding.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;

public class BannerHolder implements Holder {

    private ImageView imageView;

    private Context context;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        // A data object that is not an AdverInfo makes this cast throw ClassCastException.
        bindAdvert(context, position,
                (AdverInfo) data);
    }

    @Override
    public View createView(Context context) {

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.context = context;
        return imageView;
    }

    public void bindAdvert(Context ct, int position, AdverInfo data) {
        // The image is loaded with the context and view stored by createView; the ct and position
        // arguments are not read.
        ImageUtil.loadImage(context, imageView, FileUtil.getImageUrl(data.mainPhoto));
    }
}
