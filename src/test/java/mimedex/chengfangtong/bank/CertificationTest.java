/*
 * Drives the real-name certification screen, reached from the personal info screen, and checks ID
 * card photo uploads against the server's user record. Each test logs in, opens the screen with
 * certification(), and picks pictures through the gallery helper of BankTestCase. It then reads
 * the toast and the user record. Each side gets its own painted colour, so storedColour can show
 * which stored picture came from which pick.
 */
package mimedex.chengfangtong.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.CertificationActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;

public class CertificationTest extends BankTestCase {

    /**
     * Starts the info screen and then taps its name-verification row, so the certification screen
     * is the activity that tap started, and next() returns it.
     */
    static CertificationActivity certification() {
        PersonInfoActivity info = open(PersonInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
        tap(info, R.id.ll_name_vertify);
        return next(CertificationActivity.class);
    }

    /** A cancelled photo dialog does not make the next photo fill both sides; once both are picked they are uploaded. */
    @Test
    public void certifyWithTwoPhotos() throws Exception {
        logIn("13800000001", "123456");
        CertificationActivity certification = certification();
        assertEquals("张明", text(certification, R.id.nick_name));
        assertEquals("440101199001011234", text(certification, R.id.id_card));
        // The front dialog is dismissed with cancel, so the later back picture must fill only the
        // back.
        tap(certification, R.id.img_p);
        choose("取消");
        tap(certification, R.id.img_n);
        // Only the back is picked at this point, so nothing may be uploaded yet and the record
        // still lacks cardBack.
        picture(certification, BLUE);
        assertEquals("请上传正反身份证照片", toast());
        assertFalse(user("U1001").has("cardBack"));
        tap(certification, R.id.img_p);
        picture(certification, RED);
        assertEquals("添加身份证照片成功！", toast());
        JsonObject user = user("U1001");
        // Red for the front and blue for the back show that each side went to its own field and
        // that one picture did not fill both.
        assertTrue(storedColour(user.get("cardPositive").getAsString(), RED));
        assertTrue(storedColour(user.get("cardBack").getAsString(), BLUE));
    }

    /** With the front already stored, picking the back alone uploads it and keeps the front. */
    @Test
    public void oneSideStored() throws Exception {
        // The front is seeded before login, so the screen loads it as already stored and leaves
        // the front view not clickable.
        user("U1001").addProperty("cardPositive", "front.jpg");
        logIn("13800000001", "123456");
        CertificationActivity certification = certification();
        assertFalse(certification.findViewById(R.id.img_p).isClickable());
        tap(certification, R.id.img_n);
        picture(certification, GREEN);
        assertEquals("添加身份证照片成功！", toast());
        assertEquals("front.jpg", user("U1001").get("cardPositive").getAsString());
        assertTrue(storedColour(user("U1001").get("cardBack").getAsString(), GREEN));
    }
}
