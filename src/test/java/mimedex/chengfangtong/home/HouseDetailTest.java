/*
 * Opens the house detail screens and checks them against the test server's data for house H0001.
 * HouseDetailActivity is reached from a home row, and HouseDetailNewActivity from the intent
 * CommonUtil builds. Each tab's content is read from the fragment of that class through view(), so
 * the checks do not depend on which page the pager shows. Both detail activities are
 * FragmentActivity subclasses, so they share the dialAndRecommend checks. The last test covers a
 * house number the server rejects.
 */
package mimedex.chengfangtong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.HouseDetailNewActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.HouseDetailDyFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailHxFragment;
import mimedex.chengfangtong.view.ui.mine.HouseDetailVrFragment;

public class HouseDetailTest extends HomeTestCase {

    /** A house row opens its detail: banner, contact block and the four tabs; the phone dials; Recommend takes the house. */
    @Test
    public void houseOpensItsDetailWithFourTabs() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        ListView list = home.getView().findViewById(R.id.list);
        // Position 1 is the first house under the header, so the detail opens for 城南花园.
        list.performItemClick(shownRow(list, 1), 1, 1);
        HouseDetailActivity detail = open(HouseDetailActivity.class, next());
        assertEquals("城南花园", text(detail, R.id.name_house));
        assertEquals("广州市天河区花城大道1号", text(detail, R.id.location));
        ViewPager pager = detail.findViewById(R.id.lvp_recommend);
        // Tabs are tapped in their display order, and each one must become selected when tapped.
        for (int tab : new int[]{R.id.description, R.id.huxing_pic, R.id.general_view, R.id.estate_dynamics}) {
            tap(detail.findViewById(tab));
            assertTrue(detail.findViewById(tab).isSelected());
        }
        // The last tab tapped, the fourth, leaves the pager on item 3.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("地铁口小区，总建筑面积12万平方米。", ((TextView) view(detail, HouseDetailFragment.class)).getText().toString());
        // The floor-plan fragment's first child is a list holding two plans.
        assertEquals(2, ((ListView) ((android.view.ViewGroup) view(detail, HouseDetailHxFragment.class)).getChildAt(0)).getAdapter().getCount());
        // The VR page URL is built from the local server's port and the house number.
        assertEquals("http://127.0.0.1:" + server.getPort() + "/vr/H0001/index.html",
                shadowOf((WebView) view(detail, HouseDetailVrFragment.class)).getLastLoadedUrl());
        // The dynamics fragment's first child is the notice list, and its row 0 is the first
        // notice, because this list has no header.
        ListView notices = (ListView) ((android.view.ViewGroup) view(detail, HouseDetailDyFragment.class)).getChildAt(0);
        assertEquals("开盘公告", ((TextView) shownRow(notices, 0).findViewById(R.id.title)).getText().toString());
        dialAndRecommend(detail);
    }

    /** The host opens the magic-indicator detail with house_info: banner, contact, tab titles switch the pager, notices reach 楼盘动态. */
    @Test
    public void newDetailSwitchesTabsByTitle() {
        HousingInfo house = new HousingInfo();
        house.houseNum = "H0001";
        // Reuses the extras CommonUtil puts on a house intent and only redirects the target class.
        Intent intent = CommonUtil.getHouseDetailsIntent(App.getInstance(), house).setClass(App.getInstance(), HouseDetailNewActivity.class);
        HouseDetailNewActivity detail = open(HouseDetailNewActivity.class, intent);
        assertEquals("城南花园", text(detail, R.id.name_house));
        // The banner's inner ViewPager is found by type, and its adapter holds two banner
        // pictures.
        assertEquals(2, find(detail.findViewById(R.id.convenient_banner), ViewPager.class, null).getAdapter().getCount());
        ViewPager pager = detail.findViewById(R.id.lvp_recommend);
        // A tab in the magic indicator is found by its title text, and tapping 楼盘动态 moves the
        // pager to item 3.
        tap(find(detail.findViewById(R.id.magic_indicator), "楼盘动态"));
        assertEquals(3, pager.getCurrentItem());
        ListView notices = (ListView) ((android.view.ViewGroup) view(detail, HouseDetailDyFragment.class)).getChildAt(0);
        assertEquals("开盘公告", ((TextView) shownRow(notices, 0).findViewById(R.id.title)).getText().toString());
        // The second indicator also switches the pager: 户型图 is item 1.
        tap(find(detail.findViewById(R.id.magic_indicator_title), "户型图"));
        assertEquals(1, pager.getCurrentItem());
        dialAndRecommend(detail);
    }

    /** The phone dials the house; Recommend asks for a login, then opens AddRecommend with the house. */
    private static void dialAndRecommend(android.support.v4.app.FragmentActivity detail) {
        tap(detail.findViewById(R.id.phone_num));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries the house's contact phone from the server.
        assertEquals("tel:13700000001", dial.getDataString());
        tap(detail.findViewById(R.id.recommend_btn));
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // After the login, the same button opens the recommend screen.
        logIn("13800000001", "123456");
        tap(detail.findViewById(R.id.recommend_btn));
        Intent recommend = next();
        assertEquals(AddRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        // The recommend screen receives the number and name of the house shown on this screen.
        assertEquals("H0001", recommend.getStringExtra("house_num"));
        assertEquals("城南花园", recommend.getStringExtra("house_name"));
    }

    /** A house the server does not know shows its message and no tabs. */
    @Test
    public void unknownHouseIsRefused() {
        HousingInfo house = new HousingInfo();
        house.houseNum = "H9999";
        // Builds the intent by hand with only house_info, carrying a number the server does not
        // know.
        HouseDetailActivity detail = open(HouseDetailActivity.class,
                new Intent().setClassName("mimedex.chengfangtong", HouseDetailActivity.class.getName()).putExtra("house_info", house));
        // The server's error message is shown as a toast.
        assertEquals("楼盘不存在", toast());
        // No adapter on the pager means the tabs were never built.
        assertEquals(null, ((ViewPager) detail.findViewById(R.id.lvp_recommend)).getAdapter());
    }

    /**
     * Returns the view of the first attached fragment of the given class, and fails the test if
     * there is none.
     */
    private static View view(android.support.v4.app.FragmentActivity detail, Class<?> type) {
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError(type + " not shown");
    }
}
