/*
 * Adds a customer recommendation. The user enters name, phone and ID number, and chooses a gender,
 * a favoured house (via a house picker activity) and, for that house, a counselor loaded by
 * RecommendPresenter2. A verification code is requested for the logged-in user's login name, and
 * the presenter's answer is later compared with the typed code. promotionParams collects the
 * counselor number when it is picked and the remaining fields in submitRecommend, which validates
 * everything before calling addRecommend. On success two EventBus events are posted and the screen
 * closes.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.SelectCounselorAdapter;
import app.presenter.RecommendPresenter2;
import app.presenter.VerifyCodePresenter;
import app.view.ForgetPasswordView;
import app.view.RecommendView;

import com.githang.statusbar.StatusBarCompat;
import com.mimedex.imagepicker.bean.SelectListImpl;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.model.params.AddPromorionParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.BottomAnimDialog;
import mimedex.chengfangtong.view.widget.LimitInputTextWatcher;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.ValidCodeButton;

public class AddRecommendActivity extends AutoLayoutActivity implements RecommendView, ForgetPasswordView, TopBar.onTopBarClickListener {
    /**
     * onActivityResult acts on this request code only together with RESULT_OK.
     */
    public static final int selectHouseRequestCode = 1005;
    @Inject
    RecommendPresenter2 presenter;
    @Inject
    VerifyCodePresenter verifyCodePresenter;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.et_id_number)
    EditText etIDNumber;
    @BindView(R.id.tv_choose_favorite)
    TextView tvChooseFavorite;
    @BindView(R.id.tv_choose_gender)
    TextView tvGender;
    @BindView(R.id.tv_choose_counselor)
    TextView tvCounselor;
    @BindView(R.id.topbar)
    TopBar topbar;
    private int gender = 1;//1 男 2 女

    @BindView(R.id.bt_verify_code)
    ValidCodeButton btVerifyCode;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    /**
     * House code sent with the recommendation and used to load counselors; it comes from the
     * "house_num" extra or the house picker.
     */
    String houseNum;
    AddPromorionParams promotionParams = new AddPromorionParams();

    AlertDialog.Builder counselorDialogBuilder;
    SelectCounselorAdapter counselorAdapter;
    /**
     * verifyCode holds the code the presenter returned, and inputVerifyCode holds what the user
     * typed; submitRecommend requires both to be equal.
     */
    String inputVerifyCode = "";
    String verifyCode = "";
    String houseName;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_recommend);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        verifyCodePresenter.attachView(this);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking another house clears the chosen counselor, its number in promotionParams and its
        // label, since counselors are loaded per house.
        if (resultCode == RESULT_OK && requestCode == selectHouseRequestCode) {
            SelectListImpl selectedHouseList = data.getParcelableExtra("selected_info");
            tvChooseFavorite.setText(selectedHouseList.getName());
            houseNum = selectedHouseList.getCode();
            counselorAdapter.clearSelection();
            promotionParams.setOperateNum("");
            tvCounselor.setText("");
        }
    }

    private void initView() {
        houseNum = getIntent().getStringExtra("house_num");
        houseName = getIntent().getStringExtra("house_name");
        if (CommonUtil.isNotEmpty(houseName)) {
            tvChooseFavorite.setText(houseName);
        }
        topbar.setTitleText(R.string.title_add_recommend)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this)
                .enableRightText()
                .setRightText("确定")
                .onRightTextClick();
        // The builder is kept and reused: showCounselors refills the adapter and shows a new
        // dialog from it each time.
        counselorDialogBuilder = new AlertDialog.Builder(mContext);
        counselorAdapter = new SelectCounselorAdapter(mContext, R.layout.item_list_counselor, new ArrayList<>());
        counselorDialogBuilder.setAdapter(
                counselorAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row's position in the adapter; the counselor's
                        // number goes into promotionParams and the name into the label.
                        User counselor = (User) counselorAdapter.getItem(which);
                        promotionParams.setOperateNum(counselor.getCounselorNum());
                        tvCounselor.setText(counselor.getCounselorName());
                        dialog.cancel();
                    }
                });

        //设置姓名限制
        etCustomerName.addTextChangedListener(new LimitInputTextWatcher(etCustomerName));
    }

    @OnClick({R.id.tv_choose_gender, R.id.tv_choose_favorite, R.id.tv_choose_counselor, R.id.bt_verify_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_gender:
                showGenderDialog();
                break;
            case R.id.tv_choose_favorite:
                Intent intent = CommonUtil.getNewSelectHouseIntent(mContext);
                startActivityForResult(intent, selectHouseRequestCode);
                break;
            case R.id.tv_choose_counselor:
                // Loads counselors for the current houseNum; the presenter answers through
                // showCounselors.
                presenter.loadCounselors(houseNum);
                break;
            case R.id.bt_verify_code:
                // The code is requested for the logged-in user's login name, not the typed contact
                // number, with type "5".
                String userMobile = app.getUserInfo().loginName;
                verifyCodePresenter.requestVerifyCode(userMobile, "5");
                break;
        }
    }


    public void showGenderDialog() {
        BottomAnimDialog dialog = new BottomAnimDialog(this, "男", "女",
                "取消");
        dialog.setClickListener(new BottomAnimDialog.BottonAnimDialogListener() {

            @Override
            public void onItem1Listener() {
                tvGender.setText("男");
                gender = 1;
                dialog.dismiss();
            }

            @Override
            public void onItem2Listener() {
                tvGender.setText("女");
                gender = 2;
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
     * Each check stops at its own toast, so only the first failing field is reported and nothing
     * is sent until all pass.
     */
    private void submitRecommend() {

        //校验客户名称
        if (!CommonUtil.isNotEmpty(etCustomerName)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_customer_name));
            return;
        }
        //校验联系电话
        if (!CommonUtil.isNotEmpty(etContactNumber)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_contacts_phone));
            return;
        }
        if (!StringUtil.isPhone(etContactNumber.getText().toString().trim())) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_correct_phone));
            return;
        }
        //验证意向楼盘
        if (!CommonUtil.isNotEmpty(houseNum)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.choice_intention_house));
            return;
        }
        // When getIsFzgw() is 1, a counselor must have been chosen before submitting.
        if (promotionParams.getIsFzgw() == 1 && TextUtils.isEmpty(promotionParams.getOperateNum())) {
            CommonUtil.showToast(CommonUtil.getString(R.string.choose_counselor_hint));
            return;
        }
        //性别
        if (!CommonUtil.isNotEmpty(tvGender)) {
            CommonUtil.showToast("请选择性别");
            return;
        }
        //判断验证码不为空
        inputVerifyCode = editVerificationCode.getText().toString().trim();
        if (!StringUtil.isNotEmpty(verifyCode)) {
            showToast("请先获取验证码");
            return;
        }
        if (!StringUtil.isNotEmpty(inputVerifyCode)) {
            showToast("请输入验证码");
            return;
        }
        // Local comparison: a returned "1234" and a typed "1234" pass, while a typed "1243" is
        // rejected.
        if (!verifyCode.equals(inputVerifyCode)) {
            showToast("验证码不正确，请重新获取");
            return;
        }


        if (promotionParams.getIsFzgw() == 2) {//无需选择顾问
            promotionParams.setOperateNum(null);
        }
        promotionParams.setUserNum(app.getUserNum());
        promotionParams.setCustomerName(etCustomerName.getText().toString().trim());
        promotionParams.setLinkTel(etContactNumber.getText().toString().trim());
        promotionParams.setHouseNum(houseNum);
        promotionParams.setIdentityCard(etIDNumber.getText().toString().trim());
        promotionParams.setUserSex(gender);
        // The code from the presenter is also sent with the request.
        promotionParams.setRandom(verifyCode);

        presenter.addRecommend(promotionParams);
    }

    private void checkViewSelected(View view) {
        view.isSelected();
    }


    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
            case R.id.tv_title_right:
                submitRecommend();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRecommendAdded() {
        // Asks listeners to reload the recommendation list and the personal centre counts before
        // the screen closes.
        EventBus.getDefault().post(new Event("refresh_recommend_list", ""));
        EventBus.getDefault().post(new Event("update_personal_center_count", ""));
        finish();
    }

    @Override
    public void showCounselors(List<User> counselors) {
        counselorAdapter.setCounselors(counselors);
        counselorDialogBuilder.show();
    }

    @Override
    public void showVerifyCode(String randomCode) {
        // Starts the button's countdown only once the presenter has delivered a code.
        btVerifyCode.start();
        this.verifyCode = randomCode;
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached so neither calls back into the destroyed screen.
        super.onDestroy();
        presenter.detachView();
        verifyCodePresenter.detachView();
    }
}
