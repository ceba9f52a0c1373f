/*
 * Shows the user's red packet total and the list of red packet entries, loading them through an
 * injected presenter. onCreate sets the layout, binds the views, injects the presenter and
 * attaches this view, and then initTopBar starts the load with the cached token. The presenter
 * reports back through showWalletList, which fills in the amount and chooses between the list and
 * the empty placeholder. onDestroy detaches the presenter before the activity is torn down.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import app.presenter.WalletPresenter2;
import app.view.RedPacketDetailView;
import app.adapter.RedPacketAdapter;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.RedPacketListInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.TopBar;

public class RedPacketDetailActivity extends AutoLayoutActivity implements RedPacketDetailView, TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.no_data)
    LinearLayout noData;

    /**
     * Stays null until getComponent().inject runs in onCreate, so it must not be used before then.
     */
    @Inject
    WalletPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_red_wallet_detail);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because presenter is null until it runs.
        getComponent().inject(this);
        presenter.attachView(this);
        initTopBar();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy means the presenter no longer holds this activity once
        // it is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Public, and besides setting up the top bar it also starts the wallet list load.
     */
    public void initTopBar() {
        topbar.setTitleText("我的红包")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
        // The list load starts here, after attachView, so the presenter already has a view to
        // deliver showWalletList to.
        presenter.loadWalletList(CacheHelper.getInstance().getToken());

    }

    @Override
    public void onTopBarViewClick(View v) {
        // Only the left back button is handled, and it closes the screen.
        if (v.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void showWalletList(RedPacketListInfo obj) {
        Log.d("RedPacketDetailActivity", obj.total + "======" + (obj.list == null ? 0 : obj.list.size()));
        // Formats the total with two decimals in the default locale, so a total of 12.5 is shown
        // as "12.50".
        String format = String.format("%.2f", obj.total);
        amount.setText(format);
        // A null or empty list shows the no_data placeholder and hides the list. Otherwise every
        // call builds a new adapter from the list.
        if (obj.getList() == null || obj.getList().size() == 0) {
            noData.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(new RedPacketAdapter(this, obj.getList()));

        }
    }
}
