/*
 * Exercises the app's web screens: the headline WebViewActivity and its "mimedex" JavaScript
 * bridge, the house page HouseWebViewActivity, the room page LockWebViewActivity and the
 * cooperation tab. Bridge methods are called by reflection through js(), which idles afterwards so
 * any work they post has run. Server-side effects are read back with stored(collection, field,
 * value). Buttons that need a login are tapped once to see LoginActivity, then again after logIn
 * as user U1001.
 */
package mimedex.chengfangtong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.ui.HouseWebViewActivity;
import mimedex.chengfangtong.view.ui.LockWebViewActivity;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.home.RenChouActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.main.CooperationFragment;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.util.CommonUtil;

public class WebPagesTest extends HomeTestCase {

    /** A headline opens its page; the page's "mimedex" bridge opens the calculator, a room, an aerial view and the wallet; tel: links dial. */
    @Test
    public void webPageAndItsBridge() throws Exception {
        WebViewActivity page = openHeadline();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0001/headlineDetais", shadowOf(web).getLastLoadedUrl());
        // The plain headline page hides the collect and referral bar that the house page shows.
        assertEquals(View.GONE, page.findViewById(R.id.ll_collect_referrals).getVisibility());
        Object bridge = shadowOf(web).getJavascriptInterface("mimedex");
        js(bridge, "viewOpen", "calculator");
        // viewOpen with "calculator" opens the calculator page on API_URL.
        assertEquals(ApiManger.API_URL + "app/external/calculator", next().getStringExtra("intent_web_view_url"));
        js(bridge, "viewOpenRoom", "R0101");
        Intent room = next();
        assertEquals(LockWebViewActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("R0101", room.getStringExtra("room_num"));
        js(bridge, "viewOpenHouse", "U7");
        // viewOpenHouse builds the house info URL from the number it is given.
        assertEquals(ApiManger.API_URL + "app/external/housee/U7/info", next().getStringExtra("intent_web_view_url"));
        js(bridge, "viewMap", "map");
        // viewMap with "map" starts nothing.
        assertNull(next());
        // Calls the page's WebViewClient directly to see how it handles a tel: link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02088880001");
        Intent tel = next();
        // The link is opened as ACTION_VIEW on the same tel: URI.
        assertEquals(Intent.ACTION_VIEW, tel.getAction());
        assertEquals("tel:02088880001", tel.getDataString());
        js(bridge, "goRedPackage");
        assertEquals(MyWalletActivity.class.getName(), next().getComponent().getClassName());
        // goRedPackage opens the wallet and also finishes the headline page.
        assertEquals(true, page.isFinishing());
    }

    /** The house page shows the server's collect state; collect then cancel follow on the server; its actions need a login. */
    @Test
    public void collectThenCancelAHouse() {
        HouseWebViewActivity page = openHousePage("H0001");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_collect_referrals).getVisibility());
        tap(page.findViewById(R.id.tv_collect_houses));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("13800000001", "123456");
        // H0002 is already collected for U1001 on the server, so its page opens showing 已收藏.
        assertEquals("已收藏", ((TextView) openHousePage("H0002").findViewById(R.id.tv_collect_houses)).getText().toString());
        page = openHousePage("H0001");
        // Once logged in, the page URL carries the user's number as userNum.
        assertEquals(ApiManger.API_URL + "app/external/house/H0001/info?userNum=U1001",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        TextView collect = page.findViewById(R.id.tv_collect_houses);
        assertEquals("收藏房源", collect.getText().toString());
        tap(collect);
        assertEquals("收藏成功", toast());
        assertEquals("已收藏", collect.getText().toString());
        // Collecting H0001 adds a second record next to the existing H0002 one, for 2.
        assertEquals(2, stored("collections", "userNum", "U1001").size());
        tap(collect);
        assertEquals("已取消收藏", toast());
        assertEquals("收藏房源", collect.getText().toString());
        // Cancelling removes only H0001, so H0002 is the one record left.
        assertEquals("H0002", stored("collections", "userNum", "U1001").get(0).get("houseNum").getAsString());
        tap(page.findViewById(R.id.tv_appointment_house));
        Intent appointment = next();
        assertEquals(AddAppointmentActivity.class.getName(), appointment.getComponent().getClassName());
        // The appointment screen gets the house name that openHousePage read from the server.
        assertEquals("城南花园", appointment.getStringExtra("house_name"));
        tap(page.findViewById(R.id.tv_renchou));
        Intent renChou = next();
        assertEquals(RenChouActivity.class.getName(), renChou.getComponent().getClassName());
        // 认筹 passes the whole house object on.
        assertEquals("H0001", renChou.<HousingInfo>getParcelableExtra("house_info").houseNum);
    }

