/*
 * Covers subscription orders for houses, payment through Alipay and WeChat, the list of paid
 * subscriptions, and the house and area pickers. house() takes a HousingInfo from the same API
 * call the home list makes. renChou() opens the subscription screen with it, and subscribe()
 * enters an amount and returns the payment intent it starts. order() reads the stored order back
 * from renchouOrders by its number. Both payment SDKs answer not paid unless answerPaidForTest()
 * is called first, and picker results are passed back by hand with receiveResult.
 */
package mimedex.chengfangtong.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.mimedex.imagepicker.bean.SelectListImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.ListSelectActivity;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.model.OrderInfo;
import mimedex.chengfangtong.model.params.RenChouOrderParams;
import mimedex.chengfangtong.view.ui.home.NewSelectHouseActivity;
import mimedex.chengfangtong.view.ui.home.PayOnlineActivity;
import mimedex.chengfangtong.view.ui.home.RenChouActivity;
import mimedex.chengfangtong.view.ui.home.SelectHouseActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyRenChouActivity;
import mimedex.chengfangtong.wxapi.WXPayEntryActivity;

public class PayTest extends AppTestCase {

    /** Waits for the Alipay worker thread to hand its answer to the main thread. */
    static String awaitToast(int shown) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), running the main looper each time until
        // the toast count moves past shown; when the wait runs out it still returns the latest
        // toast.
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
            Thread.sleep(10);
            idle();
        }
        return toast();
    }

    /** The list of a picker screen, which builds its layout in code: a top bar and the list. */
    static ListView list(Activity picker) {
        // content's child 0 is the code-built root and its child 1 is the list after the top bar;
        // reordering that layout breaks this lookup.
        return (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
    }

    /** A house as the home list and the house page hand it on. */
    static HousingInfo house(String houseNum) {
        // Blocks on the first emission of getAreaHouseList with a null argument and returns the
        // matching house, or null when no house has that number.
        for (HousingInfo house : ApiManger.getApiService().getAreaHouseList(null).toBlocking().first().obj) {
            if (house.houseNum.equals(houseNum)) return house;
        }
        return null;
    }

    /** RenChouActivity opened as the house web page opens it (extra house_info). */
    static RenChouActivity renChou(String houseNum) {
        return open(RenChouActivity.class, new Intent(App.getInstance(), RenChouActivity.class).putExtra("house_info", house(houseNum)));
    }

    static JsonObject order(String orderNum) {
        // Order numbers index the array: "RC000002".substring(2) is "000002", parsed as 2, giving
        // index 1; this holds only while orders are stored in number order from 1.
        return server.data().getAsJsonArray("renchouOrders").get(Integer.parseInt(orderNum.substring(2)) - 1).getAsJsonObject();
    }

    /** Subscribes to the house with the amount; returns the PayOnlineActivity intent it starts. */
    static Intent subscribe(RenChouActivity renChou, String amount) {
        ((TextView) renChou.findViewById(R.id.et_money)).setText(amount);
        tap(renChou, R.id.btn_affirm);
        // Null when the screen refused the amount and started nothing.
        return shadowOf(renChou).getNextStartedActivity();
    }

    @Test
    public void subscribeShowsTheSubscriptionOrRefusesASmallAmountOrOpensPayment() {
        logIn("13800000001", "123456");
        // H0003 already holds this user's paid subscription, so the done panel shows with number
        // 001.
        RenChouActivity done = renChou("H0003");
        assertEquals(View.VISIBLE, done.findViewById(R.id.ll_already_renchou).getVisibility());
        assertEquals("001", text(done, R.id.tv_renchou_number));

        RenChouActivity renChou = renChou("H0001");
        assertEquals(View.GONE, renChou.findViewById(R.id.ll_already_renchou).getVisibility());
        // The field starts at the house's minimum of 20000; 19999 is refused with that minimum in
        // the toast, and "." as no amount at all.
        assertEquals("20000", text(renChou, R.id.et_money));
        assertNull(subscribe(renChou, "19999"));
        assertEquals("认筹金不能小于20000", toast());
        assertNull(subscribe(renChou, "."));
        assertEquals("请输入认筹金额", toast());
        // Only the order already in the data remains: refused amounts stored nothing.
        assertEquals(1, server.data().getAsJsonArray("renchouOrders").size());

        // 25000 is accepted: the order is stored with user, house and price but has no
        // serialNumber until payment is confirmed.
        Intent pay = subscribe(renChou, "25000");
        assertEquals(PayOnlineActivity.class.getName(), pay.getComponent().getClassName());
        OrderInfo order = pay.getParcelableExtra("ipay_online_uimodel");
        JsonObject stored = order(order.orderNum);
        assertEquals("U1001 H0001 25000", stored.get("userNum").getAsString() + " " + stored.get("houseNum").getAsString()
                + " " + stored.get("orderPrice").getAsString());
        assertFalse(stored.has("serialNumber"));

        // A minimum with cents is offered as it is.
        HousingInfo cents = house("H0002");
        // Set to 50000.50, the field shows 50000.5: the trailing zero is dropped and the half yuan
        // kept.
        cents.raiseMoney = new BigDecimal("50000.50");
        RenChouActivity priced = open(RenChouActivity.class, new Intent(App.getInstance(), RenChouActivity.class).putExtra("house_info", cents));
        assertEquals("50000.5", text(priced, R.id.et_money));
    }

    @Test
    public void paymentsThatAnswerNotPaidLeaveTheOrderUnpaid() throws Exception {
        logIn("13800000001", "123456");
        Intent intent = subscribe(renChou("H0001"), "25000");
        String orderNum = ((OrderInfo) intent.getParcelableExtra("ipay_online_uimodel")).orderNum;
        ActivityController<PayOnlineActivity> controller = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup();
        PayOnlineActivity pay = controller.get();
        // The sum is shown with one decimal, ¥25000.0.
        assertEquals("¥25000.0", text(pay, R.id.tv_pay_sum));

        // The count is taken before the tap because Alipay answers on a worker thread; awaitToast
        // waits for it to move.
        int shown = ShadowToast.shownToastCount();
        tap(pay, R.id.btn_to_pay);
        // Alipay is the method chosen by default; unprimed, it answers with the cancel message.
        assertEquals("用户取消", awaitToast(shown));

        // With WeChat chosen, paying starts an intent whose prepay id must equal the one stored on
        // the order.
        tap(pay, R.id.rl_wechat);
        tap(pay, R.id.btn_to_pay);
        Intent answer = shadowOf(pay).getNextStartedActivity();
        assertEquals(order(orderNum).get("prepayId").getAsString(), answer.getStringExtra("_wxapi_payresp_prepayid"));
        // WXPayEntryActivity finishes at once and reports the payment as unfinished.
        assertTrue(open(WXPayEntryActivity.class, answer).isFinishing());
        assertEquals("微信支付未完成", toast());

        // Neither answer closes the payment screen or sets serialNumber on the order.
        assertFalse(pay.isFinishing());
        assertFalse(order(orderNum).has("serialNumber"));
        // Ends the payment screen's lifecycle before the test returns.
        controller.pause().stop().destroy();
    }

    @Test
    public void paidAnswersAreConfirmedWithTheServer() throws Exception {
        logIn("13800000001", "123456");
        RenChouActivity renChou = renChou("H0001");
        // Subscribing 20000 to H0001 creates RC000002, the second entry in renchouOrders.
        ActivityController<PayOnlineActivity> alipay = Robolectric.buildActivity(PayOnlineActivity.class, subscribe(renChou, "20000")).setup();
        // Must come before the tap: it makes the next Alipay call report success.
        PayTask.answerPaidForTest();
        int shown = ShadowToast.shownToastCount();
        tap(alipay.get(), R.id.btn_to_pay);
        assertEquals("支付成功", awaitToast(shown));
        assertTrue(alipay.get().isFinishing());
        // The server then assigns serialNumber 001, and the subscription screen, still open, shows
        // the done panel with it.
        assertEquals("001", order("RC000002").get("serialNumber").getAsString());
        assertEquals(View.VISIBLE, renChou.findViewById(R.id.ll_already_renchou).getVisibility());
        assertEquals("001", text(renChou, R.id.tv_renchou_number));
        alipay.pause().stop().destroy();

        // H0002 at 50000 gives RC000003; WeChat's success arrives through WXPayEntryActivity,
        // which closes the payment screen.
        PayOnlineActivity wechat = open(PayOnlineActivity.class, subscribe(renChou("H0002"), "50000"));
        tap(wechat, R.id.rl_wechat);
        com.tencent.mm.sdk.openapi.WXAPIFactory.answerPaidForTest();
        tap(wechat, R.id.btn_to_pay);
        open(WXPayEntryActivity.class, shadowOf(wechat).getNextStartedActivity());
        assertTrue(wechat.isFinishing());
        assertEquals("001", order("RC000003").get("serialNumber").getAsString());
    }

    @Test
    public void mySubscriptionsListThePaidOrdersAndLoadMore() {
        logIn("13800000001", "123456");
        ApiService api = ApiManger.getApiService();
        // Orders every house at its minimum through the API, paying each except H0012; a house
        // whose order comes back null is skipped.
        for (HousingInfo house : api.getAreaHouseList(null).toBlocking().first().obj) {
            RenChouOrderParams params = new RenChouOrderParams();
            params.setUserNum("U1001");
            params.setHouseNum(house.houseNum);
            params.setOrderPrice(house.raiseMoney.toPlainString());
            OrderInfo order = api.addRenChouOrderInfo(params).toBlocking().first().obj;
            if (order != null && !house.houseNum.equals("H0012")) api.paySuccess(order.orderNum).toBlocking().first();
        }
        MyRenChouActivity mine = open(MyRenChouActivity.class, new Intent(App.getInstance(), MyRenChouActivity.class));
        ListView list = mine.findViewById(R.id.list);
        // The first page holds 10 rows; loading more adds an 11th, and refreshing goes back to the
        // first 10.
        assertEquals(10, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        // Row 0 joins house name, price and number: 宝安前海 at 20000 with number 001.
        assertEquals("宝安前海 ¥ 20000 认筹号：001", text(first, R.id.tv_house_name) + " " + text(first, R.id.tv_money)
                + " " + text(first, R.id.tv_renchou_num));
        BGARefreshLayout refresh = mine.findViewById(R.id.refresh_layout);
        refresh.beginLoadingMore();
        idle();
        assertEquals(11, list.getCount());
        refresh.beginRefreshing();
        idle();
        assertEquals(10, list.getCount());
    }

    @Test
    public void aHousePickedForARecommendationComesBack() {
        logIn("13800000001", "123456");
        AddRecommendActivity add = open(AddRecommendActivity.class, new Intent(App.getInstance(), AddRecommendActivity.class));
        // The picker intent is kept so the pick can be handed back with receiveResult, since
        // activities built one by one do not deliver results to each other.
        tap(add, R.id.tv_choose_favorite);
        Intent intent = shadowOf(add).getNextStartedActivity();
        NewSelectHouseActivity pick = open(NewSelectHouseActivity.class, intent);
        ListView list = list(pick);
        assertEquals(12, list.getCount());
        // Position 3 of the 12 houses is 天河御景, which the add screen then shows in the choose
        // field.
        list.performItemClick(null, 3, 3);
        assertTrue(pick.isFinishing());
        shadowOf(add).receiveResult(intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("天河御景", text(add, R.id.tv_choose_favorite));
    }

    @Test
    public void drillingDownToAnAreaPicksOneOfItsHouses() {
        CityInfo city = new CityInfo("广州市", "440100");
        // One city with one area: levels 0 and 1 each list one entry and tap it, and level 2 lists
        // the area's 2 houses and taps the second.
        city.childList = new ArrayList<>(Arrays.asList(new CityInfo("天河区", "440106")));
        Intent intent = new Intent(App.getInstance(), SelectHouseActivity.class)
                .putParcelableArrayListExtra("select_list", new ArrayList<>(Arrays.asList(city)));
        ArrayList<SelectHouseActivity> levels = new ArrayList<>();
        ArrayList<Intent> intents = new ArrayList<>(Arrays.asList(intent));
        for (int level = 0; level < 3; level++) {
            SelectHouseActivity screen = open(SelectHouseActivity.class, intents.get(level));
            ListView list = list(screen);
            assertEquals(level == 2 ? 2 : 1, list.getCount());
            list.performItemClick(null, level == 2 ? 1 : 0, 0);
            levels.add(screen);
            // Each tap starts the next level; its intent opens that level and later matches its
            // result.
            intents.add(shadowOf(screen).getNextStartedActivity());
        }
        // Results climb from the deepest screen: level 2's goes to level 1, then level 1's to
        // level 0.
        for (int level = 1; level >= 0; level--) {
            SelectHouseActivity done = levels.get(level + 1);
            shadowOf(levels.get(level)).receiveResult(intents.get(level + 1), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
        // The top screen finishes with RESULT_OK and the house picked at level 2, H0004 天河御景.
        assertTrue(levels.get(0).isFinishing());
        SelectListImpl house = shadowOf(levels.get(0)).getResultIntent().getParcelableExtra("selected_info");
        assertEquals("H0004 天河御景", house.getCode() + " " + house.getName());
        assertEquals(Activity.RESULT_OK, shadowOf(levels.get(0)).getResultCode());
    }

    @Test
    public void aNestedListDrillsDownAndHandsBackThePickedLeaf() {
        CityInfo city = new CityInfo("广州市", "440100");
        city.childList = new ArrayList<>(Arrays.asList(new CityInfo("天河区", "440106"), new CityInfo("越秀区", "440104")));
        // The top list mixes a city and a house; the house row shows its name at row 1.
        Intent intent = new Intent(App.getInstance(), ListSelectActivity.class).putExtra("title", "选择楼盘")
                .putExtra("drawables_left_id", R.drawable.city_list_position)
                .putParcelableArrayListExtra("select_list", new ArrayList<>(Arrays.asList(city, house("H0004"))));
        ListSelectActivity top = open(ListSelectActivity.class, intent);
        assertEquals("天河御景", text(row(list(top), 1), R.id.tv_select));
        // Tapping the city starts a second ListSelectActivity titled with the city and listing its
        // two areas.
        list(top).performItemClick(null, 0, 0);
        Intent down = shadowOf(top).getNextStartedActivity();
        ListSelectActivity areas = open(ListSelectActivity.class, down);
        assertEquals("广州市 越秀区", text(areas, R.id.tv_topbar_title) + " " + text(row(list(areas), 1), R.id.tv_select));
        list(areas).performItemClick(null, 1, 1);
        // 越秀区, picked at row 1, is passed back, and the top screen then finishes with it as its
        // own result.
        shadowOf(top).receiveResult(down, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertTrue(top.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(top).getResultCode());
        SelectListImpl area = shadowOf(top).getResultIntent().getParcelableExtra("selected_info");
        assertEquals("440104 越秀区", area.getCode() + " " + area.getName());
    }
}
