/*
 * Lets the user pick a city and returns its name and code to the caller under "selected_city" and
 * "selected_city_code". setupViews loads cities from the local database, groups them with
 * presenter.classifyCities and puts them in a list with a side index bar and a header row.
 * requestLocationPermission then starts location updates, either at once or after permission is
 * granted, and the first location fix writes its city name into the header. Tapping the header
 * returns the located city, with its code looked up in the database. Tapping a list item returns
 * it only when its itemType is 2.
 */
package mimedex.chengfangtong.view.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.CityListPresenter;

import app.view.CityListView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.mimedex.imagepicker.PermissionsManager;
import com.mimedex.imagepicker.PermissionsResultAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.CityListAdapter;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.LocationHelper;
import mimedex.chengfangtong.view.widget.EaseSidebar;
import mimedex.chengfangtong.view.widget.TopBar;

public class SwitchCityActivity extends AutoLayoutActivity implements CityListView,BDLocationListener,TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;

    @Inject
    CityListPresenter presenter;

    @BindView(R.id.list)
    ListView list;
    //定位
    LocationHelper locationHelper;
    //列表的头部
    View headerView;
    //位置所在的城市
    TextView currentCityText;

    /**
     * Starts with an empty list; setupViews and showCityList replace its contents.
     */
    CityListAdapter cityAdapter;

    @BindView(R.id.sidebar)
    EaseSidebar sidebar;
    @BindView(R.id.floating_header)
    TextView floatingHeader;

    /**
     * Set only by showCityList.
     */
    List<CityInfo> cities;

    //定位权限
    String[] locationPermissions = {
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_widget_city_list);
        ButterKnife.bind(this);

        getComponent().inject(this);
        presenter.attachView(this);
        // setupViews must run first because startLocation uses the locationHelper it creates.
        setupViews();
        requestLocationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // locationHelper is created in setupViews, which always runs in onCreate, so it exists
        // here.
        locationHelper.stop();
    }

    private void setupViews() {
        topbar.setTitleText(getString(R.string.title_select_city)).setBackBtnEnable(true)
                .setBackBtnClick().setTopBarClickListener(this);
        // Looks the list up again by the same id, replacing the instance that ButterKnife bound.
        list = (ListView) getView(R.id.list);
        cityAdapter = new CityListAdapter(mContext, new ArrayList<CityInfo>());
        list.setAdapter(cityAdapter);
        // Ties the side index bar to this list so that it can scroll it.
        sidebar.setListView(list);
        //定位
        locationHelper = new LocationHelper(App.getInstance(), 3);
        // 添加头部
        headerView = LayoutInflater.from(mContext).inflate(R.layout.head_item_list_location_city,
                null, false);
        currentCityText = (TextView)headerView.findViewById(R.id.tv_city_content);
        // The header takes position 0, which moves every adapter item down by one in click
        // positions.
        list.addHeaderView(headerView);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; for other rows the adapter index is position minus 1,
                // so a tap at position 3 reads adapter item 2.
                if(position == 0){//位置所在的城市
                    String selectCityName = currentCityText.getText().toString();
                    // A tap is ignored while the header still shows the in_location text, meaning
                    // no city name has been received yet.
                    if(!selectCityName.equals(getString(R.string.in_location))){//已经定位成功
                        // The code is found by matching the city name in the database.
                        String cityCode = DbHelper.getInstance().getCityAreaCode(selectCityName);
                        returnSelectedCity(selectCityName, cityCode);
                    }
                }else{
                    //只有类型为2的条目才能点击
                    if(((CityInfo) cityAdapter.getItem(position-1)).itemType == 2){
                        // Only items of type 2 return a result; taps on any other type do nothing.
                        returnSelectedCity(((CityInfo) cityAdapter.getItem(position-1)).cityName,
                                ((CityInfo) cityAdapter.getItem(position-1)).cityCode);
                    }
                }
            }
        });

        //获取基础城市列表
        List<CityInfo> provinceCities = DbHelper.getInstance().getCityInfoList("000000");
        //所有的城市
        List<CityInfo> sumCities = new ArrayList<>();
        //默认加载省份下的城市
        for(CityInfo provinceCityInfo : provinceCities){
            // Cities are collected one level below each entry returned for the root code; the
            // entries from that first query are not added themselves.
            List<CityInfo> cityInfos = DbHelper.getInstance().getCityInfoList(provinceCityInfo.cityCode);
            sumCities.addAll(cityInfos);
        }
        // With no cities, classification is skipped and the adapter keeps its empty list.
        if(sumCities.size() > 0) {
            cityAdapter.setCities(presenter.classifyCities(sumCities));
        }
    }

    /**
     * Ends the screen with RESULT_OK and the chosen name and code as extras.
     */
    private void returnSelectedCity(String cityName, String cityCode){
        Intent intent = new Intent();
        intent.putExtra("selected_city", cityName);
        intent.putExtra("selected_city_code", cityCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    private void startLocation(){
        // The listener is set before start so that no early fix is lost.
        locationHelper.setLocationListener(this);
        locationHelper.start();
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        // Moves the work to the UI thread because the header TextView may only be changed there.
        // Updates stop after the first fix, so only one location is shown.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        currentCityText.setText(location.getCity());
                        locationHelper.stop();
                    }
                }
        );
    }


    @Override
    public void onTopBarViewClick(View topbarView) {
        int viewId = topbarView.getId();
        if(viewId == R.id.img_btn_left){
            finish();
        }
    }

    /**
     * Stores the list, caches it through CacheHelper and shows it as given, with no grouping step.
     */
    @Override
    public void showCityList(List<CityInfo> cities) {
        this.cities = cities;
        //缓存城市列表
        CacheHelper.getInstance().setCitys(cities);
        cityAdapter.setCities(cities);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionsManager so that the onGranted or onDenied callback given
        // in requestLocationPermission runs.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    private void requestLocationPermission(){
        // Below Android 6.0, permissions are granted at install time, so location starts without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以上才需要动态申请权限
            PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                    locationPermissions, new PermissionsResultAction() {
                        @Override
                        public void onGranted() {
                            startLocation();
                        }

                        @Override
                        public void onDenied(String permission) {
                            CommonUtil.showToast("获取定位权限被拒绝");
                        }
                    });
        }else{
            startLocation();
        }
    }
}
