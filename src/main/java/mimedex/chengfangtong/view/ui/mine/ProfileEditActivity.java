/*
 * Lets the signed-in user edit their profile. It fills the form from app.getUserInfo(), uploads a
 * picked head image through uploadHeadImage at once, and saves gender and nickname when the top
 * bar's right text is tapped. Both kinds of save go through presenter.updatePersonInfo with the
 * shared requestParts map. The finishAfterSave flag tells showPersonInfo whether the reply should
 * close the screen or only refresh the head image. The bank-card panel is filled only when an
 * event keyed "refresh_bind_bank_info" reaches updateBankInfo over EventBus.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.PersonInfoPresenter;

import app.view.PersonInfoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mimedex.imagepicker.PermissionsManager;
import com.mimedex.imagepicker.PermissionsResultAction;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.FileRequestBody;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.util.TextRequestBody;
import mimedex.chengfangtong.view.widget.TopBar;

public class ProfileEditActivity extends HeaderPickerActivity implements PersonInfoView, TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_bank_card_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.et_gender)
    TextView etGender;
    @BindView(R.id.tv_bank_card_add)
    TextView tvBankCardAdd;
    @BindView(R.id.ll_bank_card_add)
    LinearLayout llBankCardAdd;
    @BindView(R.id.flBankCard)
    FrameLayout flBankCard;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @Inject
    PersonInfoPresenter presenter;
    /**
     * Set only by updateBankInfo from an accepted event, and passed as the "bank_info" extra when
     * the card panel is tapped.
     */
    BankCardInfo bankCardInfo;


    /**
     * Both storage permissions are requested together before the photo picker opens on API 23 and
     * later.
     */
    String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Multipart parts for the next updatePersonInfo call. Each save clears it first, so a photo
     * upload never resends the nickname or gender, and a profile save never resends the photo.
     */
    HashMap<String, RequestBody> requestParts = new HashMap<>();

    String phoneNumber = "";
    String nickName = "";
    String cardNumber = "";

    String pendingText = "";
    /**
     * 0 means no gender chosen; 1 and 2 match the userSex values shown as 男 and 女.
     */
    int gender = 0;
    /**
     * True for a profile save and false for a photo upload; showPersonInfo reads it to choose
     * between finishing and reloading the head image.
     */
    boolean finishAfterSave;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        // The bus is registered before initViews, which may call CacheHelper.getBankInfo(), so an
        // answering bank-info event can reach updateBankInfo.
        registerBus();
        initPicker();
        initViews();
    }

    private void initViews() {
        topbar.setTitleText(R.string.title_my_profile)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightText()
                .setRightText(R.string.btn_save).onRightTextClick();
        //头像
        Glide.with(mContext).load(FileUtil.getImageUrl(app.getUserInfo().userPhoto)).error(R.drawable.default_hp).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object o, GlideAnimation glideAnimation) {
                // The raw SimpleTarget hands over an Object, so it is cast to GlideDrawable before
                // being shown.
                setHeadDrawable((GlideDrawable) o, glideAnimation);
            }

            public void setHeadDrawable(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                headImg.setImageDrawable(drawable);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On a failed load, the drawable given to error(), default_hp, is shown instead.
                headImg.setImageDrawable(errorDrawable);
            }

        });
//性别
        if (app.getUserInfo().userSex == 1) {
            // Only userSex 1 and 2 set both the label and gender; any other value leaves the label
            // as laid out and gender at 0.
            etGender.setText("男");
            gender = 1;
        } else if (app.getUserInfo().userSex == 2) {
            etGender.setText("女");
            gender = 2;
        }
//姓名
        etName.setText(app.getUserInfo().nickName);
        //电话
        etPhoneNumber.setText(app.getUserInfo().loginName);
        // The cursor goes to the end of the login name, and the field is then disabled, so the
        // phone number is always the login name.
        etPhoneNumber.setSelection(etPhoneNumber.getText().length());
        etPhoneNumber.setEnabled(false);

