/*
 * Lets GalleryFinal's picker draw local images through Glide. Each call loads one file into a
 * GFImageView at the requested size, with no disk or memory cache. The Glide request is kept on
 * the view under a resource-id tag, so Glide can find and cancel it when the view is reused.
 */
package com.evrevex.takephoto;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideImageLoader implements cn.finalteam.galleryfinal.ImageLoader {
    @Override
    public void displayImage(Activity activity, String filePath, final GFImageView imageView, final Drawable defaultDrawable, int width, int height) {

        // The path comes in as a bare file path, so the file scheme is prepended. The default
        // drawable serves as both placeholder and error image, and the override decodes at the
        // picker's cell size.
        Glide.with(activity)
                .load("file://" + filePath)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new ImageViewTarget(imageView){

                    @Override
                    protected void setResource(Object resource){
                        setDrawable((GlideDrawable) resource);
                    }

                    protected void setDrawable( GlideDrawable resource)
                    {

                        imageView.setImageDrawable(resource);
                    }

                    // Glide's ViewTarget normally keeps its request in the view's untagged slot.
                    // Storing it under a keyed tag leaves that slot free for other code, and
                    // getRequest must read the same key back.
                    @Override
                    public void setRequest(Request request) {
                        imageView.setTag(R.id.adapter_item_tag_key, request);
                    }

                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(R.id.adapter_item_tag_key);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
