/*
 * Exercises the login screen. The login helper builds LoginActivity from a given intent, types the
 * phone and password and taps the button. Each test then checks the toast, the next started
 * screen, the session held by App and CacheHelper, and retrofit's log. The intent's start_type
 * picks the outcome: with START_TYPE_MAIN, Main opens. Without it, the screen starts nothing and
 * posts a login_success event on EventBus, which the Listener class records.
 */
package mimedex.chengfangtong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;

public class LoginTest extends AppTestCase {

    /**
     * Builds a fresh screen on each call, so typing from an earlier attempt never carries over;
     * callers keep the returned activity to check whether it finished.
     */
    static LoginActivity login(Intent intent, String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_password, password);
        tap(login, R.id.btn_login);
        return login;
    }

    /** Login from Settings' logout (start_type 1): the user, token and flag are stored and Main opens; no logged URL holds the password. */
    @Test
    public void loginGoesToMain() {
        Intent intent = new Intent(App.getInstance(), LoginActivity.class).putExtra("start_type", LoginActivity.START_TYPE_MAIN);
        LoginActivity login = login(intent, "13800000001", "123456");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(App.getInstance().isUserLoggedIn());
        assertEquals("U1001", App.getInstance().getUserInfo().userNum);
        assertFalse(CacheHelper.getInstance().getToken().isEmpty());
        // Only retrofit log lines that carry a URL, marked by " http", are checked, and none may
        // contain md5 of the password, the form the server stores.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("retrofit")) if (log.msg.contains(" http")) assertFalse(log.msg, log.msg.contains(MD5.md5("123456")));
    }

    public static class Listener {
        String key;

        @Subscribe
        public void on(Event<String> event) {
            key = event.key;
        }
    }

    /** Empty fields and a wrong password are refused; from a house screen a login posts login_success. */
    @Test
    public void loginRules() {
        Intent intent = new Intent(App.getInstance(), LoginActivity.class);
        login(intent, "", "123456");
        assertEquals("请输入手机号", toast());
        login(intent, "13800000001", "");
        assertEquals("请输入密码", toast());
        LoginActivity login = login(intent, "13800000001", "654321");
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());
        assertFalse(App.getInstance().isUserLoggedIn());

        Listener listener = new Listener();
        // Registered only around the successful login so the recorded key is the one that login
        // posts; unregistering keeps it from hearing later posts.
        EventBus.getDefault().register(listener);
        login = login(intent, "13800000002", "abc123");
        EventBus.getDefault().unregister(listener);
        assertEquals("login_success", listener.key);
        assertTrue(login.isFinishing());
        // Without a start_type no screen is started, so next() finds nothing and returns null.
        assertNull(next());
    }
}
