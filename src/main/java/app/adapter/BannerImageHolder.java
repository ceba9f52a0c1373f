/*
 * Supplies each page view for a carousel banner. createView builds one center-cropped ImageView
 * and keeps it in a field. UpdateUI then casts the page data to ListTAttachInfos and has Glide
 * load that item's image URL into the same view, so createView must run before UpdateUI.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.ListTAttachInfos;
import mimedex.chengfangtong.util.FileUtil;

public class BannerImageHolder implements Holder {
    private ImageView imageView;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        ListTAttachInfos info=(ListTAttachInfos) data;
        loadImage(context,position,info);
    }
    private Context context;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.context=context;
        return imageView;
    }

    public void loadImage(Context context,int position,ListTAttachInfos data) {
        // The same placeholder drawable shows while the image loads and again if the load fails.
        Glide.with(context).load(FileUtil.getImageUrl(data.filePath)).error(R.drawable.placeholderbanner).placeholder(R.drawable.placeholderbanner).into(imageView);
    }
}
