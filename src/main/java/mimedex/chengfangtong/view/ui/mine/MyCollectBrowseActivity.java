/*
 * One screen serves several house lists chosen by the my_collect_browse_type extra: recommended
 * houses, or the user's collection list fetched with that type as the collection type. The refresh
 * base activity calls loadData per page and feeds the results to onRefreshSuccess or
 * onLoadMoreSuccess, which keep houses in step with the adapter. A search action stores a keyword
 * and reloads. Row taps open the house details, while buttons inside rows arrive as EventBus
 * events and are looked up by position in the same houses list, so that list must match what the
 * adapter shows.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HousingInfoAdapter;
import de.greenrobot.event.Subscribe;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.CollectBrowseHouseInfo;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.params.CollectionParams;
import mimedex.chengfangtong.model.params.RecommendHouseParams;
import mimedex.chengfangtong.model.uimodel.MapViewDetailModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.NoDoubleItemClicksListener;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.SharePopWindow;
import mimedex.chengfangtong.view.widget.TopBar;

import rx.Observable;

/**
 * 我的收藏， 浏览
 */
public class MyCollectBrowseActivity extends RefreshBaseActivity implements TextView.OnEditorActionListener, TopBar.onTopBarClickListener {
    /**
     * Values of the my_collect_browse_type extra; only TYPE_RECOMMEND takes a separate request,
     * and any other value is sent as the collection type.
     */
    public static final int TYPE_COLLECT = 1;
    public static final int TYPE_BROWSE = 2;
    public static final int TYPE_RECOMMEND = 3;

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.list)
    ListView list;

    @BindView(R.id.cet_search)
    CleanableEditText cetSearch;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    HousingInfoAdapter<HousingInfo> adapter;

    /**
     * Row data shared by the adapter, the item click listener and the event handler, which all
     * index it by position.
     */
    List<HousingInfo> houses = new ArrayList<>();

    SharePopWindow sharePopWindow;
    /**
     * Null until the first search, so earlier pages are requested with a null name.
     */
    private String keyword;
    private CollectionParams collectionParams = new CollectionParams();
    RecommendHouseParams recommendParams=new RecommendHouseParams();
    String title;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_browse);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);//设置状态栏颜色
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so houseListItemClick receives row events
        // only while the screen exists.
        registerBus();
        initRefreshLayout();
        initViews();
        refreshWithLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    private void initViews() {
        title = getIntent().getStringExtra("title");
        // A missing extra gives -1, which falls into the collection branch of loadData.
        type = getIntent().getIntExtra("my_collect_browse_type", -1);
        if (title == null) {
            title = "";
        }
        topbar.setTitleText(title).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // 1007 tags this adapter's row events; houseListItemClick handles only events carrying
        // this keyInt.
        adapter = new HousingInfoAdapter<>(mContext, R.layout.item_list_hot_housing, houses, 1007);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes houses, which holds the same items the adapter was
                // given.
                HousingInfo house = houses.get(position);
                showActivity(CommonUtil.getHouseDetailsIntent(mContext, house));
            }
        });
        cetSearch.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // Trimmed, so a query of only spaces becomes an empty string rather than null.
                keyword = cetSearch.getText().toString().trim();
                refreshWithLoading();
                break;
        }
        // Returning false lets the editor's default handling of the action continue.
        return false;
    }

    @Override
    public Observable loadData() {
        // Recommendations send no user number; the other types send the user's number along with
        // the type.
        if(type==TYPE_RECOMMEND){
            recommendParams.setPageNum(currentPage);
            recommendParams.setName(keyword);
            return apiService.getRecommendList(recommendParams);
        }else {
            collectionParams.setCollectionType(type);
            collectionParams.setUserNum(app.getUserInfo().getUserNum());
            collectionParams.setName(keyword);
            collectionParams.setPageNum(currentPage);
            return apiService.getCollectionList(collectionParams);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onRefreshSuccess(PageInfoBase data, String resultMsg) {
        if(type==TYPE_RECOMMEND){
            // Replaces the list reference with the server's list; the click handlers read the
            // field, so they follow the new list.
            houses= data.result;
        }else {
            // Collection and browse pages wrap each house, and entries without houseInfo are
            // dropped, so positions in houses can differ from positions in the server page.
            List<CollectBrowseHouseInfo> list = data.result;
            // Cleared in place rather than replaced, keeping the list the adapter already holds.
            houses.clear();
            for (CollectBrowseHouseInfo information : list) {
                if (information.houseInfo != null) {
                    houses.add(information.houseInfo);
                }
            }
        }
        adapter.setData(houses);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onLoadMoreSuccess(PageInfoBase data, String resultMsg) {
        if(type==TYPE_RECOMMEND){
            // Appended to the current list, which after a recommend refresh is the server's own
            // result list.
            houses.addAll(data.result);
        }else {
            List<CollectBrowseHouseInfo> list = data.result;
            for (CollectBrowseHouseInfo information : list) {
                if (information.houseInfo != null) {
                    houses.add(information.houseInfo);
                }
            }
        }
        adapter.setData(houses);
    }

    @Override
    public void onTopBarViewClick(View clickView) {
        switch (clickView.getId()) {
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Subscribe
    public void houseListItemClick(Event<Integer> event) {
        // Both the key and the 1007 tag must match, so events from lists elsewhere are ignored;
        // event.value is the row position in houses.
        if (event.key.equals("home_house_list_item")&&event.keyInt==1007) {
            switch (event.type) {
                case "share":
                    showShareDialog(houses.get(event.value));
                    break;
                case "project_introduction":
                    showActivity(CommonUtil.getHouseDetailsIntent(mContext, houses.get(event.value)));
                    break;
                case "house_panorama":

                    break;
                case "project_map":
                    showProjectMap(houses.get(event.value));
                    break;
                case "referrals":
                    // Recommending requires a signed-in user; otherwise the login screen opens
                    // instead.
                    if(app.isUserLoggedIn()){
                        HousingInfo house = houses.get(event.value);
                        CommonUtil.showAddRecommendActivity(mContext,house.getCode(), house.getName());
                    }else {
                        showActivity(LoginActivity.class);
                    }
                    break;
            }
        }
    }

    private void showShareDialog(HousingInfo housingInfo) {
        // The share link is built from the house number with an empty userNum parameter.
        String url = FileUtil.getWbeViewUrl(String.format("app/external/house/%s/info?userNum=%s",housingInfo.houseNum,""));
        sharePopWindow=new SharePopWindow(false,mContext,"城房宝", housingInfo.houseName,housingInfo.getMainPhoto(),url);
        sharePopWindow.showBottom(llRoot);
    }

    //地图找房
    public void showProjectMap(HousingInfo houseInfo) {
        ArrayList<MapViewDetailModel> list = new ArrayList<>();
        // Builds a single marker at the house's coordinates, carrying its phone and name, and asks
        // for its info window to be shown.
        MapViewDetailModel mapViewDetailModel = new MapViewDetailModel(houseInfo.latitude, houseInfo.longitude, R.drawable.shop_location_point);
        mapViewDetailModel.phoneNumber = houseInfo.getPhone();
        mapViewDetailModel.address = houseInfo.getName();
        mapViewDetailModel.isShowInfoWindow = true;
        list.add(mapViewDetailModel);
        CommonUtil.showMapViewWithInfoWindow(mContext, list);
    }
}
