/*
 * Checks both news lists: the headlines tab's RecyclerView and TodayBigNewsActivity's ListView.
 * Each shows ten items, then twelve after loading more. A row opens the newsInfo detail URL for
 * its own news number.
 */
package mimedex.chengfangtong.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.home.TodayBigNewsActivity;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.TodayNewsFragment;

public class NewsTest extends HomeTestCase {

    /** The headlines tab pages the news (top one first, then newest) and a row opens its page. */
    @Test
    public void newsTabPagesAndOpensARow() {
        MainActivity main = openMain();
        main.findViewById(R.id.tab_news).performClick();
        // Idling lets the tab switch's fragment transaction run before the fragment is looked up.
        idle();
        TodayNewsFragment news = fragment(main, TodayNewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.rv_news);
        assertEquals(10, list.getAdapter().getItemCount());
        ((BGARefreshLayout) news.getView().findViewById(R.id.refresh_layout)).beginLoadingMore();
        // The second page adds two items, for twelve in all.
        assertEquals(12, list.getAdapter().getItemCount());
        // Laying out the RecyclerView makes its rows exist as children, so getChildAt can reach
        // them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Child 1 is the second item: the top story comes first, then the newest.
        assertEquals("五月成交量回升", ((TextView) list.getChildAt(1).findViewById(R.id.title_news)).getText().toString());
        list.getChildAt(1).findViewById(R.id.item_news).performClick();
        // The second row opens NEWS0002, the same page the home's second headline opens.
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0002/headlineDetais", next().getStringExtra("intent_web_view_url"));
    }

    /** The home news image opens the big news list, which pages the same news; a row opens its page. */
    @Test
    public void bigNewsFromTheHomeImage() {
        HomeFragment home = fragment(openMain(), HomeFragment.class);
        home.getView().findViewById(R.id.iv_today_big_news).performClick();
        TodayBigNewsActivity bigNews = open(TodayBigNewsActivity.class, next());
        ListView list = bigNews.findViewById(R.id.list);
        assertEquals(10, list.getAdapter().getCount());
        ((BGARefreshLayout) bigNews.findViewById(R.id.refresh_layout)).beginLoadingMore();
        assertEquals(12, list.getAdapter().getCount());
        // This list has no header, so position 11 is the twelfth item.
        assertEquals("房贷利率回落", ((TextView) shownRow(list, 11).findViewById(R.id.tv_title)).getText().toString());
        list.performItemClick(shownRow(list, 11), 11, 11);
        // The twelfth item's page is NEWS0012.
        assertEquals(ApiManger.API_URL + "app/external/newsInfo/NEWS0012/headlineDetais", next().getStringExtra("intent_web_view_url"));
    }
}
