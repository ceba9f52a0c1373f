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

/**
 * Bottom sheet with choices to pick a local image, take a photo or cancel; the constructor also
 * sets up the gallery library with Glide loading.
 */
public class PhotoSelectPopup implements PopupController {

    /**
     * Gets the picked file path and the path of its compressed copy.
     */
    public interface  CompressCallback{
        void onCompressed(String originCompressPath,String newCompressPath);
    }

    private View view;
    /**
     * Request codes tell camera results apart from gallery picks.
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
        // A background drawable lets outside touches close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Restores full window opacity however the popup is closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context,1.0f);
            }
        });

        cn.finalteam.galleryfinal.f_2 imageLoader = new GlideImageLoader();
        cn.finalteam.galleryfinal.h_2 theme_config = cn.finalteam.galleryfinal.h_2.a;

        galleryConfig = new cn.finalteam.galleryfinal.c_2.a_2().e(true).b(true).c(true).d(true).f(true).k(true)
                .a();

        cn.finalteam.galleryfinal.d_2.a(new cn.finalteam.galleryfinal.b_2.a_2(context, imageLoader, theme_config)
                .a(galleryConfig)
                .a());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        localButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup closes right away; results come back later through galleryListener.
                cn.finalteam.galleryfinal.d_2.a(pickRequestCode,galleryConfig, galleryListener);
                dismiss();
            }
        });

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cn.finalteam.galleryfinal.d_2.c(takePhotoRequestCode,galleryConfig, galleryListener);
                dismiss();
            }
        });
    }
     cn.finalteam.galleryfinal.c_2 galleryConfig;
    // Compresses the first picked photo and hands both paths to the compress callback
    cn.finalteam.galleryfinal.d_2.a_2 galleryListener=new cn.finalteam.galleryfinal.d_2.a_2() {
        @Override
        public void a(int i, List<c.b_2> list) {

            // Only the first picked item is used; an empty list throws here.
            if(!TextUtils.isEmpty(list.get(0).c())){
                top.zibin.luban.d_2.a(context).a(new File(list.get(0).c())).a(new top.zibin.luban.e_2(){
                    @Override
                    public void a(File file) {
                        Log.i("path",file.getAbsolutePath());
                        if(list!=null){
                            try{
                                // Errors thrown by the callback are caught and logged, and the
                                // popup is still closed in finally.
                                compressCallback.onCompressed(list.get(0).c(),file.getAbsolutePath());
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }finally {
                                dismiss();
                            }
                        }

                    }

                    @Override
                    public void a() {
                    }

                    // Compression failure is ignored, so the popup stays open and the callback is
                    // never called.
                    @Override
                    public void a(Throwable throwable) {

                    }
                }).a();
            }
        }

        // An error result only closes the popup.
        @Override
        public void a(int i, String s) {
            dismiss();
        }
    };




    @Override
    public void show() {

        // Dims the window behind to half opacity while the popup is shown.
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

    /**
     * Context must be an Activity, otherwise the cast throws.
     */
    public void setBackgroundAlpha(Context context,float bgAlpha)
    {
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
