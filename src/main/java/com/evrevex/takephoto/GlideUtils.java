/*
 * Static shortcuts for loading images into an ImageView with Glide. The variants differ only in
 * caching, placeholder, and whether the Activity's state is checked before the load starts.
 */
package com.evrevex.takephoto;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtils {

    public static void loadImage(Context context,String path,ImageView imageView){
        // SOURCE caches the original, untransformed data on disk, so later loads of the same path
        // at other sizes can decode from it. crossFade fades the new image in over what the view
        // showed.
        Glide.with(context).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void loadResImage(Context context,int resId,ImageView imageView){
        Glide.with(context).load(resId).into(imageView);
    }
    public static void loadImageWithPlaceholder(Context context,String path,ImageView imageView,@DrawableRes int resId){
        Glide.with(context).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(resId).into(imageView);
    }
    public static void loadImageForActivity(Activity activity,String path,ImageView imageView){
    // Activity.isDestroyed exists only from API 17, so the destroyed check can run only there. On
    // those versions a load for a destroyed activity is skipped, because Glide will not attach to
    // one; older versions load without the check.
    if (Build.VERSION.SDK_INT >= 17) {
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        }
    } else {
        Glide.with(activity).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }
}

    public static void loadImageNoCache(Context context,String path,ImageView imageView){
        // Both caches are bypassed, so a file rewritten at the same path is read afresh on every
        // load.
        Glide.with(context).load(path).crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void loadImageNoCacheForActivity(Activity activity,String path,ImageView imageView){

        if (Build.VERSION.SDK_INT >= 17) {
            if (!activity.isDestroyed()) {
                Glide.with(activity).load(path).crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            }
        } else {
            Glide.with(activity).load(path).crossFade().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        }
    }

    public static void clearImage(Context context,View view){
        // The context argument is not used. Clearing cancels any pending load for the view and
        // releases what Glide holds for it.
        Glide.clear(view);
    }
}
