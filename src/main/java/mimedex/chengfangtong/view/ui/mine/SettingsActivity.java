/*
 * Settings screen: it shows and clears the cached data size, opens account, pay-password, about
 * and feedback screens, and logs the user out. Cache work goes through cacheHandler messages: 0
 * refreshes the size label, and 1 clears the cache and then refreshes it. The generated binding
 * sends clicks on six views into onClick, which picks the action by view id. Logout asks for
 * confirmation, then clears the login flag, opens the login screen, calls app.logout, blanks the
 * cached bank card fields and finishes this screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DataCleanManager;
import mimedex.chengfangtong.util.PrefUtility;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.widget.TopBar;

public class SettingsActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {

    /**
     * Request code used when ForgetPasswordActivity is opened to set a pay password for the first
     * time.
     */
    public static final int REQUEST_SET_PASSWORD = 1001;

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.clean_cach)
    LinearLayout tvClean;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.bt_quit)
    TextView btQuit;
    @BindView(R.id.cash_size)
    TextView casgSize;

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * which is the main thread here. Cache sizing and clearing therefore run on the UI thread,
     * after the message that posted them.
     */
    Handler cacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 only recomputes the size, and 1 clears all cache first. Other codes do
            // nothing.
            switch (msg.what) {
                case 0:
                    // If computing the size fails, the stack trace is printed and the label keeps
                    // its previous text.
                    try {
                        updateCacheSize();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    // Unlike the size update, the clearing call is not wrapped in try/catch.
                    DataCleanManager.clearAllCache(SettingsActivity.this);
                    try {
                        updateCacheSize();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setttings);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews() {
        topbar.setTitleText(R.string.title_settings)
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The size is posted instead of computed directly, so it is worked out after onCreate has
        // returned.
        cacheHandler.sendEmptyMessage(0);
    }

    private void updateCacheSize() throws Exception {
        String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        // A null or empty size string leaves the label's existing text unchanged.
        if (!TextUtils.isEmpty(totalCacheSize)) {
            casgSize.setText(totalCacheSize);
        }
    }

    @Override
    public void onTopBarViewClick(View v) {
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    /**
     * ll_modify, tv_pay_password and tv_feedback have no bound fields; they are registered for clicks only.
     */
    @OnClick({R.id.bt_quit, R.id.clean_cach, R.id.ll_modify, R.id.tv_pay_password, R.id.tv_feedback, R.id.tv_about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clean_cach: {
                // Clearing also goes through the handler, so it runs after this click handler
                // returns.
                cacheHandler.sendEmptyMessage(1);
            }
            break;
            case R.id.ll_modify:
                openAccountAndSecurity();
                break;
            case R.id.tv_pay_password:
                openPayPasswordSettings();
                break;
            case R.id.tv_about:
                showActivity(AboutActivity.class);
                break;
            case R.id.tv_feedback:
                showActivity(OpinionFeedBackActivity.class);
                break;
            case R.id.bt_quit:
                showLogoutDialog();
                break;
        }
    }

    private void openAlterPassword(String passwordType) {
        Intent intent = new Intent(mContext, AlterPasswordActivity.class);
        intent.putExtra("alter_password_type", passwordType);
        showActivity(intent);
    }

    private void openAccountAndSecurity() {
        showActivity(new Intent(mContext, AccountAndSecurityActivity.class));
    }

    private void openPayPasswordSettings() {
        // With no user info loaded, tapping pay password does nothing.
        if (app.getUserInfo() == null) {
            return;
        }
        // If a pay password already exists, the alter screen opens with type "alter_pay_password".
        // Otherwise ForgetPasswordActivity opens, titled with the set-password string, for a
        // result under REQUEST_SET_PASSWORD.
        if (CommonUtil.isNotEmpty(app.getUserInfo().payPassword)) {
            openAlterPassword("alter_pay_password");
        } else {
            Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
            intent.putExtra("title", getString(R.string.set_password));
            startActivityForResult(intent, REQUEST_SET_PASSWORD);
        }
    }

    private void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定要退出吗?")
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The login flag is cleared before the login screen starts.
                        PrefUtility.put("is_login", false);

                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // Tells LoginActivity which start type it was opened with.
                        intent.putExtra("start_type", LoginActivity.START_TYPE_MAIN);
                        startActivity(intent);
                        // After app.logout, the five cached bank card values are set to empty
                        // strings.
                        app.logout();
                        CacheHelper.getInstance().setBankCard("");
                        CacheHelper.getInstance().setbankCity("");
                        CacheHelper.getInstance().setOpenBank("");
                        CacheHelper.getInstance().setOpenBankAdrress("");
                        CacheHelper.getInstance().setCardTypeNum("");

                        // Finishes the settings screen itself. The login activity was already
                        // started above.
                        SettingsActivity.this.finish();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog, because AlertDialog buttons dismiss it after
                    // their listener runs.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create()
                .show();
    }
}
