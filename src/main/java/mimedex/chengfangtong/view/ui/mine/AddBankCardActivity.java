/*
 * Edits a bank card record: fields start from the launching Intent, the user can pick province and
 * city in a wheel picker, pick the bank from BankInfoListActivity, and take or choose a cropped
 * card photo through TakePhoto. On the top bar's right text, six values are checked for emptiness
 * and the data goes to BankCardPresenter.updateBankCardPic. bankPositivePath and cardTypeNum are
 * shared across callbacks: each starts from an Intent extra and is replaced by a new photo or a
 * bank choice. When the presenter calls showBankCardInfo, the screen returns the card number and
 * bank name with result code 1001 and closes. Views are bound and the presenter is injected and
 * attached in onCreate, and it is detached in onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lljjcoder.citypickerview.widget.CityPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.githang.statusbar.StatusBarCompat;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import com.jph.takephoto.compress.CompressConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import app.presenter.BankCardPresenter;
import app.view.BankCardBindView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.di.component.ActivityComponent;
import mimedex.chengfangtong.di.component.DaggerActivityComponent;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.BottomAnimDialog;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * Extending TakePhotoActivity provides getTakePhoto and the takeSuccess, takeFail and takeCancel
 * callbacks. BankCardBindView is the presenter's view contract, and onTopBarClickListener receives
 * the back and save clicks.
 */
