/*
 * Screen for booking a viewing of a house. The customer name and phone are read-only and taken
 * from the signed-in user; the house comes from intent extras or from a picker opened for a
 * result. submit checks the inputs in order and hands the params to the injected presenter; the
 * presenter calls back addSuccess, which broadcasts a refresh event and returns RESULT_OK. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimedex.imagepicker.bean.SelectListImpl;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import app.presenter.AddPrecontractPresenter;
import app.view.AddPrecontractView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.params.AddPrecontractParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.view.widget.TopBar;

public class AddAppointmentActivity extends AutoLayoutActivity implements AddPrecontractView, TopBar.onTopBarClickListener {

    /**
     * Request code used to match the house picker's result in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE_HOUSE = 1003;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.tv_choose_favorite)
    TextView tvChooseFavorite;
    @BindView(R.id.btn_appointment_now)
    Button btnAppointmentNow;

    /**
     * A single params object is reused: every submit overwrites its user and house numbers before
     * sending.
     */
    AddPrecontractParams params = new AddPrecontractParams();

    /**
     * Set from the "house_num" extra and replaced by a picked house's code; submit refuses to send
     * while it is empty.
     */
    String houseNum;
    String houseName;

    @Inject
    AddPrecontractPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_appointment);
        ButterKnife.bind(this);
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        getComponent().inject(this);
        presenter.attachView(this);

        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_HOUSE) {
                // The picker returns a SelectListImpl under "selected_info": its name is shown,
                // and its code becomes the house number to submit.
                SelectListImpl selectList = data.getParcelableExtra("selected_info");
                tvChooseFavorite.setText(selectList.getName());
                houseNum = selectList.getCode();
            }
        }
    }

    private void initData() {
        houseNum = getIntent().getStringExtra("house_num");
        houseName = getIntent().getStringExtra("house_name");
        // The label keeps its layout text unless a house name was passed in.
        if (CommonUtil.isNotEmpty(houseName)) {
            tvChooseFavorite.setText(houseName);
        }

        topbar.setTitleText(R.string.title_add_appointment)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // Both fields are locked and prefilled, so the phone check in submit is really a check on
        // the user's loginName.
        etCustomerName.setEnabled(false);
        etContactNumber.setEnabled(false);
        etCustomerName.setText(app.getUserInfo().nickName);
        etContactNumber.setText(app.getUserInfo().loginName);
    }


    @OnClick({R.id.tv_choose_favorite, R.id.btn_appointment_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_favorite:
                startActivityForResult(CommonUtil.getNewSelectHouseIntent(mContext), REQUEST_CODE_CHOOSE_HOUSE);
                break;
            case R.id.btn_appointment_now:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks stop at the first failure, showing one toast: empty name, empty phone, phone that
        // fails isPhone, then no house chosen.
        if (!CommonUtil.isNotEmpty(etCustomerName)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_customer_name));
            return;
        }

        if (!CommonUtil.isNotEmpty(etContactNumber)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_contacts_phone));
            return;
        }

        if (!StringUtil.isPhone(etContactNumber.getText().toString().trim())) {
            CommonUtil.showToast(CommonUtil.getString(R.string.write_correct_phone));
            return;
        }


        if (!CommonUtil.isNotEmpty(houseNum)) {
            CommonUtil.showToast(CommonUtil.getString(R.string.choice_intention_house));
            return;
        }

        // The user number comes from the app instance and not from the name field, which is only
        // shown.
        params.setUserNum(app.getUserNum());
        params.setHouseNum(houseNum);
        presenter.addPrecontract(params);
    }


    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void addSuccess() {
        // The "update_personal_center_count" event with an empty payload lets subscribers refresh
        // their counts; the original intent is returned as the result data.
        EventBus.getDefault().post(new Event("update_personal_center_count", ""));
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
    }
}
