/*
 * Shows the signed-in user's profile page: the name and avatar from the app's cached user info,
 * two referral counts loaded through an injected presenter, a ten-item menu grid, and shortcuts to
 * settings, support and rules pages. The fragment stays subscribed to an event bus from onCreate
 * to onDestroy and reloads the name or the counts when matching keys are posted. The presenter is
 * injected and attached in onActivityCreated before initPage, because initPage's first count
 * request goes through it. Results come back through showPersonalCenter and onRequestFinished. The
 * QR-code share first passes a storage permission check.
 */
package mimedex.chengfangtong.view.ui.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.presenter.PersonalCenterPresenter;

import app.view.PersonalCenterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mimedex.imagepicker.PermissionsManager;
import com.mimedex.imagepicker.PermissionsResultAction;

import de.greenrobot.event.Subscribe;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.BankCardInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyCollectBrowseActivity;
import mimedex.chengfangtong.view.ui.mine.MyCustomerActivity;
import mimedex.chengfangtong.view.ui.mine.MyInvitationActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;
import mimedex.chengfangtong.view.widget.SharePopWindow;
import mimedex.chengfangtong.view.widget.TopBar;
import mimedex.chengfangtong.view.widget.TranslucentScrollView;

public class PersonalCenterFragment extends BaseFragment implements AdapterView.OnItemClickListener, PersonalCenterView, TopBar.onTopBarClickListener, TranslucentScrollView.TransScrollViewListener {

    /**
     * Storage permissions requested on Android 6.0 and later before the QR-code share opens.
     */
    String[]permissions=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Inject
    PersonalCenterPresenter presenter;

