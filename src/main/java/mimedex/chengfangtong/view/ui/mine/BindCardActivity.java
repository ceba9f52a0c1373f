/*
 * Form screen for binding a bank card. It takes the holder's name, gender, idcard, picPositive and
 * picBack from the starting intent. It collects the card number, province and city, issuing bank,
 * branch address and a cropped card photo, and hands them all to BankCardPresenter. Pressing the
 * top bar's back button stores the typed values in CacheHelper, and initData restores them. The
 * bank is picked in BankInfoListActivity and comes back through onActivityResult, and the card
 * photo comes from the TakePhoto callbacks. showBankCardInfo opens the next profile screen, and a
 * "finish_perfect_info" event on EventBus closes this one.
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
import android.widget.Button;
import android.widget.EditText;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.jph.takephoto.compress.CompressConfig;
import app.view.BankCardBindView;
import app.presenter.BankCardPresenter;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.di.component.ActivityComponent;
import mimedex.chengfangtong.di.component.DaggerActivityComponent;
import mimedex.chengfangtong.di.module.ActivityModule;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.uimodel.BankInfoUiModel;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.BottomAnimDialog;
import mimedex.chengfangtong.view.widget.TopBar;

public class BindCardActivity extends TakePhotoActivity implements View.OnClickListener, BankCardBindView, TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bank_card)
    EditText bankCard;
    @BindView(R.id.open_city)
    TextView openCity;
    @BindView(R.id.open_bank)
    TextView openBank;
    @BindView(R.id.open_bank_address)
    EditText openBankAddress;
    @BindView(R.id.bank_card_pic)
    ImageView bankCardPic;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * These four come from the intent extras and are forwarded unchanged to the presenter on
     * submit.
     */
    int gender = 0;
    String idCard = "";
    String picPositive = "";
    String picBack = "";
    /**
     * 发卡行行号
     */
    String cardTypeNum = "";
    HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
    /**
     * Stays empty until takeSuccess sets it, and submitting is refused while it is empty.
     */
    String bankCardPicPath = "";
    /**
     * Request code for BankInfoListActivity; onActivityResult matches it together with result code
     * 1001.
     */
    public static final int REQUEST_BANK_INFO = 1006;


    @Inject
    BankCardPresenter presenter;
    private ActivityComponent activityComponent;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bind_card_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // The Dagger graph is built from the app component; inject must run before
        // presenter.attachView, because presenter is null until then.
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getComponent())
                .activityModule(new ActivityModule(this)).build();
        activityComponent.inject(this);

        presenter.attachView(this);

        // Registration is needed for onSkipShoppingCart to receive events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);

        initData();
    }

    private void initData() {
        // Expects the extras name, genderTx, idcard, picPositive and picBack; genderTx becomes 0
        // when absent.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        gender = bundle.getInt("genderTx");
        idCard = bundle.getString("idcard");
        picPositive = bundle.getString("picPositive");
        picBack = bundle.getString("picBack");
        Log.d("BindCardActivity", this.name + "---" + gender + "---" + idCard);
        this.name.setText(name);
        topbar.setTitleText("绑定银行卡")
                .setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        openCity.setOnClickListener(this);
        bankCardPic.setOnClickListener(this);
        btnBind.setOnClickListener(this);
        openBank.setOnClickListener(this);

        // Restores values cached by an earlier back press; empty ones leave the fields as they
        // are.
        String cacheBankCard = CacheHelper.getInstance().getBankCard();
        String cacheBankCity = CacheHelper.getInstance().getBankCity();
        String cacheOpenBank = CacheHelper.getInstance().getOpenBank();
        String cacheOpenBankAdrress = CacheHelper.getInstance().getOpenBankAdrress();
        String cacheRemark = CacheHelper.getInstance().getCardTypeNum(); //获取发卡行行号

        if (StringUtil.isNotEmpty(cacheBankCard)) {
            bankCard.setText(cacheBankCard);
            // Moves the cursor to the end so typing continues after the restored number.
            bankCard.setSelection(cacheBankCard.length());
        }
        if (StringUtil.isNotEmpty(cacheBankCity))
            openCity.setText(cacheBankCity);
        if (StringUtil.isNotEmpty(cacheOpenBank))
            openBank.setText(cacheOpenBank);
        if (StringUtil.isNotEmpty(cacheOpenBankAdrress)) {
            openBankAddress.setText(cacheOpenBankAdrress);
            openBankAddress.setSelection(cacheOpenBankAdrress.length());
        }
        if (StringUtil.isNotEmpty(cacheRemark))
            cardTypeNum = cacheRemark;

        // Created once here and reused by showLoadingView and disMissLoadingView; touching outside
        // it does not close it.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.view_loading_dialog_new);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:

                // The whole form, including the hidden cardTypeNum, is cached on this back press
                // so that reopening the screen restores it.
                CacheHelper.getInstance().setBankCard(bankCard.getText().toString());
                CacheHelper.getInstance().setbankCity(openCity.getText().toString());
                CacheHelper.getInstance().setOpenBank(openBank.getText().toString());
                CacheHelper.getInstance().setOpenBankAdrress(openBankAddress.getText().toString());
                CacheHelper.getInstance().setCardTypeNum(cardTypeNum);

                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_city:
                // Hides the soft keyboard before the wheel picker appears.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                showCityPicker();
                break;
            case R.id.bank_card_pic:
                showPickDialog();
                break;
            case R.id.open_bank:  //发卡行选择
                Intent intent = new Intent(this, BankInfoListActivity.class);
                // The choice comes back in onActivityResult with result code 1001.
                startActivityForResult(intent, REQUEST_BANK_INFO);
                break;
            case R.id.btn_bind:

                // Checks run in screen order and stop at the first empty value, so the user sees
                // one toast at a time; the card photo is checked last.
                String finalName = name.getText().toString();
                String finalBankCard = bankCard.getText().toString();
                String finalOpenCity = openCity.getText().toString();
                String finalOpenBank = openBank.getText().toString();
                String finalOpenBankAddress = openBankAddress.getText().toString();

                if (!StringUtil.isNotEmpty(finalName)) {
                    showToast("请输入真实姓名");
                    return;
                }
                if (!StringUtil.isNotEmpty(finalBankCard)) {
                    showToast("请输入银行卡号");
                    return;
                }
                if (!StringUtil.isNotEmpty(finalOpenCity)) {
                    showToast("请选择开户省市");
                    return;
                }
                if (!StringUtil.isNotEmpty(finalOpenBank)) {
                    showToast("请选择开户行");
                    return;
                }
                if (!StringUtil.isNotEmpty(finalOpenBankAddress)) {
                    showToast("请输入开户地址");
                    return;
                }
                if (!StringUtil.isNotEmpty(bankCardPicPath)) {
                    showToast("请选择银行卡照片");
                    return;
                }

                // Arguments are positional strings in the order the presenter method declares;
                // swapping two of them would still compile.
                presenter.addBankInfoWithPics(finalName, idCard, finalBankCard, cardTypeNum, finalOpenBankAddress
                        , gender, finalOpenCity, picPositive, picBack, bankCardPicPath);
                break;
            default:
                break;
        }
    }

    /**
     * 发卡行选择结果接收
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 with REQUEST_BANK_INFO is handled; leaving the list with back
        // returns RESULT_CANCELED, so the bank shown stays as it was.
        switch (resultCode) {
            case 1001:
                switch (requestCode) {
                    case REQUEST_BANK_INFO:
                        // Read under the key "reslut", matching the spelling used in
                        // BankInfoListActivity.
                        BankInfoUiModel bank = data.getParcelableExtra("reslut");
                        openBank.setText(bank.getBankName());
                        cardTypeNum = bank.getBankNum(); //保存发卡行行号到字段
                        break;
                }
                break;
        }

    }

    public void showPickDialog() {
        // Item 1 picks from the gallery, item 2 takes a photo, and item 3 only closes the dialog.
        final BottomAnimDialog dialog = new BottomAnimDialog(this, "从相册选择", "拍照", "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                pickImage(false);
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                pickImage(true);
                dialog.dismiss();
            }

            @Override
            public void onItem3Listener() {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void pickImage(boolean isCaptrue) {
        TakePhoto imgpicker = getTakePhoto();
        CropOptions.Builder builder = new CropOptions.Builder();
        // Sets the crop ratio to 1300:800, which is 13:8, and uses the library's own cropper.
        builder.setAspectX(1300).setAspectY(800);
        builder.setWithOwnCrop(true);
        // Each pick gets a new file named by the current time in milliseconds, under temp on
        // external storage; the folder is created if it is absent.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        final Uri imageUri = Uri.fromFile(file);
        // Compression is limited to a size of 1024 * 100 = 102400 and 400 pixels, with the raw
        // file kept; takeSuccess shows the compressed image but stores the original path.
        imgpicker.onEnableCompress(new CompressConfig.Builder()
                .setMaxSize(1024 * 100).setMaxPixel(400).enableReserveRaw(true).create(), true);
        if (isCaptrue) {
            imgpicker.onPickFromCaptureWithCrop(imageUri, builder.create());
        } else {
            imgpicker.onPickFromGalleryWithCrop(imageUri, builder.create());
        }
    }

    @Override
    public void showToast(String s) {
        CommonUtil.showToast(s);
    }

    @Override
    public void showLoadingView(String content) {
        // The content text is not used; the same dialog is shown for any message.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void disMissLoadingView() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    public void onMessage(String msg) {

    }

    public void showCityPicker() {
        // The wheel starts at the preset province and city, and only the province and city columns
        // are shown.
        CityPicker cityPicker = new CityPicker.Builder(this)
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
        //显示
        cityPicker.show();

        //监听选择点
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... cityInfo) {
                // Only province and city are read; for example, 安徽省 and 合肥市 become "安徽省 合肥市" in
                // openCity.
                String province = cityInfo[0];
                String city = cityInfo[1];
                Log.d("BindCardActivity", province + "---" + city);
                openCity.setText(province + " " + city);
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
        showToast("拍照或相册选择图片失败，请重试！");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original path is kept for submission, and the compressed file is used only for the
        // preview.
        bankCardPicPath = result.getImage().getOriginalPath();
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(bankCardPic);
    }


    @Override
    public void showBankCardInfo(BankCardInfo cardInfo) {
        // Moves on to PerfectInfomation2Activity without finishing this screen; it closes later on
        // the "finish_perfect_info" event.
        startActivity(new Intent(this, PerfectInfomation2Activity.class));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onSkipShoppingCart(Event<String> event) {
        // Finishes this screen only for the "finish_perfect_info" key; any other key is ignored.
        if (event.key.equals("finish_perfect_info")) this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what onCreate set up, and dismisses the dialog so it is not left attached to a
        // destroyed window.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showToast(int resId) {

    }
}