public class AddBankCardActivity extends TakePhotoActivity implements View.OnClickListener, BankCardBindView, TopBar.onTopBarClickListener{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.provience)
    TextView provience;
    @BindView(R.id.bank_open)
    TextView bankOpen;
    @BindView(R.id.open_address)
    EditText openAddress;
    @BindView(R.id.bank_card_pic)
    ImageView bankCardPic;
    /**
     * Filled by activityComponent.inject in onCreate, so it is null before that call.
     */
    @Inject
    BankCardPresenter presenter;

    private ActivityComponent activityComponent;

    Dialog loadingDialog;

    /**
     * Bank code sent with the save request; it comes from the "cardTypeNum" extra and is
     * overwritten by the bank number picked in BankInfoListActivity.
     */
    String cardTypeNum = "";

    /**
     * Card photo path that gets submitted; it starts as the "bankPositive" extra and becomes the
     * original path of a photo taken in takeSuccess.
     */
    String bankPositivePath = "";
    /**
     * onActivityResult acts on this request code only together with result code 1001.
     */
    public static final int bankCardRequestCode = 1007;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_bank_card_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding must come before initView, which reads and sets the bound views.
        ButterKnife.bind(this);
        // Builds a per-activity Dagger component on top of the application component, with an
        // ActivityModule wrapping this activity.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getComponent())
                .activityModule(new ActivityModule(this))
                .build();
        activityComponent.inject(this);
        // Attached before initView so presenter callbacks such as showToast and showLoadingView
        // reach this screen.
        presenter.attachView(this);
        initView();
    }

    public void initView() {
        // The right text acts as the save button; its click arrives in onTopBarViewClick.
        topbar.setTitleText("我的银行卡")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightText()
                .onRightTextClick()
                .setRightText("保存");
        provience.setOnClickListener(this);
        bankOpen.setOnClickListener(this);
        bankCardPic.setOnClickListener(this);
        // The caller passes the existing card data as string extras, one per field.
        Intent intent = getIntent();
        name.setText(intent.getStringExtra("userName"));
        bankCard.setText(intent.getStringExtra("bankAccount"));
        provience.setText(intent.getStringExtra("bankProvince"));
        bankOpen.setText(intent.getStringExtra("cardType"));
        openAddress.setText(intent.getStringExtra("bankBranch"));
        bankPositivePath = intent.getStringExtra("bankPositive");
        Log.d("AddBankCardActivity",bankPositivePath);
        ImageUtil.loadImage(this, bankCardPic, FileUtil.getImageUrl(bankPositivePath));
        cardTypeNum = intent.getStringExtra("cardTypeNum");
        // Places the cursor after a prefilled card number; a 16-digit number puts the selection at
        // 16.
        if(StringUtil.isNotEmpty(bankCard.getText().toString())){
            bankCard.setSelection(bankCard.getText().toString().length());
        }
        // Loads the same photo again as raw bytes with the application context and hands them to
        // saveImage, which writes them under the external "temp" folder named by bankPositivePath;
        // any exception is only printed.
        Glide.with(App.getInstance().getBaseContext())
                .load(FileUtil.getImageUrl(bankPositivePath)).asBitmap().toBytes().into(new SimpleTarget<byte[]>() {
            @Override
            public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {
                try {
                    AddBankCardActivity.this.saveImage(bankPositivePath, bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The presenter shows and hides this dialog through showLoadingView and
        // disMissLoadingView.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.view_loading_dialog_new);
        //设置点击外部不能取消
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     *  将字节数组转换为图片文件保存
     * @param name 文件名
     * @param bytes 字节数组
     */
    public void saveImage(String name, byte[] bytes) {
        FileOutputStream fos = null;
        // Writing happens only when external storage is MEDIA_MOUNTED; otherwise the method
        // returns without writing anything.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断是否可用
            try {
                String sdCard = Environment.getExternalStorageDirectory().getCanonicalPath();
                String dirStr = sdCard + "/temp";
                File dir = new File(dirStr);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The target is <external root>/temp/<name>, so the name may carry its own
                // subpath.
                String bitName = dirStr + "/" + name;
                fos = new FileOutputStream(bitName);
                fos.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null)
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                String userName = name.getText().toString().trim();
                String bankCardS = bankCard.getText().toString().trim();
                String provie = provience.getText().toString().trim();
                String bankP = bankOpen.getText().toString().trim();
                String bankAdd = openAddress.getText().toString().trim();
                // Checks run in field order, so only the first empty value produces a toast, and
                // nothing is sent until all six pass.
                if(!StringUtil.isNotEmpty(userName)){
                    showToast("请输入真实姓名");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankCardS)){
                    showToast("请输入银行卡号");
                    return;
                }
                if(!StringUtil.isNotEmpty(provie)){
                    showToast("请选择开户省市");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankP)){
                    showToast("请选择开户行");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankAdd)){
                    showToast("请输入开户地址");
                    return;
                }
                if(!StringUtil.isNotEmpty(bankPositivePath)){
                    showToast("请选择银行卡照片");
                    return;
                }
                // Sends card number, province-city text, branch address, photo path and bank code;
                // the name and bank name text are only checked, not sent.
                presenter.updateBankCardPic(bankCardS,provie,bankAdd,bankPositivePath,cardTypeNum);
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(msg);
    }

    @Override
    public void showLoadingView(String text) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void disMissLoadingView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void onMessage(String message) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showToast(int resId) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.provience:
                // Hides the soft keyboard before the picker opens so the wheel is not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                showAddressPicker();
                break;
            case R.id.bank_open:
                // BankInfoListActivity answers with result code 1001 and a BankInfoUiModel under
                // the key "reslut".
                Intent i = new Intent(this, BankInfoListActivity.class);
                startActivityForResult(i, bankCardRequestCode);
                break;
            case R.id.bank_card_pic:
                showPhotoDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code is ignored, leaving the bank name and cardTypeNum
        // unchanged.
        if (resultCode == 1001 && requestCode == bankCardRequestCode) {
            BankInfoUiModel bi = data.getParcelableExtra("reslut");
            bankOpen.setText(bi.getBankName());
            cardTypeNum = bi.getBankNum();
        }
    }

    public void showAddressPicker(){
        // Starts the wheels on the given province and city; because onlyShowProvinceAndCity is
        // set, onSelected receives the province at index 0 and the city at index 1.
        CityPicker pickerView = new CityPicker.Builder(this)
                .textSize(14)
                .title("选择省市")
                .titleBackgroundColor("#ffffff")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("安徽省")
                .city("合肥市")
                .district("滨湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(true)
                .build();
        pickerView.show();//弹出时处于可见状态
        pickerView.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... options) {
                String pro = options[0];
                String city = options[1];
                Log.d("BindCardActivity", pro + "---" + city);
                // Joins both with a space, e.g. "安徽省" and "合肥市" become "安徽省 合肥市".
                provience.setText(pro+" "+city);
            }
        });

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        Toast.makeText(this, "拍照或相册选择图片失败，请重试！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original, uncompressed path is what gets submitted, while the compressed file is
        // only shown in the preview.
        bankPositivePath = result.getImage().getOriginalPath();
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(bankCardPic);

    }

    public void showPhotoDialog() {
        // Item 1 picks from the gallery, item 2 opens the camera, and item 3 only closes the
        // dialog.
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照",
                "取消");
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

    public void takePhoto(boolean takePhoto) {
        TakePhoto tp = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // Fixes the crop ratio at 1300:800, that is 13:8.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true); // 使用自带的裁剪工具
        // Crop output goes to a new jpg in the external temp folder named by the current
        // milliseconds, so earlier picks are not overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(file);
        CompressConfig.Builder compressBuilder = new CompressConfig.Builder();
        // Compresses to at most 102400 bytes and 400 pixels; enableReserveRaw keeps the raw file,
        // whose path takeSuccess stores.
        compressBuilder.setMaxSize(102400).setMaxPixel(400)
                .enableReserveRaw(true); // 设置压缩参数
        tp.onEnableCompress(compressBuilder.create(), true);
        if (takePhoto) {
            tp.onPickFromCaptureWithCrop(uri, builder.create());
        } else {
            tp.onPickFromGalleryWithCrop(uri, builder.create());
        }
    }

    @Override
    public void showBankCardInfo(BankCardInfo info) {
        // The info argument is not read; the caller receives the card number and bank name from
        // the screen's own fields.
        Intent it = new Intent();
        it.putExtra("bankCard", bankCard.getText().toString().trim());
        it.putExtra("bankOpen", bankOpen.getText().toString().trim());
        setResult(1001, it);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed screen, and the dialog
        // is closed so it does not outlive the window.
        presenter.detachView();
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
}
