/*
 * Sets up the four tabs with generated dot icons and a login gate on the last tab, then drives the
 * red packet flow. checkRedPacket asks versionPresenter for the user's status. showStatus fetches
 * the packet with the cached token when the status is "0", and showPacket shows the amount with a
 * button to the wallet. The flow runs once in onCreate and again each time the receiver gets the
 * push action. Both presenters and the receiver are attached or registered in onCreate and
 * released in onDestroy.
 */
package mimedex.chengfangtong.view.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter.CheckStatusPresenter;
import app.presenter.PacketPresenter;
import app.view.CheckStatusView;
import app.view.PacketView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.MainBaseActivity;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.view.ui.home.JPushReceiver;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.main.CooperationFragment;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragment;
import mimedex.chengfangtong.view.ui.main.TodayNewsFragment;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.widget.BottomLayoutTextView;

/**
 * 主界面: four tabs (home, headlines, cooperation, mine; mine needs a login). A logged-in user who has not had the
 * red packet yet is given it on start, and again on a red packet push.
 */
public class MainActivity extends MainBaseActivity implements PacketView, CheckStatusView {
    /** "0": the user has not had the red packet yet. */
    private static final String STATUS_NOT_RECEIVED = "0";
    /**
     * Tab numbers start at 1, so 4 is the fourth tab, the personal center.
     */
    private static final int TAB_MINE = 4;

    @Inject
    PacketPresenter redPacketPresenter;
    @Inject
    CheckStatusPresenter versionPresenter;

    /**
     * Each red packet push broadcast reruns the status check.
     */
    private final BroadcastReceiver hongbaoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkRedPacket();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection comes before attachView, because the presenters are injected fields.
        getComponent().inject(this);
        redPacketPresenter.attachView(this);
        versionPresenter.attachView(this);

        // Fragments are added in the same order as the tabs below.
        fragments.add(new HomeFragment());
        fragments.add(new TodayNewsFragment());
        fragments.add(new CooperationFragment());
        fragments.add(new PersonalCenterFragment());

        List<BottomLayoutTextView> tabs = new ArrayList<>();
        tabs.add((BottomLayoutTextView) getView(R.id.tab_home));
        tabs.add((BottomLayoutTextView) getView(R.id.tab_news));
        tabs.add((BottomLayoutTextView) getView(R.id.tab_cooperation));
        tabs.add((BottomLayoutTextView) getView(R.id.tab_mine));
        // Each tab gets its own icon from tabIcon.
        Drawable[] icons = new Drawable[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            icons[i] = tabIcon();
            // Copied into a final local so the listener can use it; list index i becomes tab
            // number i+1, e.g. the mine tab at i=3 gives 4, which is TAB_MINE.
            final int tabIndex = i + 1;
            tabs.get(i).setTextColor(getResources().getColorStateList(R.color.text_selected_state));
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The personal center shows the logged-in user, so it asks for a login first.
                    if (tabIndex == TAB_MINE && !app.isUserLoggedIn()) {
                        showActivity(LoginActivity.class);
                        return;
                    }
                    onTabClick(tabIndex);
                }
            });
        }
        initView(tabs, new String[]{"首页", "头条", "合作", "我的"}, icons);
        // On recreation no tab is selected here.
        if (savedInstanceState == null) {
            onTabClick(1);
        }
        registerReceiver(hongbaoReceiver, new IntentFilter(JPushReceiver.HONGBAOYU_ACTION));
        // Checked once at start; the receiver repeats the check on each push.
        checkRedPacket();
        CommonUtil.getVersionInfo(this);
    }

    /**
     * A round tab icon, in the main colour on the selected tab.
     */
    private Drawable tabIcon() {
        StateListDrawable icon = new StateListDrawable();
        // The selected state is added first because a StateListDrawable uses the first entry that
        // matches, and the empty state set matches every state.
        icon.addState(new int[]{android.R.attr.state_selected}, dot(getResources().getColor(R.color.main_color)));
        icon.addState(new int[0], dot(Color.LTGRAY));
        return icon;
    }

    private Drawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        // 22 dp converted to pixels; e.g. at density 2.0 the dot is 44 px square.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        return dot;
    }

    /**
     * A logged-out user gets no status request.
     */
    private void checkRedPacket() {
        if (app.isUserLoggedIn()) {
            versionPresenter.checkStatus();
        }
    }

    @Override
    public void showStatus(String status) {
        // Any other status, including null, fetches nothing; putting the constant first keeps a
        // null status from throwing.
        if (STATUS_NOT_RECEIVED.equals(status)) {
            redPacketPresenter.fetchPacket(CacheHelper.getInstance().getToken());
        }
    }

    /**
     * A status error shows nothing, and no packet is fetched.
     */
    @Override
    public void showStatusError(int code) {
    }

    @Override
    public void showPacket(String packet) {
        // packet is shown as the amount in yuan in the message text.
        new AlertDialog.Builder(this)
                .setTitle("恭喜您获得红包")
                .setMessage(packet + "元已存入您的钱包")
                .setPositiveButton("查看钱包", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showActivity(MyWalletActivity.class);
                    }
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    @Override
    public void showPacketError(int code) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(hongbaoReceiver);
        redPacketPresenter.detachView();
        versionPresenter.detachView();
    }
}
