/*
 * Pages through a list of image URLs: it inflates one zoomable photo view per page and loads the
 * URL into it with Glide while a progress spinner shows. The inflated page layout is the page's
 * key, since instantiateItem adds and returns it, destroyItem removes it and isViewFromObject
 * compares by identity. The list size sets the page count, so the list must stay unchanged while
 * the pager shows it.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

import java.util.ArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.photoview.EasePhotoView;

public class ImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    ArrayList<String> imageUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    /**
     * This View-based overload only forwards to the base class; the pager calls the ViewGroup
     * overload below.
     */
    @Override
    public Object instantiateItem(View view, int position) {
        return super.instantiateItem(view, position);
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false, so the inflater takes only layout params from the pager, and the
        // layout is added to it explicitly once loading is set up.
        View imageLayout = inflater.inflate(R.layout.item_show_images, view, false);
        final EasePhotoView imageView = (EasePhotoView) imageLayout.findViewById(R.id.img_content);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.progressbar);
        // A failed load shows default_img. The target ties the spinner to the request: it shows
        // when loading starts and hides on success and on failure, so it never stays up after a
        // request ends. Each override still calls super, so the target still sets the placeholder,
        // image or error drawable.
        Glide.with(context).load(imageUrls.get(position)).error(R.drawable.default_img).into(new GlideDrawableImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                spinner.setVisibility(View.VISIBLE);
                super.onLoadStarted(placeholder);
            }

            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                spinner.setVisibility(View.GONE);
                super.onResourceReady(drawable, anim);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                spinner.setVisibility(View.GONE);
                super.onLoadFailed(e, errorDrawable);
            }
        });
        view.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
