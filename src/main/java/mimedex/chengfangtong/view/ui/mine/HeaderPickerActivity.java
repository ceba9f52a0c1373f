package mimedex.chengfangtong.view.ui.mine;

import android.view.View;

import com.mimedex.imagepicker.PermissionsManager;

import java.io.File;

import mimedex.chengfangtong.view.widget.BottomAnimDialog;

/**
 * 头像与性别选择: the photo picker of the card screens (album or camera, then crop) used for the
 * avatar, plus a gender chooser. Subclasses upload the cropped file and take the chosen gender.
 */
public abstract class HeaderPickerActivity extends BankCardPickerActivity {

    protected void initPicker() {
        init();
    }

    protected void showPhotoPicker(View anchor) {
        showPopWindow(anchor);
    }

    protected void showGenderPicker(View anchor) {
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "男", "女", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                onGenderPicked("男", 1);
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                onGenderPicked("女", 2);
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The system's answer to the storage permission request goes to PermissionsManager, which then
     * opens the picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @Override
    public void onPictureTakeComplete(String picturePath, int picLevel) {
        onPickResult(picturePath, picLevel);
        super.onPictureTakeComplete(picturePath, picLevel);
    }

    @Override
    protected void onCardFileReady(File cardFile) {
        uploadHeadImage(cardFile);
    }

    /**
     * The cropped avatar, ready to upload.
     */
    protected abstract void uploadHeadImage(File file);

    /**
     * A photo was taken, before it is cropped.
     */
    protected void onPickResult(String path, int quality) {
    }

    protected void onGenderPicked(String gender, int value) {
    }
}
