/*
 * Tests the two-level commission screen: the lists, a row's detail, the settlement application,
 * paging and the rules that block an application. Helpers reach the screen's views through its
 * fragments by index, with 0 for the first level and 1 for the second. commission() finds a server
 * record by userRecordNum so that a test can check its status. apply() goes from a detail screen's
 * title button through the application screen to the success toast. pagesAndNoMoreData copies seed
 * records until both levels need a second page, then checks the counts after load more, refresh
 * and a lifecycle restart.
 */
package mimedex.chengfangtong.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.ApplicationForMaidActivity;
import mimedex.chengfangtong.view.ui.mine.CommissionDetail2Activity;
import mimedex.chengfangtong.view.ui.mine.CommissionDetailActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;
import mimedex.chengfangtong.view.ui.mine.PerfectInfomationActivity;

public class CommissionTest extends BankTestCase {

    static MyRewardNewActivity commissions() {
        return open(MyRewardNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyRewardNewActivity.class));
    }

    /** The page (0 first level, 1 second level) of the commission screen. */
    static View page(MyRewardNewActivity screen, int page) {
        // Relies on the fragment manager listing the two pages in page order; any extra fragment
        // in that list would shift the indices.
        return screen.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /** The list of a page of the commission screen. */
    static AbsListView list(MyRewardNewActivity screen, int page) {
        // The levels use different list ids: R.id.list on the first page and R.id.listview, an
        // ExpandableListView, on the second.
        return page(screen, page).findViewById(page == 0 ? R.id.list : R.id.listview);
    }

    /**
     * The view with this id in that row must be a TextView, or the cast fails.
     */
    static String rowText(AbsListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a row of the list and opens the screen it starts. */
    static <A extends android.app.Activity> A open(AbsListView list, int position, Class<A> type) {
        // The position is passed as both position and id, and next() returns the activity the
        // click started.
        list.performItemClick(row(list, position), position, position);
        return next(type);
    }

    /**
     * Scans every commission in the server data; a number not found throws an AssertionError that
     * names it, instead of a null pointer.
     */
    static JsonObject commission(String userRecordNum) {
        for (JsonElement c : server.data().getAsJsonArray("commissions"))
            if (c.getAsJsonObject().get("userRecordNum").getAsString().equals(userRecordNum)) return c.getAsJsonObject();
        throw new AssertionError(userRecordNum);
    }

    static void apply(android.app.Activity detail, String amount) {
        // The detail's title button starts the application screen, which shows the amount with a ￥
        // prefix and the bound card by its last four digits.
        tap(detail, R.id.tv_title_right);
        ApplicationForMaidActivity maid = next(ApplicationForMaidActivity.class);
        assertEquals(amount, text(maid, R.id.amount));
        assertEquals("尾号4567储蓄卡", text(maid, R.id.bank_num));
        tap(maid, R.id.btn_confirm);
        assertEquals("申请结佣成功！", toast());
        // After a successful application the application screen finishes itself.
        assertTrue(maid.isFinishing());
    }

    /** Both levels are listed; an unsettled one of each is opened and applied for, and the server has it settled. */
    @Test
    public void listOpenAndApply() {
        logIn("13800000001", "123456");
        MyRewardNewActivity screen = commissions();
        AbsListView first = page(screen, 0).findViewById(R.id.list);
        assertEquals(2, first.getAdapter().getCount());
        assertEquals("陈先生", rowText(first, 0, R.id.name));
        assertEquals("城南花园-1栋-1201", rowText(first, 0, R.id.address));
        assertEquals("+8592.00", rowText(first, 0, R.id.total));
        CommissionDetailActivity detail = open(first, 0, CommissionDetailActivity.class);
        assertEquals("未结佣", text(detail, R.id.status));
        apply(detail, "￥8592.00");
        // The server holds the new status at once, but the row shows it only after the refresh
        // reloads page 0.
        assertEquals("已结佣", commission("CR00001").get("status").getAsString());
        ((SmartRefreshLayout) page(screen, 0).findViewById(R.id.refreshLayout)).autoRefresh();
        assertEquals("已结佣", rowText(first, 0, R.id.status));

        // Switches to the second level, whose views live in fragment 1.
        tap(screen, R.id.two_state);
        ExpandableListView second = page(screen, 1).findViewById(R.id.listview);
        assertEquals("王渠道", rowText(second, 0, R.id.name));
        // On the expandable list, row 0 is a group; expanding group 0 turns flat position 1 into
        // that group's first child.
        second.expandGroup(0);
        assertEquals("赵先生", rowText(second, 1, R.id.name));
        CommissionDetail2Activity detail2 = open(second, 1, CommissionDetail2Activity.class);
        assertEquals("4560.00元", text(detail2, R.id.get_money));
        apply(detail2, "￥4560.00");
        assertEquals("已结佣", commission("CR00003").get("status").getAsString());
    }

    /** Ten a page on both levels; loading more appends, an empty page shows "no more data", and after a refresh or a return from a detail loading more reaches the later rows again. */
    @Test
    public void pagesAndNoMoreData() {
        // Ten rounds, each copying two seed records, add twenty records with their own
        // userRecordNum and downline number, which is enough for a second page on both levels.
        for (int i = 0; i < 10; i++) {
            for (String copied : new String[]{"CR00001", "CR00003"}) {
                JsonObject more = commission(copied).deepCopy();
                more.addProperty("userRecordNum", copied + "-" + i);
                more.addProperty("downLineUserNum", "U2" + i);
                server.data().getAsJsonArray("commissions").add(more);
            }
        }
        logIn("13800000001", "123456");
        // Built with a controller instead of open() so the test can drive pause, stop, restart and
        // resume later.
        ActivityController<MyRewardNewActivity> controller = Robolectric.buildActivity(MyRewardNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyRewardNewActivity.class)).setup();
        for (int level = 0; level < 2; level++) {
            AbsListView list = list(controller.get(), level);
            SmartRefreshLayout refresh = page(controller.get(), level).findViewById(R.id.refreshLayout);
            TextView footer = (TextView) refresh.getRefreshFooter();
            assertEquals(10, list.getAdapter().getCount());
            // Each call must have finished by the next assertion; after the second page the count
            // is 12 on level 0 and 11 on level 1, which is 12 - level.
            assertTrue(refresh.autoLoadMore());
            assertEquals(12 - level, list.getAdapter().getCount());
            assertEquals("正在加载...", footer.getText().toString());
            // The third page comes back empty, so the count stays the same and the footer switches
            // to its no-more-data text.
            assertTrue(refresh.autoLoadMore());
            assertEquals(12 - level, list.getAdapter().getCount());
            assertEquals("没有更多数据了", footer.getText().toString());
            // A refresh returns to the first page of 10 and must clear the no-more-data state,
            // because the next load more has to append again.
            assertTrue(refresh.autoRefresh());
            assertEquals(10, list.getAdapter().getCount());
            assertTrue(refresh.autoLoadMore());
            assertEquals(12 - level, list.getAdapter().getCount());
            assertTrue(refresh.autoLoadMore());
            assertEquals("没有更多数据了", footer.getText().toString());
        }
        // Opening a detail, finishing it and cycling the lifecycle simulates a return; each level
        // then shows its first 10 rows, and load more must reach the later rows.
        open(list(controller.get(), 0), 0, CommissionDetailActivity.class).finish();
        controller.pause().stop().restart().start().resume();
        for (int level = 0; level < 2; level++) {
            AbsListView list = list(controller.get(), level);
            assertEquals(10, list.getAdapter().getCount());
            assertTrue(((SmartRefreshLayout) page(controller.get(), level).findViewById(R.id.refreshLayout)).autoLoadMore());
            assertEquals(12 - level, list.getAdapter().getCount());
        }
    }

    /** A settled commission offers no application; without a bound card the application leads to completing the profile. */
    @Test
    public void applyRules() {
        // bindStatus 2 is seeded before login; the test expects the application to lead to the
        // profile screen and the commission to stay unsettled.
        user("U1001").addProperty("bindStatus", 2);
        logIn("13800000001", "123456");
        AbsListView first = page(commissions(), 0).findViewById(R.id.list);
        CommissionDetailActivity settled = open(first, 1, CommissionDetailActivity.class);
        assertEquals("已结佣", text(settled, R.id.status));
        // A settled detail has no title button in its layout at all, so findViewById returns null.
        assertNull(settled.findViewById(R.id.tv_title_right));
        CommissionDetailActivity unsettled = open(first, 0, CommissionDetailActivity.class);
        tap(unsettled, R.id.tv_title_right);
        next(PerfectInfomationActivity.class);
        assertEquals("未结佣", commission("CR00001").get("status").getAsString());
    }
}
