/*
 * Checks the live list and the invitation and friends lists. The live list is not filled at once,
 * so the test polls until the grid has items. Each round advances the main looper by 200 ms and
 * sleeps 20 ms, for up to 10 s of real time. The invitation test checks the rows and that the
 * phone icon starts a dial intent.
 */
package mimedex.chengfangtong.clients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;

import java.time.Duration;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.MyFriendsActivity;
import mimedex.chengfangtong.view.ui.mine.MyInvitationActivity;
import mimedex.chengfangtong.view.ui.mine.MyLiveActivity;
import mimedex.chengfangtong.view.ui.mine.MyLiveListActivity;

public class LiveAndInvitationTest extends ClientsTestCase {

    /** The live list comes from the stand-in's zhibo base (not archived ones); a cover opens the live. */
    @Test
    public void listLivesAndOpenOne() throws InterruptedException {
        logIn("13800000001", "123456");
        MyLiveListActivity screen = open(MyLiveListActivity.class, intent(MyLiveListActivity.class));
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // The deadline limits the wait, so a load that never arrives fails the count assertion
        // instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (grid.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        // No rows are laid out in the test, so a holder is created with view type 1 and bound by
        // hand to position 1.
        RecyclerView.ViewHolder cell = grid.getAdapter().createViewHolder(grid, 1);
        grid.getAdapter().bindViewHolder(cell, 1);
        assertEquals("滨江一号项目讲解", text(cell.itemView, R.id.title));
        tap(cell.itemView.findViewById(R.id.cover));
        Intent live = next();
        assertEquals(MyLiveActivity.class.getName(), live.getComponent().getClassName());
        // The id extra identifies the live that the cover opens.
        assertEquals("1002", live.getStringExtra("id"));
    }

    /** The agents the user invited, with their reported customers and deals; the phone icon dials. */
    @Test
    public void listInvitationsAndFriends() {
        logIn("13800000001", "123456");
        MyInvitationActivity screen = open(MyInvitationActivity.class, intent(MyInvitationActivity.class));
        ListView list = screen.findViewById(R.id.list);
        assertEquals(2, list.getCount());
        // Name and reported-customer count are joined with a space; the first agent has 1
        // customer.
        assertEquals("李顾问 1", text(row(list, 0), R.id.name) + " " + text(row(list, 0), R.id.customer_num));
        tap(row(list, 0).findViewById(R.id.phone));
        // next() is the dial intent, whose data is a tel: URI for the agent's phone.
        assertEquals("tel:13800000002", next().getData().toString());
        ListView friends = open(MyFriendsActivity.class, intent(MyFriendsActivity.class)).findViewById(R.id.list);
        assertEquals(2, friends.getCount());
        // Friend row 1 shows a name and a phone number.
        assertEquals("王渠道 13900000003", text(row(friends, 1), R.id.tv_friend_name) + " " + text(row(friends, 1), R.id.tv_phone_number));
    }
}
