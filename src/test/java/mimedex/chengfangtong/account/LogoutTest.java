/*
 * Checks that confirming logout in Settings, with Main open underneath, closes both screens,
 * clears the session held by App and CacheHelper, and starts Login with START_TYPE_MAIN. The
 * confirmation is an AlertDialog whose positive button is clicked directly. The main looper is
 * then idled so that work posted by the click runs before the asserts.
 */
package mimedex.chengfangtong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;

public class LogoutTest extends AppTestCase {

    /** Settings' logout, confirmed: user, token and flag cleared, every screen closed, Login opens for Main. */
    @Test
    public void logoutFromSettings() {
        logIn("13800000001", "123456");
        // Main is built so the test can show that logout also closes screens other than Settings.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (next() != null) ; // Home asks for the location permission
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The tap only shows the confirmation dialog; nothing is cleared until its positive button
        // is clicked.
        tap(settings, R.id.bt_quit);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginActivity.START_TYPE_MAIN, login.getIntExtra("start_type", -1));
        assertTrue(settings.isFinishing() && main.isFinishing());
        assertFalse(App.getInstance().isUserLoggedIn());
        assertNull(App.getInstance().getUserInfo());
        // After logout the stored token reads as an empty string rather than null.
        assertEquals("", CacheHelper.getInstance().getToken());
    }
}
