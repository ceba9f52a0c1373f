/*
 * Checks the points mall's gift grid, its once-a-day sign-in and the points record page against
 * the server's signs list and the user's scoreBalance.
 */
package mimedex.chengfangtong.money;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.IntegralDetailsActivity;
import mimedex.chengfangtong.view.ui.mine.IntegralMallActivity;

public class IntegralMallTest extends MoneyTestCase {

    /** The mall lists the gifts and signs in once a day; its records page shows the points, the sign-in and the exchanges. */
    @Test
    public void signInOnceAndRecords() {
        logIn("13800000001", "123456");
        // Setup with no login check beyond logIn; the grid's adapter is read directly and row 0's
        // view is built by getView, since the grid is not laid out.
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        GridView grid = mall.findViewById(R.id.grid);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("电影票", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("签到", text(mall, R.id.tv_integral));
        // Signing in adds 5 points and scoreBalance reads 125 afterwards, so the user started at
        // 120.
        mall.findViewById(R.id.tv_integral).performClick();
        assertEquals("签到成功，积分+5", toast());
        assertEquals("已签到", text(mall, R.id.tv_integral));
        assertEquals(125, user("U1001").get("scoreBalance").getAsInt());

        // A fresh mall screen must read the signed state from the server, and a second click is
        // refused; signs ends with 2 entries, the new one plus one already in the data.
        IntegralMallActivity again = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        assertEquals("已签到", text(again, R.id.tv_integral));
        again.findViewById(R.id.tv_integral).performClick();
        assertEquals("今日已签到", toast());
        assertEquals(2, server.data().getAsJsonArray("signs").size());

        again.findViewById(R.id.tv_integral_record).performClick();
        // Tab 0 holds the sign-in (+5, shown as "5") and tab 1 the movie-ticket exchange (-50),
        // each read at its first row.
        IntegralDetailsActivity details = next(again, IntegralDetailsActivity.class);
        assertEquals("当前积分：125", text(details, R.id.tv_appointment_amount));
        assertEquals("每日签到", rowText(details, 0, R.id.tv_title));
        assertEquals("5", rowText(details, 0, R.id.tv_integral));
        assertEquals("电影票", rowText(details, 1, R.id.tv_title));
        assertEquals("-50", rowText(details, 1, R.id.tv_integral));
    }
}
