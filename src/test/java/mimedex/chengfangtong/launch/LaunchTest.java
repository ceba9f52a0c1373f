/*
 * Follows the app's start from the manifest's launcher intent, through the advert page and the
 * guide to the main screen. It also checks the silent re-login with the stored user, main tab
 * switching, including after recreation, and the red packet given when the main screen starts.
 * follow() asserts which activity each step starts and that the previous one finishes, then builds
 * the next activity from that very intent. Server records are read from server.data() as JSON.
 */
package mimedex.chengfangtong.launch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.ui.AdvertisingPageActivity;
import mimedex.chengfangtong.view.ui.GuideActivity;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.main.CooperationFragment;
import mimedex.chengfangtong.view.ui.main.HomeFragment;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragment;
import mimedex.chengfangtong.view.ui.main.TodayNewsFragment;
import mimedex.chengfangtong.view.widget.BottomLayoutTextView;

public class LaunchTest extends AppTestCase {

    /** The launcher activity of the manifest, started as Android starts it. */
    private static Activity launch(Intent intent) throws Exception {
        // Builds whichever activity the intent names, so the test follows the manifest rather than
        // a fixed class.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static Intent launcher() {
        App app = App.getInstance();
        // Asks the package manager for the launch intent, as a launcher would.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // Each screen on the start path must finish when it hands over, so back does not return to
        // it.
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** The red packets the server has given this user. */
    private static int packets(String userNum) {
        // Counts wallet records by matching their JSON text for the user number and the word 红包.
        int count = 0;
        for (JsonElement record : server.data().getAsJsonArray("walletRecords")) {
            if (record.toString().contains("\"userNum\":\"" + userNum + "\"") && record.toString().contains("红包")) count++;
        }
        return count;
    }

    @Test
    public void freshInstallGoesThroughAdvertAndGuideToMain() throws Exception {
        AdvertisingPageActivity advert = follow(launch(launcher()), AdvertisingPageActivity.class);
        // Four one-second ticks bring the countdown to "1s后关闭" with nothing started yet; the fifth
        // second starts the guide.
        for (int second = 0; second < 4; second++) shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("1s后关闭", ((TextView) advert.findViewById(R.id.tv_jump)).getText().toString());
        assertNull(shadowOf(advert).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        GuideActivity guide = follow(advert, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the last of the four guide pages.
        pager.setCurrentItem(3);
        shadowOf(getMainLooper()).idle();
        // Clicks whichever laid-out page child has a click listener, which is the enter control on
        // the last page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        MainActivity main = follow(guide, MainActivity.class);
        // Passing the guide clears the first-run flag.
        assertFalse(CacheHelper.getInstance().isFirstInApp());
        assertTrue(((BottomLayoutTextView) main.findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void storedUserLogsInAgainSilently() throws Exception {
        String old = logIn("13800000001", "123456").getToken();
        // Marks the app as already run, so the advert page goes straight to the main screen.
        CacheHelper.getInstance().setFirstInStatus(false);
        AdvertisingPageActivity advert = follow(launch(launcher().putExtra("key_hongbaoyu", "rain")), AdvertisingPageActivity.class);
        // Extras on the launcher intent are carried on to the advert page.
        assertEquals("rain", advert.getIntent().getStringExtra("key_hongbaoyu"));
        String token = CacheHelper.getInstance().getToken();
        // The stored user was logged in again, so the token differs from the one logIn returned.
        assertNotEquals(old, token);
        // The server accepts the new token for a wallet call.
        assertEquals(1, ApiManger.getApiService().getWallet(token).toBlocking().first().result);
        advert.findViewById(R.id.tv_jump).performClick();
        follow(advert, MainActivity.class);

        // A password changed elsewhere: the silent login fails, the user is logged out, the start goes on.
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().addProperty("loginPass", "x");
        // The start still reaches the advert page even though the silent login fails.
        follow(launch(launcher()), AdvertisingPageActivity.class);
        assertFalse(CacheHelper.getInstance().isLogin());
    }

    @Test
    public void mainTabsSwitch() {
        logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.tab_home, R.id.tab_news, R.id.tab_cooperation, R.id.tab_mine};
        Class<?>[] pages = {HomeFragment.class, TodayNewsFragment.class, CooperationFragment.class, PersonalCenterFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Each tab shows the fragment of the class at the same index.
            assertEquals(pages[i], shownPage(main).getClass());
            assertTrue(((BottomLayoutTextView) main.findViewById(tabs[i])).isChecked());
        }
        // Recreated (as on rotation) before the other tabs were opened, each tab still shows its own page.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        for (int i = 1; i < tabs.length; i++) {
            recreated.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], shownPage(recreated).getClass());
        }
        // Logged out, the personal center asks for a login instead.
        App.getInstance().logout();
        main.findViewById(R.id.tab_home).performClick();
        // Home is chosen first so that the tap on the personal center counts as a switch.
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The one page the main screen shows, once its transactions have run. */
    static Fragment shownPage(MainActivity main) {
        // Idles so that pending fragment transactions have run before the fragments are read.
        shadowOf(getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Only visible fragments in the main container count.
            if (page.getId() != R.id.frag_container || page.isHidden()) continue;
            // Fails if a second visible page is found, so exactly one page may show.
            assertNull(shown);
            shown = page;
        }
        return shown;
    }

    @Test
    public void redPacketReachesTheServerWithTheToken() {
        logIn("13800000002", "abc123");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first main start gives this user one red packet.
        assertEquals(1, packets("U1002"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A dialog tells the user the amount was put into the wallet.
        assertTrue(message.getText().toString().endsWith("元已存入您的钱包"));

        // One packet a user: the second start gives none.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The count stays at 1 after a second start.
        assertEquals(1, packets("U1002"));
    }
}
