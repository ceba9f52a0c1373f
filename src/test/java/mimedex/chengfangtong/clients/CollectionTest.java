/*
 * Checks the collect/browse screen in the three modes chosen by the my_collect_browse_type extra:
 * 1 for favourites, 2 for browsing history and 3 for recommended houses. Each mode reads its own
 * list from the server. The tests assert row counts and titles, and they check that rows and
 * buttons start the house detail or the recommend form with the right extras.
 */
package mimedex.chengfangtong.clients;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.ui.HouseDetailActivity;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyCollectBrowseActivity;

public class CollectionTest extends ClientsTestCase {

    /**
     * An overload of the inherited open(Class, Intent) that adds the type and title extras the
     * screen reads.
     */
    private static MyCollectBrowseActivity open(int type, String title) {
        return open(MyCollectBrowseActivity.class, intent(MyCollectBrowseActivity.class)
                .putExtra("my_collect_browse_type", type).putExtra("title", title));
    }

    /** Browsing history as the personal centre opens it: newest first; a row opens the house; its recommend button the form. */
    @Test
    public void browsingHistoryOpensTheHouseAndRecommends() {
        logIn("13800000001", "123456");
        MyCollectBrowseActivity screen = open(2, "浏览记录");
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        assertEquals("京西雅苑", text(row(list, 0), R.id.tv_title));
        // Row 1 is the older entry; clicking it starts the house detail with a HousingInfo
        // parcelable under house_info.
        clickRow(list, 1);
        Intent house = next();
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("H0001", ((HousingInfo) house.getParcelableExtra("house_info")).houseNum);
        // The recommend button inside row 0 works apart from the row click, and it passes the
        // house number and name as plain string extras.
        tap(row(list, 0).findViewById(R.id.tv_referrals));
        Intent recommend = next();
        assertEquals(AddRecommendActivity.class.getName(), recommend.getComponent().getClassName());
        assertEquals("H0003 京西雅苑", recommend.getStringExtra("house_num") + " " + recommend.getStringExtra("house_name"));
    }

    /** Favourites (type 1) and recommended houses (type 3, searched by name) come from their own lists. */
    @Test
    public void favouritesAndRecommendedHouses() {
        logIn("13800000001", "123456");
        ListView favourites = open(1, "我的收藏").findViewById(R.id.list);
        assertEquals(1, favourites.getCount());
        assertEquals("滨江一号", text(row(favourites, 0), R.id.tv_title));
        MyCollectBrowseActivity recommended = open(3, "推荐楼盘");
        ListView list = recommended.findViewById(R.id.list);
        // Six houses show before the search and one after it.
        assertEquals(6, list.getCount());
        EditText search = recommended.findViewById(R.id.cet_search);
        search.setText("城南");
        // The search runs on the IME search action and not on text change; idle lets the reload
        // finish.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, list.getCount());
        assertEquals("城南花园", text(row(list, 0), R.id.tv_title));
    }
}
