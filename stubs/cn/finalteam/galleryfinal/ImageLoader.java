// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): ImageLoader.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

/** Loads image files into GalleryFinal's views; the app supplies one (e.g. on Glide). */
public interface ImageLoader {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
