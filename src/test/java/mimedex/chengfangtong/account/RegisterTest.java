/*
 * Drives registration end to end: Login's register button, the phone code screen, the register
 * form with its city picker, and finally a login with the new account. userByPhone scans the test
 * server's users array for a matching loginName, and the other account tests reuse it to read
 * stored records. Screens that are opened for a result are built from the intent Robolectric
 * recorded. Their results are passed back through receiveResult, because the test plays the part
 * of the system.
 */
package mimedex.chengfangtong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.home.SwitchCityActivity;
import mimedex.chengfangtong.view.ui.login.LoginActivity;
import mimedex.chengfangtong.view.ui.login.RegisterActivity;
import mimedex.chengfangtong.view.ui.login.VerifyPhoneActivity;

public class RegisterTest extends AppTestCase {

    /**
     * Returns the first user whose loginName equals phone, or null when none matches; phone must
     * be non-null because equals is called on it.
     */
    static JsonObject userByPhone(String phone) {
        for (com.google.gson.JsonElement user : server.data().getAsJsonArray("users")) {
            if (phone.equals(user.getAsJsonObject().get("loginName").getAsString())) return user.getAsJsonObject();
        }
        return null;
    }

    /** Opens the code screen from Login's register button, asks for a code and types it. */
    static VerifyPhoneActivity verifyPhone(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(App.getInstance(), LoginActivity.class)).setup().get();
        tap(login, R.id.btn_register);
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, next()).setup().get();
        type(verify, R.id.edit_phone, phone);
        tap(verify, R.id.bt_verify_code);
        return verify;
    }

    /** Login -> register -> code -> nickname, passwords, city from the picker, role -> the new user logs in. */
    @Test
    public void registerAndLogIn() throws Exception {
        // Must run before the picker is built, or its list could lack the city the test looks for.
        Ui.awaitCities();
        VerifyPhoneActivity verify = verifyPhone("13800000009");
        type(verify, R.id.edit_verification_code, server.code("13800000009"));
        tap(verify, R.id.btn_next);
        // Verification starts Register for a result, so the intent is taken from the for-result
        // queue rather than through next().
        ShadowActivity.IntentForResult toRegister = shadowOf(verify).getNextStartedActivityForResult();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister.intent).setup().get();
        type(register, R.id.edit_nikename, "赵新人");
        type(register, R.id.edit_password, "pass99");
        type(register, R.id.edit_confirm_password, "pass99");
        // This tap picks the role; the type of 2 checked in the stored record comes from it.
        tap(register, R.id.tv_channel_staff);
        tap(register, R.id.tv_select_city);
        Intent toCity = shadowOf(register).getNextStartedActivityForResult().intent;
        SwitchCityActivity picker = Robolectric.buildActivity(SwitchCityActivity.class, toCity).setup().get();
        ListView list = picker.findViewById(R.id.list);
        // Starts after any header views and clicks every row named 南京市; the picker finishing
        // afterwards shows that a click landed.
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            if ("南京市".equals(((CityInfo) list.getItemAtPosition(i)).cityName)) list.performItemClick(null, i, i);
        }
        assertTrue(picker.isFinishing());
        // Returned by hand with the same intent the register screen started, as the system would
        // do.
        shadowOf(register).receiveResult(toCity, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("南京市", text(register, R.id.tv_select_city));
        tap(register, R.id.btn_register);

        assertEquals("注册成功", toast());
        assertTrue(register.isFinishing());
        JsonObject user = userByPhone("13800000009");
        assertEquals("赵新人", user.get("nickName").getAsString());
        assertEquals(MD5.md5("pass99"), user.get("loginPass").getAsString());
        // The server stores the code of the picked city, not its name.
        assertEquals("320100", user.get("city").getAsString());
        assertEquals(2, user.get("type").getAsInt());
        // The code screen finishes once it receives the register screen's result.
        shadowOf(verify).receiveResult(toRegister.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertTrue(verify.isFinishing());

        // The new account's password is accepted, and the next started screen is Main.
        LoginActivity login = LoginTest.login(new Intent(App.getInstance(), LoginActivity.class).putExtra("start_type", 1), "13800000009", "pass99");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    /** A code is needed and must match; a known phone is refused; passwords must agree and a city be chosen. */
    @Test
    public void registerRules() {
        // This phone already exists, so the code request is refused, and the following tap finds
        // no code requested.
        VerifyPhoneActivity verify = verifyPhone("13800000001");
        assertEquals("该手机号已注册", toast());
        tap(verify, R.id.btn_next);
        assertEquals("请先获取验证码", toast());
        type(verify, R.id.edit_phone, "13800000008");
        tap(verify, R.id.bt_verify_code);
        // Prefixing a character makes the typed code wrong while the real one stays requested.
        type(verify, R.id.edit_verification_code, "x" + server.code("13800000008"));
        tap(verify, R.id.btn_next);
        assertEquals("验证码不正确，请重新获取", toast());

        // Built directly with the phone extra, skipping a second code step.
        Intent intent = new Intent(App.getInstance(), RegisterActivity.class).putExtra("phone", "13800000008");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(register, R.id.edit_nikename, "新人");
        type(register, R.id.edit_password, "pass99");
        type(register, R.id.edit_confirm_password, "pass98");
        tap(register, R.id.btn_register);
        assertEquals("两次密码不一致，请重新输入", toast());
        type(register, R.id.edit_confirm_password, "pass99");
        tap(register, R.id.btn_register);
        // Once the passwords match, the next check is the city, which was never picked; nothing is
        // stored for this phone.
        assertEquals("请选择所在城市", toast());
        assertFalse(register.isFinishing());
        assertEquals(null, userByPhone("13800000008"));
    }
}
