/*
 * Loads a URL into an ImageView with Glide, tied to the given context's lifecycle. The plain
 * overloads differ only in adding placeholder and error drawables. loadIntoUseFitWidth also
 * listens for the loaded drawable and sets the view's height from the picture's aspect ratio
 * before Glide shows it.
 */
package mimedex.chengfangtong.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide loads of remote pictures into ImageViews.
 */
public class ImageUtil {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderId, int errorId) {
        Glide.with(context).load(url).placeholder(placeholderId).error(errorId).into(imageView);
    }

    /**
     * Loads the picture at the view's width and sets the view's height to keep the picture's
     * aspect ratio.
     */
    public static void loadIntoUseFitWidth(Context context, String url, int placeholderId, final ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        // Returning false lets Glide carry on and show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // The width inside the padding is the space the picture fills. A view not
                        // yet laid out has width 0, and then its height is left alone.
                        int padding = imageView.getPaddingLeft() + imageView.getPaddingRight();
                        int width = imageView.getWidth() - padding;
                        if (width > 0 && resource.getIntrinsicWidth() > 0) {
                            ViewGroup.LayoutParams params = imageView.getLayoutParams();
                            // For example, a 1000x500 picture in a view 720 wide with no padding
                            // gets height round(720*500/1000) = 360; the vertical padding is then
                            // added on top.
                            params.height = Math.round(width * (float) resource.getIntrinsicHeight()
                                    / resource.getIntrinsicWidth()) + imageView.getPaddingTop()
                                    + imageView.getPaddingBottom();
                            imageView.setLayoutParams(params);
                        }
                        // Returning false lets Glide set the drawable into the view as usual.
                        return false;
                    }
                })
                .into(imageView);
    }
}
