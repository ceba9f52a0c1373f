/*
 * Abstract base for screens that need a photo of a bank card: a bottom pop-up offers the gallery
 * or the camera, both routes lead to a crop step, and the cropped bitmap is saved to a file and
 * handed to the subclass. Gallery picks open the picker grid with cropping requested. Camera shots
 * come back through onActivityResult, are passed to the shared picker, and then opened in the crop
 * screen. Subclasses must call init() before showPopWindow, since both fields stay null until
 * then; the listeners registered there are removed in onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.mimedex.imagepicker.AndroidImagePicker;
import com.mimedex.imagepicker.ui.ImageCropActivity;
import com.mimedex.imagepicker.ui.ImagesGridActivity;

import java.io.File;
import java.io.IOException;

import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.widget.RYSelectPopWindow;

public abstract class BankCardPickerActivity extends AutoLayoutActivity
        implements
        AndroidImagePicker.OnImageCropCompleteListener,
        AndroidImagePicker.OnPictureTakeCompleteListener, RYSelectPopWindow.OnSelectListener {
    /**
     * Pop-up whose gallery and camera choices call back onSelectClick and takePicClick on this
     * activity.
     */
    protected RYSelectPopWindow selectPopWindow;
    /**
     * Shared singleton; listeners added to it in configImagePicker are removed in onDestroy.
     */
    protected AndroidImagePicker imagePicker;

    protected void init() {
        selectPopWindow = new RYSelectPopWindow(mContext, this);
        imagePicker = AndroidImagePicker.getInstance();
        configImagePicker();
    }

    /**
     * Registering both listeners here is what routes crop and capture results back to this class.
     */
    private void configImagePicker() {
        imagePicker.setSelectMode(0);
        imagePicker.setShouldShowCamera(false);
        imagePicker.addOnImageCropCompleteListener(this);
        imagePicker.addOnPictureTakeCompleteListener(this);
    }

    @Override
    public void onSelectClick() {
        // The grid is opened with "isCrop" set; the crop result arrives later through
        // onImageCropComplete.
        Intent intent = new Intent();
        intent.setClass(mContext, ImagesGridActivity.class);
        intent.putExtra("isCrop", true);
        startActivity(intent);
        selectPopWindow.dismiss();
    }

    @Override
    public void takePicClick() {
        try {
            // Request code 1431 is the one onActivityResult checks; an IOException shows a retry
            // toast instead.
            imagePicker.takePicture(this, 1431);
        } catch (IOException e) {
            e.printStackTrace();
            showToast("拍照或相册选择图片失败，请重试！");
        }
        // The pop-up is dismissed whether or not the camera started.
        selectPopWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 1431 is handled; an empty photo path is only
        // logged, so nothing further happens.
        if (requestCode == 1431 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(imagePicker.getCurrentPhotoPath())) {
                imagePicker.notifyPictureTaken();
            } else {
                Log.i(TAG, "didn't save to your path");
            }
        }
    }

    @Override
    public void onImageCropComplete(Bitmap bitmap, float ratio) {
        // The same name, card.jpg, is passed for every crop.
        File cardFile = FileUtil.saveBitmapFile(bitmap, "card.jpg");
        onCardFileReady(cardFile);
    }

    @Override
    public void onPictureTakeComplete(String picturePath, int picLevel) {
        Intent intent = new Intent();
        intent.setClass(mContext, ImageCropActivity.class);
        // The taken photo's path goes to the crop screen under "key_pic_path".
        intent.putExtra("key_pic_path", picturePath);
        startActivity(intent);
    }


    protected void showPopWindow(View v) {
        selectPopWindow.showFromBottom(v);
    }


    /**
     * Receives the file saved from the crop; what happens with it is up to the subclass.
     */
    protected abstract void onCardFileReady(File cardFile);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imagePicker.removeOnImageCropCompleteListener(this);
        imagePicker.removeOnPictureTakeCompleteListener(this);

    }

}
