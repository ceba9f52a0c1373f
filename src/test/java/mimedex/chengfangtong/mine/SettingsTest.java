/*
 * Drives the settings screen and the screens it opens under Robolectric. Each tap is checked
 * against view text, the cache directory or the server's stored data. Both tests reach settings
 * through settings(), which logs in before opening it. The account screen's name and the stored
 * feedback's user number therefore belong to that one user.
 */
package mimedex.chengfangtong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.login.AlterPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.AboutActivity;
import mimedex.chengfangtong.view.ui.mine.AccountAndSecurityActivity;
import mimedex.chengfangtong.view.ui.mine.OpinionFeedBackActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;

public class SettingsTest extends AppTestCase {

    /**
     * Logs in before opening, so every test starting here runs as the same user, whose name and
     * user number the later assertions expect.
     */
    static SettingsActivity settings() {
        logIn("13800000001", "123456");
        return open(SettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
    }

    /** Settings shows the cache size and clears it; its rows open account and security, about and feedback. */
    @Test
    public void cacheIsClearedAndRowsOpenTheirScreens() throws Exception {
        // Writes 3 * 1024 * 1024 = 3,145,728 zero bytes under the cache directory before the
        // screen opens, so the size shown on first display is in megabytes rather than nothing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/a.jpg");
        // mkdirs is needed because Files.write does not create the missing pictures directory and
        // would throw instead.
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        SettingsActivity settings = settings();
        assertTrue(text(settings.getWindow().getDecorView(), R.id.cash_size).endsWith("MB"));
        // Clearing is checked two ways: the file itself must be gone, and the label must be
        // recomputed to "0K" rather than keep the earlier MB figure.
        tap(settings.findViewById(R.id.clean_cach));
        assertFalse(cached.exists());
        assertEquals("0K", text(settings.getWindow().getDecorView(), R.id.cash_size));

        tap(settings.findViewById(R.id.ll_modify));
        AccountAndSecurityActivity account = next(AccountAndSecurityActivity.class);
        assertEquals("张经纪", text(account.getWindow().getDecorView(), R.id.user_name));
        // The password row's screen is not built here; only the started intent is checked, for its
        // target class and the extra that selects the login-password variant.
        tap(account.findViewById(R.id.set_password));
        Intent alter = next();
        assertEquals(AlterPasswordActivity.class.getName(), alter.getComponent().getClassName());
        assertEquals("alter_login_password", alter.getStringExtra("alter_password_type"));
        // Settings stays open under the screens it starts, so this tap and the next go to
        // settings, not to the account screen opened before.
        tap(settings.findViewById(R.id.tv_about));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_topbar_title));
        // Only the target class is checked here; the feedback screen itself is driven by the next
        // test.
        tap(settings.findViewById(R.id.tv_feedback));
        assertEquals(OpinionFeedBackActivity.class.getName(), next().getComponent().getClassName());
    }

    /** Feedback: the counter follows the text up to 300 characters; empty text is refused; sent text is kept. */
    @Test
    public void feedbackIsCheckedCountedAndStored() {
        // settings() logs in again, so the stored feedback record must carry user number U1001.
        tap(settings().findViewById(R.id.tv_feedback));
        OpinionFeedBackActivity feedback = next(OpinionFeedBackActivity.class);
        TextView content = feedback.findViewById(R.id.et_content);
        assertEquals("0/300", text(feedback.getWindow().getDecorView(), R.id.tv_count));
        // Whitespace-only text counts as empty: submitting it is refused with a toast and nothing
        // reaches the server's feedback list.
        content.setText("   ");
        tap(feedback.findViewById(R.id.sumbit));
        assertEquals("请填写反馈内容", toast());
        // stored is the array held in the server's data, so the later size check of 1 sees the
        // submission without reading it again.
        JsonArray stored = server.data().getAsJsonArray("feedbacks");
        assertEquals(0, stored.size());
        // new char[350] is 350 '\0' characters, each replaced by one CJK character; the counter
        // reads 300/300, so the field keeps at most 300 rather than counting past it.
        content.setText(new String(new char[350]).replace('\0', '好'));
        assertEquals("300/300", text(feedback.getWindow().getDecorView(), R.id.tv_count));
        // Eight CJK characters give 8/300: the count is in characters, not bytes.
        content.setText("希望增加楼盘视频");
        assertEquals("8/300", text(feedback.getWindow().getDecorView(), R.id.tv_count));
        // A successful submit stores the user number with the text, shows a toast and closes the
        // screen.
        tap(feedback.findViewById(R.id.sumbit));
        assertEquals(1, stored.size());
        JsonObject kept = stored.get(0).getAsJsonObject();
        assertEquals("U1001", kept.get("userNum").getAsString());
        assertEquals("希望增加楼盘视频", kept.get("content").getAsString());
        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }
}
