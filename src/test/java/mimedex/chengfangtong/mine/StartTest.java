/*
 * Checks start-up behaviour: the version check and APK download, the download service, loading the
 * dictionary at launch, and the app's answer to JPush broadcasts. Tests change the server's data
 * or send broadcasts, then run the main looper with idle() or waitFor() and inspect dialogs,
 * started intents, logs and files. get() reads the APK straight from the server over HTTP. Each
 * downloaded file is compared byte for byte with that copy.
 */
package mimedex.chengfangtong.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.SplashActivity;
import mimedex.chengfangtong.view.ui.home.JPushReceiver;
import mimedex.chengfangtong.view.ui.mine.ProfileEditActivity;
import mimedex.chengfangtong.view.ui.service.DownloadService;

public class StartTest extends AppTestCase {

    /** Waits for the installer to be opened, past other screens started meanwhile. */
    static Intent installer() throws InterruptedException {
        // The one-element array lets the lambda keep the intent it last took, since a lambda may
        // only capture effectively final locals; each poll consumes one started intent, so intents
        // that are not ACTION_VIEW are dropped on the way.
        Intent[] seen = {null};
        waitFor(() -> (seen[0] = next()) != null && Intent.ACTION_VIEW.equals(seen[0].getAction()));
        return seen[0];
    }

    /**
     * Reads a URL's whole body; it fetches the expected APK bytes by a path that does not go
     * through the app.
     */
    static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A newer version on the server is offered at the main screen's start and downloaded; the same version is not. */
    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // First start with no newer entry in appVersions: no dialog may appear.
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // The added entry (platform 1, versionCode 36, the APK path, type 2) makes the next main
        // screen start offer an update.
        JsonObject version = new JsonObject();
        version.addProperty("platform", 1);
        version.addProperty("versionCode", 36);
        version.addProperty("url", "download/chengfangtong-2.0.6.apk");
        version.addProperty("type", 2);
        server.data().getAsJsonArray("appVersions").add(version);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The label is checked as V2.0.5, which differs from the 2.0.6 in the download file name.
        assertEquals("V2.0.5", text(dialog.getWindow().getDecorView(), R.id.version_code));
        tap(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        // The update library saves under versionchecklib in the cache dir; the installer intent
        // must point at that same absolute path.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "versionchecklib/chengfangtong-2.0.6.apk");
        // The server listens on the loopback address; this URL is used only to fetch the expected
        // bytes.
        String url = "http://127.0.0.1:" + server.getPort() + "/download/chengfangtong-2.0.6.apk";
        Intent install = installer();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertArrayEquals(get(url), Files.readAllBytes(apk.toPath()));
    }

    /** The download service fetches the APK with its progress notification and opens the installer. */
    @Test
    public void downloadServiceFetchesTheApk() throws Exception {
        String url = "http://127.0.0.1:" + server.getPort() + "/download/chengfangtong-2.0.6.apk";
        // The service start is captured from the shadow application rather than run, then built
        // and given startCommand by hand with startId 1.
        CommonUtil.startDownloadService(url);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Unlike the update dialog's installer intent, which carries a file path, this one carries
        // a content URI.
        assertEquals("content", installer().getData().getScheme());
        boolean completed = false;
        // Progress is logged under the tag "wwww"; |= lets any "100-----progress" entry mark the
        // download as finished, wherever it sits in the log.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("wwww")) completed |= log.msg.equals("100-----progress");
        assertTrue(completed);
        // The service saves into the root of the external files dir, not the cache.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "chengfangtong-2.0.6.apk");
        assertArrayEquals(get(url), Files.readAllBytes(apk.toPath()));
    }

    /** The launcher loads the dictionary into the table; the profile editor names the bound card's bank from it. */
    @Test
    public void dictionaryLandsInTheTable() throws Exception {
        logIn("13800000001", "123456");
        App app = App.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The launcher fills the table in the background, so the test waits until a known
        // CARD_TYPE entry resolves; the WORK_DAY lookup then shows other types landed too.
        waitFor(() -> !DbHelper.getInstance().getParentName("ICBC", "CARD_TYPE").isEmpty());
        assertEquals("3个工作日内", DbHelper.getInstance().getParentName("3", "WORK_DAY"));
        ProfileEditActivity edit = open(ProfileEditActivity.class, new Intent(app, ProfileEditActivity.class));
        assertEquals("中国工商银行", text(edit.getWindow().getDecorView(), R.id.tv_bank_name));
    }

    /** A push notification becomes the red packet broadcast, which the main screen answers; an opened one starts the launcher. */
    @Test
    public void pushGivesTheBroadcastAndOpensTheLauncher() {
        App app = App.getInstance();
        // The main screen is created before the login, and the wallet record must then belong to
        // U1002, the user logged in after it.
        Robolectric.buildActivity(MainActivity.class).setup();
        logIn("13800000002", "abc123");
        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_RECEIVED));
        idle();
        Intent rain = null;
        // The last broadcast with the red packet action is kept; its extra must carry the push's
        // EXTRA_EXTRA JSON unchanged.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) if (JPushReceiver.HONGBAOYU_ACTION.equals(sent.getAction())) rain = sent;
        assertEquals("{\"type\":\"rain\"}", rain.getStringExtra("hongbaoyu"));
        boolean packet = false;
        // Any wallet record for U1002 counts; its amount is not checked here.
        for (JsonElement record : server.data().getAsJsonArray("walletRecords"))
            packet |= record.getAsJsonObject().get("userNum").getAsString().equals("U1002");
        assertTrue(packet);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        app.sendBroadcast(push(JPushInterface.ACTION_NOTIFICATION_OPENED));
        idle();
        Intent opened = next();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        // Opening the notification starts SplashActivity with the same JSON under key_hongbaoyu,
        // the id 7 from push() and FLAG_ACTIVITY_NEW_TASK, which a start from a non-activity
        // context needs.
        assertEquals("{\"type\":\"rain\"}", opened.getStringExtra("key_hongbaoyu"));
        assertEquals(7, opened.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** A JPush broadcast as the push service sends it to the app. */
    static Intent push(String action) {
        // Category and package are the app's own, so the broadcast is addressed to it; id 7 and
        // the JSON extra are what the assertions look for later.
        return new Intent(action).addCategory("mimedex.chengfangtong").setPackage("mimedex.chengfangtong")
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"rain\"}");
    }
}
