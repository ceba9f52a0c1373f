/*
 * Bottom popup offering three choices: pick from the gallery, take a photo, or cancel. The
 * constructor builds the PopupWindow and initializes GalleryFinal with a Glide loader and a config
 * enabling camera, edit, crop, rotate, square crop and preview. Both picker buttons open
 * GalleryFinal with the shared galleryListener and then close the popup. A returned photo is
 * compressed with Luban, and its original and compressed paths go to the CompressCallback. The
 * host window is dimmed while the popup shows, so the context must be an Activity.
 */
package com.evrevex.takephoto;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.List;

public class PhotoSelectPopup implements PopupController {

    /**
     * Set through setCompressCallback before a photo is chosen. It receives the picked photo's own
     * path first and the compressed file's path second.
     */
    public interface  CompressCallback{
        void onCompressed(String originCompressPath,String newCompressPath);
    }

    private View view;
    /**
     * These request codes are passed to GalleryFinal and come back as the result handler's int
     * argument, but the handler does not branch on them.
     */
    private final int takePhotoRequestCode=1000;
    private final int pickRequestCode=1001;

    private PopupWindow popupWindow;
    private RelativeLayout localButton;
    private RelativeLayout takePhotoButton;
    private RelativeLayout cancelButton;

    private Context context;

    private CompressCallback compressCallback=null;

    public void setCompressCallback(CompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    public PhotoSelectPopup(Context context){
        this.context=context;
        view= LayoutInflater.from(context).inflate(R.layout.pop_picture_select,null);
        localButton=(RelativeLayout)view.findViewById(R.id.btn_bendi);
        cancelButton=(RelativeLayout)view.findViewById(R.id.btn_cancel);
        takePhotoButton=(RelativeLayout)view.findViewById(R.id.btn_paizhao);
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Older platform versions close a PopupWindow on outside touch or back only if it has a
        // background drawable, even an empty one. Focusable lets the popup receive the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Restoring full opacity here covers every way the popup closes, including outside touches
        // and back, not only the cancel button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context,1.0f);
            }
        });

        cn.finalteam.galleryfinal.ImageLoader imageLoader = new GlideImageLoader();
        cn.finalteam.galleryfinal.ThemeConfig theme_config = cn.finalteam.galleryfinal.ThemeConfig.DEFAULT;

        galleryConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder().setEnableCamera(true).setEnableEdit(true).setEnableCrop(true).setEnableRotate(true).setCropSquare(true).setEnablePreview(true)
                .build();

        // GalleryFinal.init is static, so each new popup re-initializes it with a fresh Glide
        // loader and this context.
        cn.finalteam.galleryfinal.GalleryFinal.init(new cn.finalteam.galleryfinal.CoreConfig.Builder(context, imageLoader, theme_config)
                .setFunctionConfig(galleryConfig)
                .build());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        localButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup closes right after the picker opens. The later dismiss calls in
                // galleryListener then find it hidden and do nothing.
                cn.finalteam.galleryfinal.GalleryFinal.openGallerySingle(pickRequestCode,galleryConfig, galleryListener);
                dismiss();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cn.finalteam.galleryfinal.GalleryFinal.openCamera(takePhotoRequestCode,galleryConfig, galleryListener);
                dismiss();
            }
        });
    }
     /**
      * Assigned in the constructor. galleryListener is a field initializer, so it is built before
      * the constructor body runs, and both exist by the time a button is tapped.
      */
     cn.finalteam.galleryfinal.FunctionConfig galleryConfig;
    // Compresses the first picked photo and hands both paths to the compress callback
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback galleryListener=new cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int i, List<cn.finalteam.galleryfinal.model.PhotoInfo> list) {

            // Only the first returned photo is used. An empty path skips compression, so no
            // callback is made.
            if(!TextUtils.isEmpty(list.get(0).getPhotoPath())){
                top.zibin.luban.Luban.with(context).load(new File(list.get(0).getPhotoPath())).setCompressListener(new top.zibin.luban.OnCompressListener(){
                    @Override
                    public void onSuccess(File file) {
                        Log.i("path",file.getAbsolutePath());
                        // Any exception thrown while calling the callback, including when none was
                        // set, is printed. The finally block still calls dismiss.
                        if(list!=null){
                            try{
                                compressCallback.onCompressed(list.get(0).getPhotoPath(),file.getAbsolutePath());
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }finally {
                                dismiss();
                            }
                        }

                    }

                    @Override
                    public void onStart() {
                    }

                    // On compression failure the original photo path is handed to the callback
                    // as both paths, and the popup is closed.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        try{
                            compressCallback.onCompressed(list.get(0).getPhotoPath(),list.get(0).getPhotoPath());
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }finally {
                            dismiss();
                        }
                    }
                }).launch();
            }
        }

        @Override
        public void onHanlderFailure(int i, String s) {
            // On picker failure the popup just closes, and the compress callback is not called.
            dismiss();
        }
    };




    @Override
    public void show() {

        // Dims the activity to half opacity, then shows the popup at the bottom edge. The
        // isShowing check keeps a second call from dimming again or reopening the popup.
        if(!isShowing()){
            setBackgroundAlpha(context,0.5f);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void dismiss() {
        if(isShowing()){
            popupWindow.dismiss();
        }
    }

    public void setBackgroundAlpha(Context context,float bgAlpha)
    {
        // Casts the context to Activity, so a non-Activity context throws ClassCastException here.
        Activity activit=(Activity)context;
        WindowManager.LayoutParams lp = activit.getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        activit.getWindow().setAttributes(lp);
    }

    @Override
    public boolean isShowing() {
        return popupWindow.isShowing();
    }
}
