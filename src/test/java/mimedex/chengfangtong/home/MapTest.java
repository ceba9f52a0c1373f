/*
 * Opens the map detail from the first house row and checks its info window, phone dialing and
 * Baidu navigation. Navigation is checked in three states: with no location fix, with a fix but no
 * Baidu map app, and with both. The location and the installed packages are set through
 * Robolectric shadows. The screen is reopened with a copy of its intent after each state change,
 * except for the app install, which the same screen is tapped again after.
 */
package mimedex.chengfangtong.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.MapViewDetailActivity;

public class MapTest extends HomeTestCase {

    /** A row's map shows the house's info window with address and phone; the phone dials; navigation needs the user's fix and the Baidu map app. */
    @Test
    public void mapShowsTheHouseAndNavigates() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        ListView list = home.getView().findViewById(R.id.list);
        // Row 1 is the first house, 城南花园.
        shownRow(list, 1).findViewById(R.id.tv_project_map).performClick();
        MapViewDetailActivity map = open(MapViewDetailActivity.class, next());
        assertEquals("城南花园", ((TextView) map.findViewById(R.id.tv_shop_address)).getText().toString());
        TextView phone = map.findViewById(R.id.tv_phone_number);
        assertEquals("13700000001", phone.getText().toString());
        phone.performClick();
        assertEquals("tel:13700000001", next().getDataString());

        // A fresh screen, opened before any location is known.
        map = open(MapViewDetailActivity.class, new Intent(map.getIntent()));
        map.findViewById(R.id.tv_navigation).performClick();
        // Without a fix, tapping navigation starts nothing.
        assertEquals(null, next());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1);
        here.setLongitude(113.3);
        here.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        // Gives the GPS provider a recent fix, which the next map screen can read.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        map = open(MapViewDetailActivity.class, new Intent(map.getIntent()));
        map.findViewById(R.id.tv_navigation).performClick();
        // With a fix but no Baidu map package installed, only a toast appears.
        assertEquals("未安装百度地图", toast());
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app.getPackageManager()).installPackage(baiduMap);
        // The same screen is tapped again after the install, so the package check is made on each
        // tap.
        map.findViewById(R.id.tv_navigation).performClick();
        Intent navigation = next();
        assertEquals("bdapp", navigation.getScheme());
        assertEquals("com.baidu.BaiduMap", navigation.getPackage());
        // The origin is the fix set above, at 23.1, 113.3.
        assertEquals(true, navigation.getDataString().contains("origin=latlng:23.1,113.3|"));
        // The destination carries the house's coordinates from the server and its name.
        assertEquals(true, navigation.getDataString().contains("destination=latlng:23.1291,113.3245|name:城南花园"));
    }
}
