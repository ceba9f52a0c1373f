/*
 * Shows the user's wallet balance, with links to withdrawal, details and pay settings. The
 * injected presenter is attached in onCreate and detached in onDestroy. On every resume it is
 * asked for the wallet using the cached token, and it answers through showWallet, which formats
 * the amount to two decimals. The withdraw action passes the displayed amount text to the next
 * screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.WalletPresenter;
import app.view.WalletView;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyWalletActivity extends AutoLayoutActivity implements View.OnClickListener, WalletView, TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;


    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.draw)
    TextView draw;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.pay_setting)
    TextView paySetting;
    @Inject
    WalletPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_wallet);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.wallet_color));
        ButterKnife.bind(this);
        // Injection must come before attachView, because presenter is null until injected.
        getComponent().inject(this);
        presenter.attachView(this);
        initViews();
    }

    public void initViews() {
        topbar.setTitleText("我的红包")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        topbar.changeBgPic();
        draw.setOnClickListener(this);
        detail.setOnClickListener(this);
        paySetting.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance is requested again after returning from another
        // screen.
        presenter.getWallet(CacheHelper.getInstance().getToken());
    }

    @Override
    public void onTopBarViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.draw:
                Intent intent = new Intent(this, WithdrawCashAvtivtiy.class);
                // Sends whatever text the amount view shows: the formatted balance, or the
                // layout's initial text if no result has arrived yet.
                intent.putExtra("cash", amount.getText().toString());
                startActivity(intent);
                break;
            case R.id.detail:
                startActivity(new Intent(this, RedPacketDetailActivity.class));
                break;
            case R.id.pay_setting:
                // Pay settings only shows a short "none yet" message.
                Toast.makeText(this, "暂无", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void showWallet(String msg) {
        // A null or empty message leaves the shown amount unchanged.
        if (msg == null || msg.length() <= 0) {
            return;
        }
        // the amount is the second comma-separated field, after an 8-character prefix
        String data[] = msg.split(",");
        // For example, if data[1] is eight prefix characters followed by "3.456", the substring is
        // "3.456" and the view shows "3.46".
        String result = String.format("%.2f", Float.parseFloat(data[1].substring(8, data[1].length())));
        amount.setText(result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
