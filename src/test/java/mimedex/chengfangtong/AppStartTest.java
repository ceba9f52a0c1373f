/*
 * Checks what starting the app sets up: the singleton instance, the component and the loading
 * helper. It also checks that the API points at the test server and that a worker thread fills the
 * city table with provinces and their cities, whose names map back to their codes.
 */
package mimedex.chengfangtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.util.DbHelper;

public class AppStartTest extends AppTestCase {

    /** App.onCreate runs to its end and its worker stores the cities of assets/cityAll.txt. */
    @Test
    public void startStoresTheCities() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertTrue(app.getComponent() != null && app.loadingDialogHelper != null);
        assertEquals("http://127.0.0.1:" + server.getPort() + "/chengfangtong/", mimedex.chengfangtong.api.ApiManger.API_URL);
        // The cities are stored on another thread, so this polls for up to 10 s; if none arrive,
        // the assertions below fail.
        long deadline = System.currentTimeMillis() + 10000;
        while (DbHelper.getInstance().getCityInfoCount() == 0 && System.currentTimeMillis() < deadline)
            Thread.sleep(50);
        List<CityInfo> provinces = DbHelper.getInstance().getCityInfoList("000000");
        assertTrue(provinces.size() > 1);
        List<CityInfo> cities = DbHelper.getInstance().getCityInfoList(provinces.get(0).getCode());
        assertTrue(cities.size() > 0);
        // Looking up the first city by its name must give back that city's own code.
        assertEquals(cities.get(0).getCode(), DbHelper.getInstance().getCityAreaCode(cities.get(0).getName()));
    }
}
