/*
 * Covers setting a password after an SMS code along three paths: the forgotten login password from
 * Login, the first pay password from Settings, and the rules of the set-password screen.
 * codeAndNext requests a code, reads it back from the test server for the phone in the field, and
 * moves on to SetPasswordActivity. setPassword fills both fields and submits. Results go back to
 * the code screen through Robolectric's receiveResult, which is what lets that screen finish.
 */
package mimedex.chengfangtong.account;

import static mimedex.chengfangtong.account.RegisterTest.userByPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.login.SetPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;

public class PasswordTest extends AppTestCase {

    /** On the code screen: asks for a code, types it and goes on; returns the set-password screen. */
    static SetPasswordActivity codeAndNext(ForgetPasswordActivity forget) {
        // The code has to be requested before server.code can return it. Reading the phone from
        // the field rather than taking it as a parameter keeps this right when Settings fills in
        // the user's phone.
        tap(forget, R.id.bt_verify_code);
        type(forget, R.id.edit_verification_code, server.code(text(forget, R.id.edit_phone)));
        tap(forget, R.id.btn_next);
        return Robolectric.buildActivity(SetPasswordActivity.class, next()).setup().get();
    }

    /**
     * Shared by every path; the submit button of this screen also carries the id btn_register.
     */
    static void setPassword(SetPasswordActivity set, String password, String confirm) {
        type(set, R.id.edit_password, password);
        type(set, R.id.edit_confirm_password, confirm);
        tap(set, R.id.btn_register);
    }

    /** Login's "forgot password" -> code -> new password; the old one is then refused and the new one works. */
    @Test
    public void forgetLoginPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(App.getInstance(), LoginActivity.class)).setup().get();
        tap(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next()).setup().get();
        type(forget, R.id.edit_phone, "13800000002");
        SetPasswordActivity set = codeAndNext(forget);
        setPassword(set, "newpw1", "newpw1");
        assertEquals("设置成功", toast());
        assertTrue(set.isFinishing());
        assertEquals(MD5.md5("newpw1"), userByPhone("13800000002").get("loginPass").getAsString());
        // The code screen closes only when it receives the set screen's result, so the test hands
        // that result back with the set screen's own intent, code and data.
        shadowOf(forget).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertTrue(forget.isFinishing());

        // The old password abc123 is now refused, and the new one logs in, shown by that login
        // screen finishing.
        LoginTest.login(new Intent(App.getInstance(), LoginActivity.class), "13800000002", "abc123");
        assertEquals("用户名或密码错误", toast());
        assertTrue(LoginTest.login(new Intent(App.getInstance(), LoginActivity.class), "13800000002", "newpw1").isFinishing());
    }

    /** Settings' pay password entry without a pay password: code to the user's own phone, then 6 digits; kept after a restart. */
    @Test
    public void setPayPasswordFromSettings() {
        logIn("13800000002", "abc123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.tv_pay_password);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next()).setup().get();
        assertEquals("13800000002", text(forget, R.id.edit_phone));
        // Settings fills in the logged-in user's own phone and disables the field, so the code can
        // only go to that number.
        assertFalse(forget.findViewById(R.id.edit_phone).isEnabled());
        SetPasswordActivity set = codeAndNext(forget);
        setPassword(set, "246810", "246810");
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(MD5.md5("246810"), userByPhone("13800000002").get("payPassword").getAsString());

        App.getInstance().user = null; // a new start reads the stored user
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.tv_pay_password);
        Intent alter = next();
        assertEquals(AlterPasswordActivity.class.getName(), alter.getComponent().getClassName());
        // With a pay password now stored and the user reloaded, the same Settings entry opens the
        // change screen in pay mode instead of the code screen.
        assertEquals("alter_pay_password", alter.getStringExtra("alter_password_type"));
    }

    /** Unknown phones get no code; passwords must agree and have 6 characters. */
    @Test
    public void setPasswordRules() {
        // Built directly with the login-password type, skipping Login's forgot link.
        Intent intent = new Intent(App.getInstance(), ForgetPasswordActivity.class).putExtra("set_password_type", "type_login_password");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        // A phone missing from the server's users gets a refusal toast and no code.
        type(forget, R.id.edit_phone, "13800000077");
        tap(forget, R.id.bt_verify_code);
        assertEquals("该手机号未注册", toast());
        type(forget, R.id.edit_phone, "13800000002");
        SetPasswordActivity set = codeAndNext(forget);
        setPassword(set, "newpw1", "newpw2");
        assertEquals("两次密码不一致，请重新输入", toast());
        setPassword(set, "pw1", "pw1");
        assertEquals("密码不能少于6位", toast());
        // Both failures keep the screen open, and the stored login hash is still that of abc123.
        assertFalse(set.isFinishing());
        assertEquals(MD5.md5("abc123"), userByPhone("13800000002").get("loginPass").getAsString());
    }
}
