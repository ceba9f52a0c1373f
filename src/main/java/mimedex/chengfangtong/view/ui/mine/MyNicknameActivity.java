/*
 * Lets the user change their nickname. The edit box is filled from the stored user info. On
 * confirm, the trimmed text is checked and then sent to the presenter as a "nickName" request
 * part. When the presenter calls showPersonInfo with the updated user, the activity stores that
 * user, posts "refresh_user_info" on the EventBus and closes. The presenter is injected and
 * attached in onCreate and detached in onDestroy.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import app.presenter.PersonInfoPresenter;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.StringUtil;
import mimedex.chengfangtong.util.TextRequestBody;
import mimedex.chengfangtong.view.widget.TopBar;

import app.view.PersonInfoView;

/**
 * 我的昵称
 */

public class MyNicknameActivity extends AutoLayoutActivity implements
        View.OnClickListener,PersonInfoView,TopBar.onTopBarClickListener {

    /**
     * Filled by getComponent().inject in onCreate, which has to run before attachView uses this
     * field.
     */
    @Inject
    PersonInfoPresenter presenter;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.nick_name)
    EditText nickName;
    @BindView(R.id.confirm)
    Button confirm;

    /**
     * Holds the trimmed text read on confirm. submitNickname sends this value, so onClick sets it
     * before calling submitNickname.
     */
    String nickname="";
    /**
     * Reused for every submission and cleared first, so each request carries only the "nickName"
     * part.
     */
    HashMap<String,RequestBody> requestParams=new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_nickname);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getComponent().inject(this);
        presenter.attachView(this);
        setupViews();
    }

    public void setupViews(){
        topbar.setTitleText("修改昵称")
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);

        String currentNickName= app.getUserInfo().nickName;
        nickName.setText(currentNickName);
        // For example, a 4-character name puts the cursor at position 4, after the last character.
        nickName.setSelection(currentNickName.length());    //设置光标
        confirm.setOnClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }


    private void submitNickname(){
        requestParams.clear();
        // The key "nickName" is the part name the update request carries.
        requestParams.put("nickName", new TextRequestBody(nickname));
        presenter.updatePersonInfo(app.getUserNum(), requestParams);
    }


    @Override
    public void showPersonInfo(User user) {
        // Presenter callback with the saved user. Storing it before posting the event means
        // listeners that reread app's user get the new nickname.
        app.setUser(user);
        EventBus.getDefault().post("refresh_user_info");
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy keeps the presenter from calling back into a finished activity.
        presenter.detachView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm:
                // trim strips surrounding spaces, so " Tom " is checked and sent as "Tom".
                nickname=nickName.getText().toString().trim();
                if (!StringUtil.isNotEmpty(nickname)) {
                    // Rejected input shows a toast and returns without sending any request.
                    showToast("请输入昵称");
                    return;
                }
                submitNickname();
                break;
        }
    }
}