    /** A room page from the bridge locks the room for the user and reloads the page that opened it; a locked room stays locked. */
    @Test
    public void lockARoom() throws Exception {
        WebViewActivity page = openHeadline();
        WebView web = page.findViewById(R.id.webview);
        js(shadowOf(web).getJavascriptInterface("mimedex"), "viewOpenRoom", "R0101");
        LockWebViewActivity room = open(LockWebViewActivity.class, next());
        assertEquals(ApiManger.API_URL + "app/external/room/R0101/info",
                shadowOf((WebView) room.findViewById(R.id.webview)).getLastLoadedUrl());
        TextView lock = room.findViewById(R.id.tv_lock);
        // The room page shows its lock button.
        assertEquals(View.VISIBLE, lock.getVisibility());
        tap(lock);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("13800000001", "123456");
        // Blanks the opening page so the later URL check can only pass if locking reloads it.
        web.loadUrl("about:blank");
        tap(lock);
        assertEquals("锁定成功", toast());
        JsonObject locked = stored("rooms", "roomNum", "R0101").get(0);
        assertEquals("U1001", locked.get("lockUserNum").getAsString());
        // A successful lock also creates one order for the user.
        assertEquals(1, stored("orders", "userNum", "U1001").size());
        // The opening headline page was reloaded with its original URL.
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0001/headlineDetais", shadowOf(web).getLastLoadedUrl());
        js(shadowOf(web).getJavascriptInterface("mimedex"), "viewOpenRoom", "R0102");
        tap(open(LockWebViewActivity.class, next()).findViewById(R.id.tv_lock));
        assertEquals("该房源已被锁定", toast());
        // R0102 is already locked by U1003, so the lock is refused and the holder is unchanged.
        assertEquals("U1003", stored("rooms", "roomNum", "R0102").get(0).get("lockUserNum").getAsString());
        // The refused lock adds no order: the count stays at 1.
        assertEquals(1, stored("orders", "userNum", "U1001").size());
    }

    /** The cooperation tab shows its page from the main server. */
    @Test
    public void cooperationTabShowsItsPage() {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_cooperation).performClick();
        idle();
        CooperationFragment cooperation = fragment(main, CooperationFragment.class);
        assertEquals(ApiManger.API_URL + "app/external/cooperation",
                shadowOf((WebView) cooperation.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Opens the first headline, so its page is NEWS0001.
     */
    private static WebViewActivity openHeadline() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        home.getView().findViewById(R.id.tv_news_1).performClick();
        return open(WebViewActivity.class, next());
    }

    /** The house page with the extras a house intent carries (CommonUtil.getHouseDetailsIntent); nothing in the app starts it yet. */
    private static HouseWebViewActivity openHousePage(String houseNum) {
        HousingInfo house = new HousingInfo();
        house.houseNum = houseNum;
        // The house name comes from the server's houses data, as the house intent needs it.
        house.houseName = stored("houses", "houseNum", houseNum).get(0).get("houseName").getAsString();
        Intent intent = CommonUtil.getHouseDetailsIntent(RuntimeEnvironment.getApplication(), house);
        return open(HouseWebViewActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), HouseWebViewActivity.class));
    }

    /** Calls a method of the page's JS bridge as the page's script would. */
    private static void js(Object bridge, String name, String... args) throws Exception {
        // Every bridge method here takes only Strings, so the signature is one String per
        // argument; with no arguments it matches the no-argument method.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        // Lets invoke succeed even if the bridge's class is not public.
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
        idle();
    }
}
