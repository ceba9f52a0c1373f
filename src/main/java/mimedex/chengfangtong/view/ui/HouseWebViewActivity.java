/*
 * Shows a house's web page with a row of action buttons: collect, book a visit, recommend, and the
 * tv_renchou action. initTopBar injects the presenter, reads the "house_info" extra and builds the
 * page URL from the house number and the user number, which is blank when logged out. The collect
 * button's selected state follows presenter callbacks, and clicking it adds or cancels a
 * collection based on that state. A login event reloads the page with the user number and checks
 * the collection status again. Every button except collect opens LoginActivity when no user is
 * logged in.
 */
package mimedex.chengfangtong.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import app.presenter.CollectionPresenter;

import app.view.CollectionView;

import de.greenrobot.event.Subscribe;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.ui.home.RenChouActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;

public class HouseWebViewActivity extends WebViewActivity implements CollectionView {
    /**
     * Injected and attached in initTopBar, detached in onDestroy.
     */
    @Inject CollectionPresenter presenter;
    /**
     * Empty when logged out, so the URL's userNum parameter is blank.
     */
    String userNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.detachView();
    }

    @Subscribe
    public void onLoginSuccess(Event<String> event) {
        if (event.key.equals("login_success")) {
            this.presenter.checkCollection(this.housingInfo.houseNum);
            // Example: house "H1" and user "U9" give "app/external/house/H1/info?userNum=U9",
            // which FileUtil.getWbeViewUrl turns into the URL that is loaded.
            this.webUrl = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", new Object[]{this.housingInfo.houseNum, app.getUserNum()}));
            this.webview.loadUrl(this.webUrl);
        }
    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        // Injection happens here, so presenter is only usable after initTopBar. It must be
        // attached before checkCollection is called.
        getComponent().inject(this);
        this.presenter.attachView(this);
        this.housingInfo = (HousingInfo) getIntent().getParcelableExtra("house_info");
        if (this.housingInfo == null) {
            // An empty HousingInfo stands in when the extra is missing, so later reads of
            // housingInfo fields do not hit a null reference.
            this.housingInfo = new HousingInfo();
        }
        if (app.isUserLoggedIn()) {
            this.userNum = app.getUserNum();
            this.presenter.checkCollection(this.housingInfo.houseNum);
        } else {
            this.userNum = "";
        }
        // When logged out, this gives for example "app/external/house/H1/info?userNum=".
        this.webUrl = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s", new Object[]{this.housingInfo.houseNum, this.userNum}));
        Log.d("HouseWebViewActivity", this.webUrl);
    }

    @OnClick({R.id.tv_collect_houses, R.id.tv_appointment_house, R.id.tv_referrals, R.id.tv_renchou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment_house:
                openAppointment();
                return;
            case R.id.tv_collect_houses:
                toggleCollect();
                return;
            case R.id.tv_referrals:
                openRecommend();
                return;
            case R.id.tv_renchou:
                if (app.isUserLoggedIn()) {
                    Intent intent = new Intent(this.mContext, RenChouActivity.class);
                    // Passes the whole housingInfo on to RenChouActivity, not just the house
                    // number.
                    intent.putExtra("house_info", this.housingInfo);
                    showActivity(intent);
                    return;
                }
                showActivity(LoginActivity.class);
                return;
            default:
                return;
        }
    }

    private void openRecommend() {
        if (app.isUserLoggedIn()) {
            Intent intent = new Intent(this.mContext, AddRecommendActivity.class);
            intent.putExtra("house_num", this.housingInfo.houseNum);
            intent.putExtra("house_name", this.housingInfo.houseName);
            showActivity(intent);
            return;
        }
        showActivity(LoginActivity.class);
    }

    private void openAppointment() {
        if (app.isUserLoggedIn()) {
            Intent intent = new Intent(this.mContext, AddAppointmentActivity.class);
            intent.putExtra("house_num", this.housingInfo.houseNum);
            intent.putExtra("house_name", this.housingInfo.houseName);
            showActivity(intent);
            return;
        }
        showActivity(LoginActivity.class);
    }

    @Override
    protected void initListeners() {
        // Only reveals the action row. Clicks on it are wired through the @OnClick handler above.
        this.llCollectReferrals.setVisibility(View.VISIBLE);
    }

    /**
     * The button's selected flag decides between cancel and add. The presenter's onCollectionAdded
     * or onCollectionCancelled callback then updates the button.
     */
    private void toggleCollect() {
        if (app.isUserLoggedIn()) {
            if (this.tvCollectHouses.isSelected()) {
                this.presenter.cancelCollection(this.housingInfo.houseNum);
                return;
            } else {
                this.presenter.addCollection(this.housingInfo.houseNum);
                return;
            }
        }
        showActivity(LoginActivity.class);
    }

    @Override
    public void showCollectionStatus(int status) {
        // Status 1 means collected. Any other value shows the uncollected state.
        if (status == 1) {
            setCollectButton("已收藏", true);
        } else {
            setCollectButton("收藏房源", false);
        }
    }

    @Override
    public void onCollectionAdded() {
        setCollectButton("已收藏", true);
    }

    @Override
    public void onCollectionCancelled() {
        setCollectButton("收藏房源", false);
    }

    /**
     * Keeps the label and selected flag together. The selected flag is what toggleCollect reads on
     * the next click.
     */
    public void setCollectButton(String text, boolean selected) {
        this.tvCollectHouses.setText(text);
        this.tvCollectHouses.setSelected(selected);
    }
}
