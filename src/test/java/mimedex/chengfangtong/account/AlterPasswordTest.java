/*
 * Drives the change-password screen for both the login password and the pay password, checking the
 * toasts, the MD5 hashes in the test server's user records and which screens close. The alter
 * helper fills the old, new and confirm fields and submits. Each test logs in first and reaches
 * the screen through Settings, building every next screen from the intent the previous tap
 * started. A changed login password ends the session and reopens Login, while a changed pay
 * password only closes the change screen.
 */
package mimedex.chengfangtong.account;

import static mimedex.chengfangtong.account.RegisterTest.userByPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.mine.AccountAndSecurityActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;

public class AlterPasswordTest extends AppTestCase {

    /**
     * Fills the three fields in order and then submits; on this screen the submit button carries
     * the id btn_register.
     */
    static void alter(AlterPasswordActivity alter, String old, String password, String confirm) {
        type(alter, R.id.edit_raw_password, old);
        type(alter, R.id.edit_password, password);
        type(alter, R.id.edit_confirm_password, confirm);
        tap(alter, R.id.btn_register);
    }

    /** Settings -> Account and security -> change the login password: logged out, all screens closed, Login opens. */
    @Test
    public void changeLoginPassword() {
        logIn("13800000001", "123456");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.ll_modify);
        // next() yields the intent the previous tap started, so each screen is built exactly as
        // the app launched it, extras included.
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class, next()).setup().get();
        tap(account, R.id.set_password);
        AlterPasswordActivity alter = Robolectric.buildActivity(AlterPasswordActivity.class, next()).setup().get();
        alter(alter, "123456", "newpass", "newpass");

        assertEquals("修改成功", toast());
        // The server keeps passwords as MD5 hex, so the stored value is compared with md5 of the
        // new password, found by phone through RegisterTest's helper.
        assertEquals(MD5.md5("newpass"), userByPhone("13800000001").get("loginPass").getAsString());
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // start_type tells Login where to go after a success; with START_TYPE_MAIN, LoginTest
        // shows that Main opens.
        assertEquals(LoginActivity.START_TYPE_MAIN, login.getIntExtra("start_type", -1));
        // Every screen in the chain must be finishing, not only the one that saved.
        assertTrue(settings.isFinishing() && account.isFinishing() && alter.isFinishing());
        assertFalse(App.getInstance().isUserLoggedIn());
        // The old password must now be refused, which shows that the server record changed and not
        // just the local session.
        LoginTest.login(login, "13800000001", "123456");
        assertEquals("用户名或密码错误", toast());
    }

    /** Settings' pay password entry with a pay password set: the old one must be right; fields are checked first. */
    @Test
    public void changePayPassword() {
        logIn("13800000001", "123456");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.tv_pay_password);
        AlterPasswordActivity alter = Robolectric.buildActivity(AlterPasswordActivity.class, next()).setup().get();
        // The checks run in a fixed order: an empty old password is reported first, and each later
        // call corrects one more field to reach the next check.
        alter(alter, "", "135790", "135790");
        assertEquals("请输入原密码", toast());
        alter(alter, "666666", "135790", "135791");
        assertEquals("两次输入的密码不一致", toast());
        // 1357 matches its confirmation but has four characters, under the six required.
        alter(alter, "666666", "1357", "1357");
        assertEquals("密码不能少于6位", toast());
        // Every local check passes here, so the refusal comes from comparing with the stored pay
        // password 666666; the screen stays open and the stored hash is unchanged.
        alter(alter, "123456", "135790", "135790");
        assertEquals("原密码错误", toast());
        assertFalse(alter.isFinishing());
        assertEquals(MD5.md5("666666"), userByPhone("13800000001").get("payPassword").getAsString());

        alter(alter, "666666", "135790", "135790");
        assertEquals("修改成功", toast());
        // Unlike a login password change, this finishes only the change screen; Settings stays
        // open and the session is kept.
        assertTrue(alter.isFinishing() && !settings.isFinishing());
        assertEquals(MD5.md5("135790"), userByPhone("13800000001").get("payPassword").getAsString());
        assertTrue(App.getInstance().isUserLoggedIn());
    }
}
