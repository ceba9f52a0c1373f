/*
 * Shows a Baidu map for a list of place models passed in the launching Intent, in one of three
 * modes chosen by an int extra. The markers mode fits the camera to the visible models and draws
 * them. The nearby mode first waits for one location fix, appends it to the list, then fits and
 * draws. The detail mode zooms on the first model and opens a popup with its address, phone and a
 * navigation link; the device fix is then appended as a hidden entry. The list field is shared
 * state: onReceiveLocation grows it, and onClick reads index 0 as the shop and index 1 as the fix.
 */
package mimedex.chengfangtong.view.ui.main;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zhy.autolayout.AutoFrameLayout;

import java.net.URISyntaxException;
import java.util.ArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.uimodel.MapViewDetailModel;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.LocationHelper;
import mimedex.chengfangtong.util.NoDoubleClicksListener;

/**
 * @desc 地图详情
 */
public class MapViewDetailActivity extends AutoLayoutActivity implements View.OnClickListener, BDLocationListener {
    /**
     * Values of the "mapview_page_type" Intent extra; initViews uses PAGE_TYPE_MARKERS when the
     * extra is absent, and any other value draws nothing and starts no location.
     */
    public static final int PAGE_TYPE_MARKERS  = 12;
    public static final int PAGE_TYPE_NEARBY   = 13;
    public static final int PAGE_TYPE_DETAIL   = 15;

    /**
     * Bundle key under which a marker's model is stored as its extra info, so a marker tap can
     * recover the model it was drawn from.
     */
    private static final String EXTRA_INFO     = "extra_info";
    ImageButton         backButton;
    MapView mapView;

    TextView            phoneNumber;
    TextView            shopAddress;
    TextView            navigationButton;
    private BaiduMap    baiduMap;
    private int         pageType;
    private LocationHelper locationHelper;

    /**
     * Built only by initInfoWindow, so it stays null outside the detail page; the shop popup and
     * marker-tap popups all reuse this one view.
     */
    private AutoFrameLayout infoWindowLayout;
    private InfoWindow infoWindow;
    private MapStatusUpdate mapStatus =null;