//银行卡

        if (app.getUserInfo().bindStatus == 1) {
            // For a bound user, the card panel keeps its layout state until updateBankInfo gets
            // the data; an unbound user sees the add-card row instead.
            CacheHelper.getInstance().getBankInfo();
        } else {
            flBankCard.setVisibility(View.GONE);
            llBankCardAdd.setVisibility(View.VISIBLE);
        }

    }


    @Subscribe
    public void updateBankInfo(Event<BankCardInfo> event) {
        if ("refresh_bind_bank_info".equals(event.key)) {
            String bankAccount = event.value.bankAccount;
            if (CommonUtil.isNotEmpty(bankAccount)) {
                // The account must be non-empty and longer than 5 characters. For example, "12345"
                // is ignored and the panels keep their state, while "123456" is stored, shows the
                // card panel and hides the add row.
                if (bankAccount.length() > 5) {
                    bankCardInfo = event.value;
                    flBankCard.setVisibility(View.VISIBLE);
                    llBankCardAdd.setVisibility(View.GONE);
                    // The bank name is looked up from the card type under the "CARD_TYPE"
                    // category.
                    tvBankName.setText(DbHelper.getInstance().getParentName(event.value.cardType, "CARD_TYPE"));
                    tvCardNumber.setText(StringUtil.getCardId(bankAccount));
                }
            }
        }
    }


    @OnClick({R.id.flBankCard, R.id.head_img, R.id.ll_gender, R.id.tv_bank_card_add})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_gender:
                showGenderPicker(topbar);
                break;
            case R.id.head_img:
                pickHeadImage();
                break;
            // The add link opens BankCardAddActivity with no extras, while tapping an existing
            // card passes bankCardInfo as "bank_info".
            case R.id.tv_bank_card_add:
                showActivity(mimedex.chengfangtong.view.ui.mine.BankCardAddActivity.class);
                break;
            case R.id.flBankCard:
                Intent intent = new Intent(mContext, BankCardAddActivity.class);
                intent.putExtra("bank_info", bankCardInfo);
                showActivity(intent);
                break;

        }
    }


    private void pickHeadImage() {
        // Below API 23 the picker opens directly, without a runtime permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, storagePermissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    showPhotoPicker(topbar);
                }

                @Override
                public void onDenied(String permission) {
                    CommonUtil.showToast("读取SD卡权限被拒绝,请前往设置中开启");
                }
            });
        } else {
            showPhotoPicker(topbar);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are handed to PermissionsManager so the PermissionsResultAction from
        // pickHeadImage can get onGranted or onDenied.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                phoneNumber = etPhoneNumber.getText().toString().trim();
                nickName = etName.getText().toString().trim();
                cardNumber = tvCardNumber.getText().toString();

                // Checks run in order: non-empty name, non-empty phone, then a format accepted by
                // StringUtil.isPhone. The first failure shows a toast and sends nothing.
                if (!StringUtil.isNotEmpty(nickName)) {
                    showToast("请输入姓名");
                    return;
                }

                if (!StringUtil.isNotEmpty(phoneNumber)) {
                    showToast("请输入真实号码");
                    return;
                }

                if (!StringUtil.isPhone(phoneNumber)) {
                    showToast("手机格式不正确，请重新输入");
                    return;
                }

                submitProfile();
                break;
        }
    }

    private void submitProfile() {
        requestParts.clear();
        // userSex is sent only once a gender is known. For example, gender 2 sends the text part
        // "2".
        if (gender != 0) {
            requestParts.put("userSex", new TextRequestBody(String.format("%s", gender)));
        }
        requestParts.put("nickName", new TextRequestBody(nickName));
        // Set before the request so the reply in showPersonInfo closes the screen.
        finishAfterSave = true;
        presenter.updatePersonInfo(app.getUserNum(), requestParts);
    }

    @Override
    public void showPersonInfo(User user) {
        app.setUser(user);
        // The event is a plain String, not an Event, so only String subscribers receive it.
        EventBus.getDefault().post("refresh_user_info");
        if (finishAfterSave) {
            finish();
        } else {
            // After a photo upload the screen stays open, and the head image reloads from the
            // stored user's photo path.
            ImageUtil.loadImage(mContext, headImg, FileUtil.getImageUrl(app.getUserInfo().getUserPhoto()));
        }
    }

    @Override
    protected void onGenderPicked(String gender, int value) {
        etGender.setText(gender);
        this.gender = value;
    }

    @Override
    protected void uploadHeadImage(File file) {
        finishAfterSave = false;
        requestParts.clear();
        // The key closes the part name's quote and appends a filename attribute. If it is placed
        // inside name="...", a file a.jpg yields name="userPhotoPic"; filename="a.jpg".
        requestParts.put(String.format("userPhotoPic\"; filename=\"%s", file.getName()), new FileRequestBody(11, file));
        presenter.updatePersonInfo(app.getUserNum(), requestParts);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and unregistering keep later replies and events from reaching this destroyed
        // activity's views.
        presenter.detachView();
        unRegisterBus();
    }
}
