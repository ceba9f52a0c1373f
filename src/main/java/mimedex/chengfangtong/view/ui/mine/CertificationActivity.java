/*
 * Runs a real-name certification screen that shows a name and ID number from the launching intent
 * and two ID-card photo slots, front (imgP) and back (imgN). Tapping an empty slot records which
 * side is pending in pickingFront or pickingBack and opens a bottom dialog; the chosen gallery or
 * camera pick, with crop and compression, goes through the TakePhoto base class, which reports
 * back through takeSuccess, takeFail or takeCancel. Those callbacks read and then clear the
 * pending flag, so the flags are the state that links a click to its result. Once both sides are
 * covered, the paths go to the injected presenter, which is attached in onCreate and detached in
 * onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jph.takephoto.app.TakePhotoActivity;

import java.io.File;

import javax.inject.Inject;

import com.jph.takephoto.compress.CompressConfig;
import app.presenter.BankCardPresenter;
import app.view.BankCardBindView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.di.component.ActivityComponent;
import mimedex.chengfangtong.di.component.DaggerActivityComponent;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.BottomAnimDialog;
import mimedex.chengfangtong.view.widget.TopBar;

public class CertificationActivity extends TakePhotoActivity implements View.OnClickListener,BankCardBindView,TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @Inject
    BankCardPresenter presenter;
    @BindView(R.id.nick_name)
    TextView name;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.img_p)
    ImageView imgP;
    @BindView(R.id.img_n)
    ImageView imgN;
    private ActivityComponent component;
    /**
     * Set by onClick just before the pick dialog opens and read by takeSuccess to choose which
     * slot and path get the picked image; at most one of the two flags is true while a pick is
     * pending.
     */
    private boolean pickingFront = false;
    private boolean pickingBack = false;
    /**
     * Start empty so the upload check below stays false until each side is picked here or already stored.
     */
    String frontImagePath = "";
    String backImagePath = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_certification_activity);
        com.githang.statusbar.StatusBarCompat.setStatusBarColor(this, -1);
        ButterKnife.bind(this);
        // The component must be built before inject(), and inject() must run before attachView(),
        // because presenter is only non-null once injected.
        this.component = DaggerActivityComponent.builder().applicationComponent(App.getInstance().getComponent()).activityModule(new ActivityModule(this)).build();
        component.inject(this);
        presenter.attachView(this);
        initView();
    }
    public void initView() {
        topbar.setTitleText("实名认证").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The launching intent must carry extras, since the getString calls below run on this
        // bundle without a null check; missing keys just yield null strings.
        Bundle bundle=getIntent().getExtras();
        String nameStr=bundle.getString("name");
        String idstr=bundle.getString("cardNo");
        String cardPositive=bundle.getString("cardPositive");
        String cardBack=bundle.getString("cardBack");
        name.setText(nameStr);
        idCard.setText(idstr);
        // The listeners are set before the clickable flags below because setting a click listener
        // makes the view clickable again, which would undo a setClickable(false) done earlier.
        imgP.setOnClickListener(this);
        imgN.setOnClickListener(this);
        // A side already stored on the server is shown from its image URL and made non-clickable,
        // so it can't be replaced here and the upload check in takeSuccess counts it as done.
        if(StringUtil.isNotEmpty(cardPositive)){
            ImageUtil.loadImage(this, imgP, FileUtil.getImageUrl(cardPositive));
            imgP.setClickable(false);
        }else {
            imgP.setClickable(true);
        }
        if(StringUtil.isNotEmpty(cardBack)){
            ImageUtil.loadImage(this, imgN, FileUtil.getImageUrl(cardBack));
            imgN.setClickable(false);
        }else {
            imgN.setClickable(true);
        }
    }
    @Override
    public void onTopBarViewClick(View view) {
        // Only the back button is handled; other top-bar views do nothing.
        switch (view.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoadingView(String msg) {

    }

    @Override
    public void disMissLoadingView() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showToast(int msg) {

    }
    @Override
    public void onClick(View view) {
        // Each slot sets its own flag and clears the other, so a pick result is applied to exactly
        // one slot.
        switch (view.getId()){
            case R.id.img_p:
                pickingFront=true;
                pickingBack=false;
                showPickDialog();
                break;
            case R.id.img_n:
                pickingBack=true;
                pickingFront=false;
                showPickDialog();
                break;
        }
    }

    @Override
    public void takeCancel() {
        // Both flags are cleared so a later result can't be applied to the side whose pick was
        // abandoned.
        super.takeCancel();
        pickingFront=false;
        pickingBack=false;
    }

    @Override
    public void takeFail(com.jph.takephoto.model.TResult result, String msg) {
        super.takeFail(result, msg);
        pickingFront=false;
        pickingBack=false;
        Toast.makeText(this,"拍照或相册选择图片失败，请重试！",Toast.LENGTH_SHORT).show();
    }

    /**
     * Preview uses getCompressPath() while the upload path comes from getOriginalPath(), so the two can differ
     * (e.g. compressed versus original).
     */
    @Override
    public void takeSuccess(com.jph.takephoto.model.TResult result) {
        super.takeSuccess(result);
        Log.d("ssss", result.getImage().getCompressPath() + "-------" + result.getImage().getOriginalPath());
        // Each flag is cleared as soon as its result is applied so a following pick starts with no
        // side pending.
        if(pickingFront){
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgP);
            pickingFront=false;
            frontImagePath=result.getImage().getOriginalPath();
        }
        if(pickingBack){
            Glide.with(this).load(new File(result.getImage().getCompressPath())).into(imgN);
            pickingBack=false;
            backImagePath=result.getImage().getOriginalPath();
        }
        //只有正反面都选择了才提交
        if((StringUtil.isNotEmpty(frontImagePath)||!imgP.isClickable())&&(StringUtil.isNotEmpty(backImagePath)||!imgN.isClickable())) {
            presenter.uploadBankCardPics(frontImagePath, backImagePath);
        }else {
            Toast.makeText(this,"请上传正反身份证照片",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void showBankCardInfo(BankCardInfo info) {
        // Presenter callback: it only shows a success toast and does not read info.
        Toast.makeText(this,"添加身份证照片成功！",Toast.LENGTH_SHORT).show();
    }

    public void onIdCardPicFail(String msg) {

    }
    public void showPickDialog() {
        // Item 1 picks from the gallery, item 2 takes a photo, item 3 just closes; the pending
        // flag set in onClick stays set until a TakePhoto callback clears it.
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照", "取消");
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
    //fromCamera从相机拍照
    public void takePhoto(boolean fromCamera){
        // Builds crop and compression settings for every pick, then starts either a camera capture
        // or a gallery pick; the result arrives later in takeSuccess, takeFail or takeCancel.
        com.jph.takephoto.app.TakePhoto takePhoto = getTakePhoto();
        com.jph.takephoto.model.CropOptions.Builder builder = new com.jph.takephoto.model.CropOptions.Builder();
        // The crop box uses a 1300:800 ratio, which is 13:8 or about 1.625 wide for each unit of
        // height.
        builder.setAspectX(1300).setAspectY(800);
        boolean showWhenCompress = true;
        builder.setWithOwnCrop(showWhenCompress);
        Uri originalUri;
        {
            // A file under temp/ in external storage, named by the current time in milliseconds,
            // so each pick gets its own file; the parent folder is created first if it does not
            // yet exist.
            File originalFile = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!originalFile.getParentFile().exists()){
                originalFile.getParentFile().mkdirs();
            }
            originalUri = Uri.fromFile(originalFile);
        }
        int maxSize;
        {
            String size100K = "102400";
            // 102400 is 100 × 1024, so the size limit handed to the compressor is 100 KB.
            maxSize = Integer.parseInt(size100K);
        }
        int width;
        {
            String size500 = "400";
            // The pixel limit handed to the compressor is 400.
            width = Integer.parseInt(size500);
        }
        boolean showWhenCompress1;
        {
            showWhenCompress1 = true;
        }
        CompressConfig config;
        {
            // Reserving the raw file keeps the uncompressed image alongside the compressed one,
            // which is why takeSuccess can read both getOriginalPath and getCompressPath.
            config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width).enableReserveRaw(showWhenCompress1).create();
        }
        // Compression must be enabled before the pick call below so that the returned result is
        // compressed.
        takePhoto.onEnableCompress(config, true);
        if(fromCamera)
            takePhoto.onPickFromCaptureWithCrop(originalUri,builder.create());
        else
            takePhoto.onPickFromGalleryWithCrop(originalUri, builder.create());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy ends the presenter's link to this view, matching the
        // attachView done in onCreate.
        presenter.detachView();
    }
}