    /**
     * Models from the Intent, possibly null. onReceiveLocation appends the location fix, so on the
     * detail page index 0 is the shop and index 1 is the device.
     */
    private ArrayList<MapViewDetailModel> markerModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview_detail);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Baidu's MapView expects the hosting activity to forward pause, resume and destroy to it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * The location helper exists only for the nearby and detail pages, so it may be null here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.stop();
        }
        mapView.onDestroy();
    }

    /**
     * Reads the mode and the list from the Intent, wires the back button and marker taps, then
     * runs the mode's setup; the shop popup is opened last, after markers and camera are set.
     */
    private void initViews() {
        pageType = getIntent().getIntExtra("mapview_page_type", PAGE_TYPE_MARKERS);
        markerModels = getIntent().getParcelableArrayListExtra("mapview_maker_list");

        mapView = (MapView) getView(R.id.mapview);
        backButton = (ImageButton) getView(R.id.img_btn_back);
        backButton.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                finish();
            }
        });
        this.baiduMap = mapView.getMap();
        // Only markers added by addMarkerWithInfo carry extra info, so plain markers yield a null
        // model and open nothing; info markers open the shared infoWindowLayout at the marker's
        // position.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * 地图 Marker 覆盖物点击事件监听函数
             */
            public boolean onMarkerClick(Marker marker) {
                MapViewDetailModel model=null;
                if( marker.getExtraInfo()!=null){
                    model = marker.getExtraInfo().getParcelable(EXTRA_INFO);

                }
                if (model != null && model.isShowInfoWindow) {
                    LatLng ll = marker.getPosition();
                    infoWindow = new InfoWindow(infoWindowLayout, ll, -30);
                    baiduMap.showInfoWindow(infoWindow);
                }
                return true;
            }
        });

        switch (pageType) {
            case PAGE_TYPE_MARKERS:  // 显示地图
                addMarkers();
                break;
            case PAGE_TYPE_NEARBY:
                startLocation();
                break;
            case PAGE_TYPE_DETAIL:
                initInfoWindow();
                // initInfoWindow must run first because it creates shopAddress and phoneNumber;
                // the first model is treated as the shop.
                MapViewDetailModel shopMarker = markerModels.get(0);
                shopAddress.setText(shopMarker.address);
                phoneNumber.setText(shopMarker.phoneNumber);
                addMarkers();
                // Markers are drawn once here; onReceiveLocation only adds the fix to the list.
                startLocation();
                break;
        }
        // Only the detail page builds infoWindowLayout, so the shop window is shown there alone.
        if (infoWindowLayout != null) {
            showShopInfoWindow();
        }
    }

    //设置点击事件
    private void setClickListeners() {
        phoneNumber.setOnClickListener(this);
        navigationButton.setOnClickListener(this);
    }

    /**
     * Registers this activity for fixes and shows a loading dialog that onReceiveLocation
     * dismisses.
     */
    private void startLocation() {
        locationHelper = new LocationHelper(this, 15);
        locationHelper.setLocationListener(this);
        showLoading("正在定位,请稍后");
        locationHelper.start();
    }

    /**
     * Tapping the popup's background hides it, while the phone and navigation views inside get
     * their own handlers through setClickListeners.
     */
    private void initInfoWindow() {
        infoWindowLayout = (AutoFrameLayout) getViewFromLayout(R.layout.layout_map_info_window);
        shopAddress = (TextView) infoWindowLayout.findViewById(R.id.tv_shop_address);
        navigationButton = (TextView) infoWindowLayout.findViewById(R.id.tv_navigation);
        phoneNumber = (TextView) infoWindowLayout.findViewById(R.id.tv_phone_number);
        phoneNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces all paint flags with the underline flag, so anti-aliasing has to be
        // switched back on afterwards.
        phoneNumber.getPaint().setAntiAlias(true);
        infoWindowLayout.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                baiduMap.hideInfoWindow();
            }
        });
        setClickListeners();
    }

    /**
     * Models with isShowInMap false are skipped both for the bounds and for drawing. For example,
     * on the nearby page with two shops plus the appended fix, the bounds span all three points.
     * The detail page ignores bounds and zooms to level 17 on the first model.
     */
    private void addMarkers() {
        if (markerModels == null) {
            return;
        }

        if (pageType == PAGE_TYPE_MARKERS || pageType == PAGE_TYPE_NEARBY) {  // 根据 Markers 显示地图
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (MapViewDetailModel model : markerModels) {
                if (!model.isShowInMap){
                    continue;
                }
                builder.include(model.latLng);
            }
            this.mapStatus = MapStatusUpdateFactory.newLatLngBounds(builder.build());

        } else {  // 显示一个Marker
            this.mapStatus = MapStatusUpdateFactory.newLatLngZoom(markerModels.get(0).latLng, 17);
        }
        this.baiduMap.animateMapStatus(mapStatus);

        for (MapViewDetailModel mapViewDetailModel : markerModels) {
            if (!mapViewDetailModel.isShowInMap){
                continue;
            }
            // Info-window models are drawn with their model in a Bundle so the tap listener can
            // read it back.
            if (!mapViewDetailModel.isShowInfoWindow) {
                addMarker(mapViewDetailModel.makerDrawable, mapViewDetailModel.latLng);
            }else if (mapViewDetailModel.isShowInfoWindow){
                Bundle bundle = new Bundle();
                bundle.putParcelable(EXTRA_INFO, mapViewDetailModel);
                addMarkerWithInfo(mapViewDetailModel.makerDrawable, mapViewDetailModel.latLng,bundle);
            }
        }
    }

    private void addMarker(int makerDrawable, LatLng latLng) {
        final MarkerOptions markerOptions = new MarkerOptions().icon(createIcon(makerDrawable)).zIndex(12).position(latLng);
        baiduMap.addOverlay(markerOptions);
    }

    private void addMarkerWithInfo(int makerDrawable, LatLng latLng, Bundle bundle) {
        final MarkerOptions markerOptions = new MarkerOptions().icon(createIcon(makerDrawable)).zIndex(12).position(latLng);
        markerOptions.extraInfo(bundle);
        baiduMap.addOverlay(markerOptions);
    }

    private BitmapDescriptor createIcon(int makerDrawable) {
        return BitmapDescriptorFactory.fromResource(makerDrawable);
    }

    /**
     * Builds a driving-directions intent for the Baidu Maps app, from myModel to shopModel, only
     * when that package is installed; otherwise it shows a toast.
     */
    private void openBaiduNavigation(MapViewDetailModel myModel, MapViewDetailModel shopModel) {
        Intent intent = new Intent();
        if (CommonUtil.isInstalled(mContext, "com.baidu.BaiduMap")) {
            try {
                // The Baidu Maps URI takes origin and destination as "lat,lng|name"; the address
                // fields are joined in with the URI's separators escaped.
                intent = Intent.parseUri("intent://map/direction?origin=latlng:" + myModel.latLng.latitude + "," + myModel.latLng.longitude + "|name:" + uriName(myModel.address)
                        + "&destination=latlng:" + shopModel.latLng.latitude + "," + shopModel.latLng.longitude + "|name:" + uriName(shopModel.address)
                        + "&mode=driving&src=Name|AppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end", 0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            }

            // If parsing fails, nothing is started.
            startActivity(intent);
        } else {
            CommonUtil.showToast("未安装百度地图");
        }
    }

    /** A name with the characters that would end it in the URI (%, &, # and |) escaped. */
    private static String uriName(String name) {
        // "%" is replaced first so the %xx sequences added by the later replacements are not
        // escaped again; String.valueOf turns a null address into "null". Example: "A&B|C" becomes
        // "A%26B%7CC".
        return String.valueOf(name).replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("|", "%7C");
    }

    /**
     * Dismisses the loading dialog and, on the nearby and detail pages, wraps the fix in a model
     * with the position icon. On the detail page the fix is hidden, so it draws no marker, but it
     * still becomes index 1 for navigation. Stopping the helper after the first fix keeps later
     * fixes from appending more entries. Only the nearby page reaches addMarkers here, since the
     * detail page drew its markers in initViews.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        disMissLoading();
        MapViewDetailModel my_model;
        if (pageType == PAGE_TYPE_NEARBY) {
            my_model = new MapViewDetailModel(location.getLatitude(), location.getLongitude(), R.drawable.icon_logistics_position_point);  // 图标icon
            if (markerModels != null) {
                markerModels.add(my_model);
            }
        } else if (pageType == PAGE_TYPE_DETAIL) {
            my_model = new MapViewDetailModel(location.getLatitude(), location.getLongitude(), R.drawable.icon_logistics_position_point);  // 图标icon
            my_model.isShowInMap=false;
            if (markerModels != null) {
                markerModels.add(my_model);
            }
        }
        locationHelper.stop();
        if (pageType != PAGE_TYPE_DETAIL) {
            addMarkers();
        }
    }

    /**
     * Anchors the shared popup to the first model with a -30 offset; does nothing for a null or
     * empty list.
     */
    private void showShopInfoWindow() {
        if (markerModels != null && markerModels.size() > 0) {
            infoWindow = new InfoWindow(infoWindowLayout, markerModels.get(0).latLng, -30);
            baiduMap.showInfoWindow(infoWindow);
        }
    }

    /**
     * Navigation runs only when the list holds exactly two entries: the shop plus the appended
     * fix. Before a fix arrives the tap does nothing. A phone tap dials the first model's number.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_navigation:
                if (markerModels.size() == 2) {
                    openBaiduNavigation(markerModels.get(1), markerModels.get(0));
                }
                break;
            case R.id.tv_phone_number:
                CommonUtil.showDial(markerModels.get(0).phoneNumber);
                break;
        }
    }


}
