/*
 * Tests the city picker from two sides: choosing by the letter index bar after opening it from
 * Home's title, and choosing the located city after a Baidu location fix. Touches and clicks go
 * straight to the views. The main looper is idled so the list's scroll lands, and the picker's
 * result intent is read and, for Home, handed back through receiveResult. Both tests first wait
 * for the city database to fill.
 */
package mimedex.chengfangtong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.baidu.location.BDLocation;

import org.junit.Test;
import org.robolectric.Robolectric;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;

public class SwitchCityTest extends AppTestCase {

    /** Home's city label -> the picker; touching "M" on the index bar shows the M group; its city goes back to Home. */
    @Test
    public void pickCityByLetter() throws Exception {
        Ui.awaitCities();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (next() != null) ; // Home asks for the location permission
        // Home's left title shows the current city, and tapping it starts the picker.
        tap(main, R.id.tv_title_left);
        Intent toPicker = next();
        SwitchCityActivity picker = Robolectric.buildActivity(SwitchCityActivity.class, toPicker).setup().get();
        View sidebar = picker.findViewById(R.id.sidebar);
        // With a sidebar height of 540, y is 540 × 12.5 / 27 = 250, the middle of the band from
        // 240 to 260 that the test takes as M's.
        float y = sidebar.getHeight() * 12.5f / 27; // "M", the 13th of A-Z and #
        // Only an ACTION_DOWN at x 5 is sent; no move or up event follows.
        sidebar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        // Idling runs posted work, so the list has scrolled before its first visible position is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = picker.findViewById(R.id.list);
        int first = list.getFirstVisiblePosition();
        // The test expects the M group's header one row above the first visible row and the
        // group's first city at that row.
        CityInfo header = (CityInfo) list.getItemAtPosition(first - 1);
        assertEquals("M", header.cityName);
        assertEquals(CityInfo.CLASSIFY, header.itemType);
        CityInfo city = (CityInfo) list.getItemAtPosition(first);
        assertEquals("马鞍山市", city.cityName);
        // Clicking the city row finishes the picker, and its code travels back under
        // selected_city_code.
        list.performItemClick(list.getChildAt(0), first, first);

        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("340500", result.getStringExtra("selected_city_code"));
        shadowOf(main).receiveResult(toPicker, Activity.RESULT_OK, result);
        assertEquals("马鞍山市", text(main, R.id.tv_title_left));
    }

    /** The located-city row does nothing until a fix arrives, then returns that city with its code from the database. */
    @Test
    public void pickLocatedCity() throws Exception {
        Ui.awaitCities();
        SwitchCityActivity picker = Robolectric.buildActivity(SwitchCityActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.list);
        // Position 0 is the located-city row; with no fix yet, clicking it must leave the picker
        // open.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertFalse(picker.isFinishing());
        BDLocation location = new BDLocation();
        location.setCity("合肥市");
        // The fix is fed in through the Baidu callback with only the city name set, so the code in
        // the result has to come from the stored cities.
        picker.onReceiveLocation(location);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals("合肥市", shadowOf(picker).getResultIntent().getStringExtra("selected_city"));
        assertEquals("340100", shadowOf(picker).getResultIntent().getStringExtra("selected_city_code"));
    }
}
