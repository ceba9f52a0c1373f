/*
 * Collects a user's real name, gender, 18-character ID number and front and back ID card photos,
 * then passes them to BindCardActivity in an Intent bundle. Photo picks go through the TakePhoto
 * base class: a card click sets one of two flags, showPicSourceDialog and takePhoto start a
 * cropped, compressed gallery or camera pick, and takeSuccess uses the flag to choose which
 * preview and path to fill. The page registers with EventBus in onCreate, unregisters in
 * onDestroy, and closes itself when PerfectInfomation2Activity posts finish_perfect_info. Pressing
 * back clears several cached bank fields before finishing.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import com.jph.takephoto.compress.CompressConfig;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.BottomAnimDialog;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 完善信息
 */

public class PerfectInfomationActivity extends TakePhotoActivity implements View.OnClickListener,TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.name)
    CleanableEditText name;

    @BindView(R.id.gender)
    TextView gender;

    @BindView(R.id.id_card_num)
    CleanableEditText idCardNum;

    @BindView(R.id.id_card_1)
    ImageView card1;

    @BindView(R.id.id_card_2)
    ImageView card2;

    @BindView(R.id.btn_next)
    Button next;

    /**
     * Stays 0 until a gender is chosen. showGenderDialog sets it to 1 for 男 and 2 for 女, and the
     * number is what goes into the bundle.
     */
    private int genderCode = 0;//性别

    /**
     * The two flags record which card slot the pending pick is for. A card click sets one and
     * clears the other, and cancel, failure or success clears them.
     */
    private boolean isPickingFront = false;
    private boolean isPickingBack = false;

    /**
     * Both paths stay empty until takeSuccess stores an original image path, and btn_next refuses
     * to continue while either is empty.
     */
    String frontPicPath = "";
    String backPicPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_perfect_information_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Registration lets onSkipShoppingCart receive events. It is undone in onDestroy so the
        // finished activity stops getting them.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView(){
        topbar.setTitleText("完善信息")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        gender.setOnClickListener(this);
        next.setOnClickListener(this);
        card1.setOnClickListener(this);
        card2.setOnClickListener(this);

    }
    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:

                // Empties the cached bank card, city, opening bank, bank address and card type
                // before leaving. The back button handled here is the top bar's, and only it does
                // this.
                CacheHelper.getInstance().setBankCard("");
                CacheHelper.getInstance().setbankCity("");
                CacheHelper.getInstance().setOpenBank("");
                CacheHelper.getInstance().setOpenBankAdrress("");
                CacheHelper.getInstance().setCardTypeNum("");
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gender:
                showGenderDialog();
                break;
            case R.id.btn_next:
                String genderTx;
                String nameX = name.getText().toString();
                // Gender is checked through the text that showGenderDialog writes, not through
                // genderCode.
                genderTx = gender.getText().toString();

                String idcard = idCardNum.getText().toString();

                // The checks run in this order: name, gender, ID number, front photo, back photo,
                // then length. So a 17-character number is only reported once both photos are
                // chosen, and with no photos the front-photo message comes first.
                if(!StringUtil.isNotEmpty(nameX)){
                    showToast("请输入真实姓名");
                    return;
                }
                if(!StringUtil.isNotEmpty(genderTx)){
                    showToast("请选择性别");
                    return;
                }
                if(!StringUtil.isNotEmpty(idcard)){
                    showToast("请输入身份证号码");
                    return;
                }
                if(!StringUtil.isNotEmpty(frontPicPath)){
                    showToast("请选择身份证正面照片");
                    return;
                }
                if(!StringUtil.isNotEmpty(backPicPath)){
                    showToast("请选择身份证反面照片");
                    return;
                }
                // The number must be exactly 18 characters long.
                if(idcard.length()!=18){
                    showToast("请输入18位身份证号码");
                    return;
                }
                Intent intent = new Intent(this,BindCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name",nameX);
                // The "genderTx" key holds the numeric code (1 or 2), not the displayed text.
                bundle.putInt("genderTx",genderCode);
                bundle.putString("idcard",idcard);
                bundle.putString("picPositive", frontPicPath);
                bundle.putString("picBack", backPicPath);

                intent.putExtras(bundle);
                // This page stays open under BindCardActivity. It closes later through the
                // finish_perfect_info event or the back button.
                startActivity(intent);

                break;
            case R.id.id_card_1:

                // The flag has to be set before the dialog, because takeSuccess reads it later to
                // decide that the result belongs to card1.
                isPickingFront  = true;
                isPickingBack = false;
                showPicSourceDialog();
                break;

            case R.id.id_card_2:

                isPickingBack = true;
                isPickingFront = false;
                showPicSourceDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The first item picks from the gallery, the second takes a photo with the camera, and the
     * third only dismisses the dialog.
     */
    public void showPicSourceDialog(){
        final BottomAnimDialog dialog = new BottomAnimDialog(this,"从相册选择","拍照","取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                takePhoto(false);
                dialog.dismiss();

            }

            @Override
            public void onItem2Listener() {
                takePhoto(true);
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
     *启动拍照或相册选择图片
     */
    public void takePhoto(boolean isCamera) {
        TakePhoto takePhoto = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // The crop frame is fixed at a 1300:800 ratio, that is 13:8, the same for both sides of
        // the card.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);
        //裁剪图片保存Uri
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);

        //设置压缩参数
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(100 * 1024)
                .setMaxPixel(400)
                .enableReserveRaw(true)
                .create();


        takePhoto.onEnableCompress(config,true);
        // true comes from the dialog's "拍照" item and false from "从相册选择". Both branches crop into
        // the same imageUri.
        if(isCamera){
            takePhoto.onPickFromCaptureWithCrop(imageUri, builder.create());
        }else {
            takePhoto.onPickFromGalleryWithCrop(imageUri, builder.create());
        }
    }

    /**
     * 显示性别选择对话框
     */
    public void showGenderDialog(){
        // Choosing cancel leaves both the text and genderCode as they were.
        final BottomAnimDialog dialog = new BottomAnimDialog(this,"男","女","取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                gender.setText("男");
                genderCode = 1;
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                gender.setText("女");
                genderCode = 2;
                dialog.dismiss();

            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void showToast(String text){
        // Toasts go through CommonUtil.showToast.
        CommonUtil.showToast(text);
    }


    @Override
    public void takeCancel() {
        super.takeCancel();
        // Clearing both flags makes sure no later result is put into a slot the user has
        // abandoned.
        isPickingFront = false;
        isPickingBack = false;

    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        // The flags are cleared as in takeCancel, and the user is also told to try again.
        isPickingFront = false;
        isPickingBack = false;
        showToast("拍照或相册选择图片失败，请重试！");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The preview uses getCompressPath() and the path sent onward getOriginalPath(), as in the branches below.
        Log.d("ssss",result.getImage().getCompressPath()+"-------"+result.getImage().getOriginalPath());

        // Only the slot whose flag is set is updated. After a card2 click, isPickingBack is true,
        // so card2 shows the compressed file and backPicPath gets the original path. If neither
        // flag is set, the result is ignored.
        if(isPickingFront){
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(card1);
            isPickingFront = false;
            frontPicPath = result.getImage().getOriginalPath();
        }
        if(isPickingBack) {
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(card2);
            isPickingBack = false;
            backPicPath = result.getImage().getOriginalPath();
        }
    }

    /**
     * Runs on the main thread, so calling finish here is done on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSkipShoppingCart(Event<String> event) {
        // Events with any other key are ignored. This key comes from PerfectInfomation2Activity's
        // recommend button.
        if(event.key.equals("finish_perfect_info")){
            finish();
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