    @BindView(R.id.gridview)
    GridView gridView;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.refresh_layout2)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rule)
    TextView                rule;
    @BindView(R.id.sv_personal_center2)
    TranslucentScrollView scrollView;
    @BindView(R.id.recommend_customer)
    TextView recommend_customer;
    @BindView(R.id.recommend_conclude)
    TextView                recommend_conclude;
    @BindView(R.id.civ_avatar2)
    CircleImageView         circleImageView;
    @BindView(R.id.customer)
    ImageView customer;
    @BindView(R.id.set)
    ImageView               set;
    PersonalCenterInfo      personalCenterInfo;
    SharePopWindow          sharePopWindow;

    /**
     * Registering here and unregistering in onDestroy ties the bus subscription to the fragment's
     * whole lifetime, not only to the time its view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBus();
    }

    /**
     * Detaches the presenter attached in onActivityCreated and ends the bus subscription made in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        unRegisterBus();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_personal_center, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    /**
     * Injection must come before attachView and initPage, because the presenter field is unset
     * until inject runs and initPage sends the first count request. On 5.0 and later the host
     * activity's window gets a transparent status bar with content laid out beneath it; this
     * changes the whole activity window, not only this fragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFragmentComponent().inject(this);
        presenter.attachView(this);
        initPage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // >=5.0
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void initPage() {
        scrollView.setTransScrollViewListener(this);
        onTranslucent(0);
        loadUserInfo();
        initGridView();
        initRefresh();
    }

    /**
     * The two arrays are parallel, with ten entries each. Entry i becomes grid cell i, and
     * onItemClick dispatches on that same position, so reordering or adding an item means changing
     * onItemClick too. The "img" and "text" keys map onto itemImage and itemText in
     * grid_view_layout.
     */
    void initGridView() {
        //图标
        int icno[] = {R.drawable.icon_recommend3, R.drawable.icon_client, R.drawable.icon_money2,
                R.drawable.icon_my_red_packet, R.drawable.icon_invite,
                R.drawable.icon_share2, R.drawable.icon_twodimension_code,
                R.drawable.icon_record, R.drawable.icon_calculator,R.drawable.icon_game};
        //图标下的文字
        String name[] = {"我要推荐", "我的客户", "我的佣金",
                "我的红包", "我的邀请",
                "我要分享", "分享二维码",
                "浏览记录", "房贷计算器","休闲游戏"};
        menuItems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < icno.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", icno[i]);
            map.put("text", name[i]);
            menuItems.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(getActivity(), menuItems, R.layout.grid_view_layout, new String[]{"img", "text"}, new int[]{R.id.itemImage, R.id.itemText});
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    /**
     * Rebuilt each time initGridView runs; each row is a map that SimpleAdapter reads by the "img"
     * and "text" keys.
     */
    private List<Map<String, Object>> menuItems;

    /**
     * With an agent name, the label becomes nickName(agentName) with the bracketed part at 80%
     * size. The span starts at nickName.length(), so for nickName "Li" and agentName "AB" it
     * covers "(AB)", indices 2 to 6. Without an agent name, only the nickname is shown.
     */
    private void loadUserInfo() {
        String nickName = app.getUserInfo().nickName;
        String agentName = app.getUserInfo().agentName;

        if (CommonUtil.isNotEmpty(agentName)) {
            SpannableString sp = new SpannableString(nickName + "(" + agentName + ")");
            sp.setSpan(new RelativeSizeSpan(0.8f), nickName.length(), sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);//0.8f表示默认字体大小的80%
            tv_name2.setText(sp);
        } else {
            tv_name2.setText(nickName);
        }

        String url = app.getUserInfo().userPhoto;
        // The avatar loads into a SimpleTarget rather than straight into the view, so both the
        // loaded image and the icon_client fallback are set by hand on circleImageView.
        Glide.with(mContext)
                .load(FileUtil.getImageUrl(url))
                .error(R.drawable.icon_client)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        circleImageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        circleImageView.setImageDrawable(errorDrawable);
                    }
                });
    }

    /**
     * Pull-to-refresh reloads the counts and calls CacheHelper for user info; the name and avatar
     * are redrawn only by initPage and updateUserInfo.
     */
    private void initRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources((R.color.theme_color_default));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPersonalCenterInfo();
                CacheHelper.getInstance().getUserInfo();
            }
        });
        // The first load runs at once, without the refresh spinner being shown.
        loadPersonalCenterInfo();
    }

    private void loadPersonalCenterInfo() {
        presenter.loadPersonalCenter(app.getUserNum());
    }


    /**
     * Avatar and name share one target; the customer and rule icons open web pages built from
     * relative paths.
     */
    @OnClick({R.id.tv_name2, R.id.rule, R.id.set, R.id.customer, R.id.civ_avatar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_avatar2:
            case R.id.tv_name2:
                showActivity(PersonInfoActivity.class);
                break;
            case R.id.customer:
                //客服
                showActivity(CommonUtil.getWebIntent(mContext, FileUtil.getWbeViewUrl("app/external/commonProblem/myService"), getString(R.string.my_10_customer_service)));
                break;
            case R.id.rule:
                // 平台规则
                showActivity(CommonUtil.getWebIntent(mContext, String.format(FileUtil.getWbeViewUrl("app/external/detail?commonType=%s"), "5"), getString(R.string.universal_rule)));
                break;
            case R.id.set:
                showActivity(SettingsActivity.class);
                break;
        }
    }

    /**
     * 我要分享
     */
    private void showRecommendShare() {
        String url;
        // The share link embeds the user number in the agentfx path. showQrCodeShare builds the
        // same title, text and link and differs only in the first constructor argument; both
        // anchor the popup with recommend_customer.
        url = FileUtil.getWbeViewUrl(String.format("app/external/agentfx/%s", app.getUserNum()));
        sharePopWindow = new SharePopWindow(false, mContext,
                app.getUserInfo().nickName + "诚邀您一起轻松赚1%佣金",
                "注册示例房产经纪人，热门房源，一键推荐，更有新人红包，惊喜红包雨。随时随地，轻松赚钱。",
                FileUtil.getImageUrl("share_logo.png"),
                url);
        sharePopWindow.showBottom(recommend_customer);
    }

    /**
     * 分享二维码
     */
    private void showQrCodeShare() {
        String url;
        url = FileUtil.getWbeViewUrl(String.format("app/external/agentfx/%s", app.getUserNum()));
        sharePopWindow = new SharePopWindow(true, mContext,
                app.getUserInfo().nickName + "诚邀您一起轻松赚1%佣金",
                "注册示例房产经纪人，热门房源，一键推荐，更有新人红包，惊喜红包雨。随时随地，轻松赚钱。",
                FileUtil.getImageUrl("share_logo.png"),
                url);
        sharePopWindow.showBottom(recommend_customer);
    }

    /**
     * Passes the list type and the title to MyCollectBrowseActivity as extras; the grid uses type
     * 2 for its browse-history entry.
     */
    private void openCollectBrowse(String title, int collectBrowseType) {
        Intent intent = new Intent(mContext, MyCollectBrowseActivity.class);
        intent.putExtra("my_collect_browse_type", collectBrowseType);
        intent.putExtra("title", title);
        showActivity(intent);
    }

    //判断修改资料后是否要新刷新
    @Subscribe
    public void updateUserInfo(String key) {
        if ("refresh_user_info".equals(key))
            loadUserInfo();
    }

    @Subscribe
    public void updateBankInfo(Event<BankCardInfo> event) {
        if ("refresh_bind_bank_info".equals(event.key)) {
            String bankAccount = event.value.bankAccount;
            // Only account numbers longer than four characters pass, so the substring always has
            // four characters to take, e.g. "6222001234" gives "1234".
            if (CommonUtil.isNotEmpty(bankAccount) && bankAccount.length() > 4) {
                String bankNo = bankAccount.substring(bankAccount.length() - 4, bankAccount.length()) ;
                    String bankName = DbHelper.getInstance().getParentName(event.value.cardType, "CARD_TYPE");
            }
        }
    }

    @Subscribe
    public void updatePersonalCenterCount(Event<String> event) {
        if ("update_personal_center_count".equals(event.key))
            loadPersonalCenterInfo();
    }

    @Override
    public void onTopBarViewClick(View view) {
        showActivity(SettingsActivity.class);
    }


    @Override
    public void showPersonalCenter(PersonalCenterInfo response) {
        showCounts(response);
    }

    /**
     * Stops the pull-to-refresh spinner once the presenter reports that its request has finished.
     */
    @Override
    public void onRequestFinished() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onTranslucent(int t) {

    }

    /**
     * The response is stored even when null, replacing earlier data. Each count is followed by its
     * unit string, so a promotCount of 3 shows as "3" plus the unit_person text.
     */
    private void showCounts(PersonalCenterInfo data) {
        this.personalCenterInfo = data;
        if (data == null) {
            return;
        }

        recommend_customer.setText(String.format("%s%s", data.promotCount,getString(R.string.unit_person)));
        recommend_conclude.setText(String.format("%s%s", data.promotDealCount, getString(R.string.unit_deal)));
    }

    /**
     * Forwarding the results to PermissionsManager lets it call onGranted or onDenied on the
     * action registered in checkPermissionsForQrCode.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    //检测权限
    private void checkPermissionsForQrCode() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this, permissions, new PermissionsResultAction() {
                @Override
                public void onGranted() {
                    showQrCodeShare();
                }

                @Override
                public void onDenied(String permission) {
                    CommonUtil.showToast("读取SD卡权限被拒绝，无法生成二维码，请前往设置中开启");
                }
            });
        } else {
            showQrCodeShare();
        }
    }

    /**
     * Positions follow the array order in initGridView. Position 6 goes through the permission
     * check, and position 9 only shows a toast.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                //添加推荐
                showActivity(AddRecommendActivity.class);
                break;
            case 1:
                //我的客户
                showActivity(MyCustomerActivity.class);
                break;
            case 2:
                showActivity(MyRewardNewActivity.class);
                break;
            case 3:
                //我的红包
                showActivity(MyWalletActivity.class);
                break;
            case 4:
                //我的邀请
                showActivity(MyInvitationActivity.class);
                break;
            case 5:
                //我要分享
                showRecommendShare();
                break;
            case 6:
                //分享二维码
                checkPermissionsForQrCode();
                break;
            case 7:
                //浏览记录
                openCollectBrowse(CommonUtil.getString(R.string.my_7_record), 2);
                break;
            case 8:
                //房贷计算器
                showActivity(CommonUtil.getHouseCalculatorIntent(mContext));
                break;
            case 9:
                showToast("敬请期待");
                break;
        }
    }

}
