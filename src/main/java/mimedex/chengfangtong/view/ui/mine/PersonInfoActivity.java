/*
 * Shows the signed-in user's profile (photo, nickname and real name) and sends taps on each row to
 * a follow-up screen. All values come from app.getUserInfo(). A new head photo is reached through
 * pickHeadImage and showPhotoPicker (behind a storage-permission check on API 23+). The file
 * arrives in uploadHeadImage, which sends it to the presenter as a multipart map. The presenter
 * answers through showPersonInfo, which stores the returned User, posts "refresh_user_info" on
 * EventBus and reloads the photo. That post also reaches updateUserInfo, which refreshes the text
 * fields.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.PersonInfoPresenter;

import app.view.PersonInfoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.githang.statusbar.StatusBarCompat;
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
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileRequestBody;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;

public class PersonInfoActivity extends HeaderPickerActivity implements View.OnClickListener, PersonInfoView, TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)TopBar topbar;
    @BindView(R.id.head_img)CircleImageView headImg;
    @BindView(R.id.ll_nickname)LinearLayout llNickname;
    @BindView(R.id.nick_name)TextView nickName;
    @BindView(R.id.real_name)TextView realName;
    @BindView(R.id.rl_img_head)RelativeLayout rlImgHead;
    @BindView(R.id.ll_name_vertify)LinearLayout nameVertify;
    @BindView(R.id.my_bankcard)TextView myBankcard;

    @Inject
    PersonInfoPresenter presenter;
    /**
     * When true, a successful update closes the screen instead of reloading the photo.
     * uploadHeadImage sets it false, so a photo upload keeps the screen open.
     */
    boolean finishAfterUpload;

    /**
     * Parts for the update request, reused between uploads and cleared each time so only the
     * current photo is sent.
     */
    HashMap<String, RequestBody> requestParts = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_person_info_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // The order matters: views must be bound before initViews touches them, and injection must
        // run before attachView, since presenter stays null until injected.
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        registerBus();
        initPicker();
        initViews();
    }

    public void initViews() {
        topbar.setTitleText(R.string.title_my_profile)
                .setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        // The cached photo path is turned into a full URL. Because a custom SimpleTarget is used,
        // both success and failure must set headImg themselves.
        Glide.with(mContext).load(FileUtil.getImageUrl(app.getUserInfo().userPhoto))
                .error(R.drawable.default_hp)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource,
                                                GlideAnimation<? super GlideDrawable> glideAnimation) {
                        showHeadDrawable(resource, glideAnimation);
                    }
                    public void showHeadDrawable(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        headImg.setImageDrawable(resource);
                    }
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // errorDrawable is default_hp, from the error() call above.
                        headImg.setImageDrawable(errorDrawable);
                    }
                });
        // updateUserInfo repeats these two lines whenever the refresh event arrives.
        nickName.setText(app.getUserInfo().nickName);
        realName.setText(app.getUserInfo().userName);

        headImg.setOnClickListener(this);
        rlImgHead.setOnClickListener(this);
        llNickname.setOnClickListener(this);
        nameVertify.setOnClickListener(this);
        myBankcard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheHelper.getInstance().getUserInfo();
    }

    /**
     * The chosen file becomes the only part of a profile update for the current user number. The
     * result comes back through showPersonInfo.
     */
    @Override protected void uploadHeadImage(File file) {
        finishAfterUpload = false;
        requestParts.clear();
        // The key carries a filename: for photo.jpg it becomes userPhotoPic"; filename="photo.jpg,
        // so once wrapped in quotes as a form-data name it yields both name and filename.
        requestParts.put(String.format("userPhotoPic\"; filename=\"%s", file.getName()), new FileRequestBody(11, file));
        presenter.updatePersonInfo(app.getUserNum(), requestParts);
    }

    @Override protected void onPickResult(String path, int quality) {

    }

    @Override
    public void showPersonInfo(User user) {
        // The new user is stored first so that the post and the photo reload below read the
        // updated values.
        app.setUser(user);
        EventBus.getDefault().post("refresh_user_info");
        if (finishAfterUpload) finish();
        else ImageUtil.loadImage(mContext, headImg, FileUtil.getImageUrl(app.getUserInfo().getUserPhoto()));
    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the left image button of the top bar is handled.
        if (v.getId()==R.id.img_btn_left){
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            /**实名认证*/
            case R.id.ll_name_vertify:
                    // A non-empty card number counts as verified: the name, card number and both
                    // card images go as extras to CertificationActivity. Otherwise
                    // PerfectInfomationActivity opens.
                    if (StringUtil.isNotEmpty(app.getUserInfo().cardNo)){
                        /**跳转查看实名认证的页面*/
                        Intent intent = new Intent(this,CertificationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("name", app.getUserInfo().userName);
                        bundle.putString("cardNo", app.getUserInfo().cardNo);
                        bundle.putString("cardPositive",app.getUserInfo().cardPositive);
                        bundle.putString("cardBack", app.getUserInfo().cardBack);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, PerfectInfomationActivity.class);
                        startActivity(intent);
                    }
                break;
            /**昵称*/
            case R.id.ll_nickname:
                showActivity(MyNicknameActivity.class);
                break;
            /**我的银行卡*/
            case R.id.my_bankcard:
                // Same rule for the bank card: a saved account opens MyBankCardActivity, and an
                // empty one opens PerfectInfomationActivity.
                if (StringUtil.isNotEmpty(app.getUserInfo().bankAccount)) {
                    Intent intent1 = new Intent(this,MyBankCardActivity.class);
                    startActivity(intent1);
                }else {
                    Intent intent2 = new Intent(this,PerfectInfomationActivity.class);
                    startActivity(intent2);
                }
                break;
            /**头像*/
            case R.id.head_img:
            // Tapping the photo or its whole row starts the same picker.
            case R.id.rl_img_head:
                pickHeadImage();
                break;
            default:
                break;
        }


    }



    @Override
    public void showActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    //----------------------图片上传-----------------------
    private void pickHeadImage() {
        //6.0以上读取SD卡需要运行时授权
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // On API 23 and above, storage access is requested at run time. Below that, the picker
        // opens directly.
        if (currentapiVersion >= 23) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, storagePermissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    showPhotoPicker(topbar);
                }

                @Override
                public void onDenied(String permission) {
                    // On denial, only a toast is shown and the picker stays closed.
                    CommonUtil.showToast("读取SD卡权限被拒绝,请前往设置中开启");
                }
            });
        }
        else {
            showPhotoPicker(topbar);
        }
    }

    String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are the counterparts of attachView and registerBus in onCreate.
        presenter.detachView();
        unRegisterBus();
    }



    @Subscribe
    public void updateUserInfo(String flag)
    {
        // Every String posted on the bus arrives here, so the flag filters for the refresh event.
        // Only the two text fields are reloaded, not the photo.
        if ("refresh_user_info".equals(flag))
        {
            Log.d("PersonInfoActivity","REFRESH_USER_INFO");
            nickName.setText(app.getUserInfo().nickName);
            realName.setText(app.getUserInfo().userName);
        }
    }
}
