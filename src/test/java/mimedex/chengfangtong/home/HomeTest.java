/*
 * Drives the home tab of the main screen under Robolectric. Each test opens MainActivity through
 * openMain and finds its HomeFragment. It then acts on the fragment's list, header, banner and
 * shortcut views. Results are read from the intents the screen starts, taken in order from next(),
 * and from texts, popups and activity results. Positions given to shownRow count the list header
 * as position 0, so house rows start at 1. Any action that needs a login is tapped once to see
 * LoginActivity, then tapped again after logIn.
 */
package mimedex.chengfangtong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.ui.home.TodayBigNewsActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.MapViewDetailActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;

public class HomeTest extends HomeTestCase {

    /** Home shows the stand-in's headlines and first ten houses; pulling up loads the rest, then no more; pulling down starts again. */
    @Test
    public void homeShowsHousesAndLoadsSecondPage() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        ListView list = home.getView().findViewById(R.id.list);
        // The count is one header row plus the first page of ten houses.
        assertEquals(1 + 10, list.getAdapter().getCount());
        // Row 1 is the first house, because position 0 is the header.
        assertEquals("城南花园", ((TextView) shownRow(list, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("▪ 楼市新政发布", ((TextView) home.getView().findViewById(R.id.tv_news_1)).getText().toString());
        BGARefreshLayout refresh = home.getView().findViewById(R.id.refresh_layout);
        // Loading more appends the second page, which holds only two houses: 1 + 10 + 2 = 13.
        refresh.beginLoadingMore();
        assertEquals(1 + 12, list.getAdapter().getCount());
        // A second load adds nothing, so the count staying at 13 shows the short second page was
        // the last one.
        refresh.beginLoadingMore();
        assertEquals(1 + 12, list.getAdapter().getCount());
        // Refreshing drops the appended page and goes back to the first ten houses.
        refresh.beginRefreshing();
        assertEquals(1 + 10, list.getAdapter().getCount());
        // Loads the second page again so that position 12 exists to be clicked.
        refresh.beginLoadingMore();
        // Position 12, with the header counted, is the twelfth house, so the detail intent carries
        // house number H0012.
        list.performItemClick(shownRow(list, 12), 12, 12);
        Intent detail = next();
        assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H0012", detail.<HousingInfo>getParcelableExtra("house_info").houseNum);
    }

    /** Each row button posts its action: intro, map, panorama, recommend (login first), share. */
    @Test
    public void rowButtonsOpenTheirScreens() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        ListView list = home.getView().findViewById(R.id.list);
        // Row 2 is the second house, H0002, whose introduction opens the house detail with that
        // house.
        shownRow(list, 2).findViewById(R.id.tv_project_introduction).performClick();
        assertEquals("H0002", next().<HousingInfo>getParcelableExtra("house_info").houseNum);
        shownRow(list, 2).findViewById(R.id.tv_project_map).performClick();
        Intent map = next();
        assertEquals(MapViewDetailActivity.class.getName(), map.getComponent().getClassName());
        // The map intent carries the page type extra with the value this row button passes.
        assertEquals(15, map.getIntExtra("mapview_page_type", 0));
        shownRow(list, 2).findViewById(R.id.tv_house_panorama).performClick();
        // The panorama page is built on VR_URL rather than API_URL.
        assertEquals(ApiManger.VR_URL + "vr/index.html", next().getStringExtra("intent_web_view_url"));
        // Logged out, the referral button starts LoginActivity instead of the recommend screen.
        shownRow(list, 2).findViewById(R.id.tv_referrals).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("13800000001", "123456");
        shownRow(list, 2).findViewById(R.id.tv_referrals).performClick();
        Intent recommend = next();
        assertEquals(AddRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        // The recommend screen gets both the number and the name of the row's house.
        assertEquals("H0002", recommend.getStringExtra("house_num"));
        assertEquals("滨江一号", recommend.getStringExtra("house_name"));
        shownRow(list, 2).findViewById(R.id.tv_share).performClick();
        // Share starts no activity; it shows a popup window, read from the application shadow.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** A jumping banner and a headline open their pages; the shortcuts open theirs behind the login check. */
    @Test
    public void bannerHeadlinesAndShortcuts() {
        MainActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        ListView list = home.getView().findViewById(R.id.list);
        // The banner view's first child is its pager, whose children are the banner pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) shownRow(list, 0).findViewById(R.id.convenient_banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent adver = next();
        // The first banner page jumps to an advert page whose URL carries its common number.
        assertEquals(ApiManger.API_URL + "app/external/adver?commonNum=AD0001", adver.getStringExtra("intent_web_view_url"));
        pager.getChildAt(1).performClick();
        // The second banner page has no jump, so nothing is started.
        assertNull(next());
        home.getView().findViewById(R.id.tv_news_2).performClick();
        Intent news = next();
        assertEquals(WebViewActivity.class.getName(), news.getComponent().getClassName());
        // Each headline opens the newsInfo detail URL for its own news number, here the second.
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0002/headlineDetais", news.getStringExtra("intent_web_view_url"));
        home.getView().findViewById(R.id.tv_news_3).performClick();
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0003/headlineDetais", next().getStringExtra("intent_web_view_url"));
        home.getView().findViewById(R.id.iv_today_big_news).performClick();
        assertEquals(TodayBigNewsActivity.class.getName(), next().getComponent().getClassName());
        home.getView().findViewById(R.id.my_yonjin).performClick();
        // The commission shortcut is also guarded by the login check.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        logIn("13800000001", "123456");
        home.getView().findViewById(R.id.my_yonjin).performClick();
        assertEquals(MyRewardNewActivity.class.getName(), next().getComponent().getClassName());
        RecyclerView grid = home.getView().findViewById(R.id.rv_function);
        // The fourth laid-out grid item shows a popup rather than starting a screen.
        grid.getChildAt(3).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The city label opens the city picker and shows the city it returns. */
    @Test
    public void cityLabelShowsThePickedCity() {
        MainActivity main = openMain();
        HomeFragment home = fragment(main, HomeFragment.class);
        TextView city = home.getView().findViewById(R.id.tv_title_left);
        // The label starts with the default city before any pick.
        assertEquals("亳州市", city.getText().toString());
        city.performClick();
        Intent picker = next();
        assertEquals(SwitchCityActivity.class.getName(), picker.getComponent().getClassName());
        // Feeds the picker's RESULT_OK back to the main activity, which has to hand it on to the
        // fragment for the label to change.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_city", "深圳市"));
        assertEquals("深圳市", city.getText().toString());
    }
}
