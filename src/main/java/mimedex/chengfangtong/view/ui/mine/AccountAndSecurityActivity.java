/*
 * Settings screen that shows the signed-in user's nickname and opens the password-change screen;
 * onCreate inflates and binds the views, then initViews sets up the top bar and click handling.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.widget.TopBar;

public class AccountAndSecurityActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.set_password)
    TextView setPw;
    @BindView(R.id.user_name)
    TextView userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_and_security);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // initViews must run after bind, because the TextView and TopBar fields are null until
        // ButterKnife fills them.
        initViews();
    }

    public void initViews() {
        topbar.setTitleText("账户与安全")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);

        // The name comes from the app-wide user info held by App, read once here, so a later
        // change is not shown until the screen is recreated.
        userName.setText(App.getInstance().getUserInfo().nickName);
        setPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "alter_login_password" type passed here is the only value this screen ever
                // sends.
                startAlterPassword("alter_login_password");
            }
        });
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    /**
     * Packs the change type into the "alter_password_type" extra and opens AlterPasswordActivity
     * through the base class's showActivity.
     */
    private void startAlterPassword(String alterPasswordType) {

        Intent intent = new Intent(mContext, AlterPasswordActivity.class);
        intent.putExtra("alter_password_type", alterPasswordType);
        showActivity(intent);
    }
}
