/*
 * Checks the personal-centre tab of the main screen for a logged-in user: the counts it shows, how
 * it reloads them, and where its header, grid and popups lead. Each test reaches the tab through
 * centre(), then changes the backend data through the server and user helpers inherited from
 * AppTestCase to see the screen pick the changes up. The share and QR popups are read back as the
 * latest popup window, and the QR bitmap is decoded with ZXing to check its content.
 */
package mimedex.chengfangtong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import de.greenrobot.event.EventBus;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.WebViewActivity;
import mimedex.chengfangtong.view.ui.main.PersonalCenterFragment;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyCollectBrowseActivity;
import mimedex.chengfangtong.view.ui.mine.MyCustomerActivity;
import mimedex.chengfangtong.view.ui.mine.MyInvitationActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardNewActivity;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;
import mimedex.chengfangtong.view.ui.mine.SettingsActivity;

public class PersonalCenterTest extends AppTestCase {

    /**
     * Builds the main activity, taps the mine tab and returns the view of the fragment it
     * attaches, failing if no such fragment is present.
     */
    static View centre() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tab_mine));
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalCenterFragment) return f.getView();
        throw new AssertionError("no personal centre");
    }

    /** The tab shows the user and the stand-in's counts; refresh and the count event reload them. */
    @Test
    public void centreShowsCountsAndReloads() {
        logIn("13800000001", "123456");
        View centre = centre();
        assertEquals("张经纪", text(centre, R.id.tv_name2));
        assertEquals("3人", text(centre, R.id.recommend_customer));
        assertEquals("1单", text(centre, R.id.recommend_conclude));

        // Adding one promotion with status 3 for this user raises both counts by one (customers 3
        // to 4, deals 1 to 2). Renaming the user checks that the name reloads along with the
        // counts.
        JsonObject promotion = new JsonObject();
        promotion.addProperty("userNum", "U1001");
        promotion.addProperty("promotionStatus", 3);
        server.data().getAsJsonArray("promotions").add(promotion);
        user("U1001").addProperty("nickName", "张经理");
        SwipeRefreshLayout refresh = centre.findViewById(R.id.refresh_layout2);
        refresh.setRefreshing(true);
        // setRefreshing(true) does not notify the listener, so the listener is fetched by
        // reflection and called directly. It must clear the refreshing state itself, as checked
        // below.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        idle();
        assertEquals("4人", text(centre, R.id.recommend_customer));
        assertEquals("2单", text(centre, R.id.recommend_conclude));
        assertEquals("张经理", text(centre, R.id.tv_name2));
        assertTrue(!refresh.isRefreshing());

        // Adding the same record again and posting the count event should reload without a swipe,
        // taking customers from 4 to 5.
        server.data().getAsJsonArray("promotions").add(promotion);
        EventBus.getDefault().post(new Event("update_personal_center_count", ""));
        idle();
        assertEquals("5人", text(centre, R.id.recommend_customer));
    }

    /** The header opens the profile, the service and rules pages and the settings; the grid its screens and shares. */
    @Test
    public void headerAndGridOpenTheirScreens() throws Exception {
        logIn("13800000001", "123456");
        View centre = centre();
        tap(centre.findViewById(R.id.civ_avatar2));
        assertEquals(PersonInfoActivity.class.getName(), next().getComponent().getClassName());
        tap(centre.findViewById(R.id.customer));
        assertEquals(ApiManger.API_URL + "app/external/commonProblem/myService", next().getStringExtra("intent_web_view_url"));
        tap(centre.findViewById(R.id.rule));
        assertEquals(ApiManger.API_URL + "app/external/detail?commonType=5", next().getStringExtra("intent_web_view_url"));
        tap(centre.findViewById(R.id.set));
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());

        GridView grid = centre.findViewById(R.id.gridview);
        // Index i is grid position i. Positions 5 and 6 are null because they open popups rather
        // than screens, and those are checked separately below.
        Class<?>[] screens = {AddRecommendActivity.class, MyCustomerActivity.class, MyRewardNewActivity.class,
                MyWalletActivity.class, MyInvitationActivity.class, null, null, MyCollectBrowseActivity.class, WebViewActivity.class};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i] == null) continue;
            grid.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        // Position 9 opens nothing and only shows a toast.
        grid.performItemClick(null, 9, 9);
        assertEquals("敬请期待", toast());
        grid.performItemClick(null, 5, 5);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The test expects the failure toast after choosing the share target.
        tap(find(share.getContentView(), "微信好友"));
        idle();
        assertEquals("分享失败", toast());

        // Storage permissions are granted before position 6 is tapped, so that it shows the QR
        // popup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        grid.performItemClick(null, 6, 6);
        PopupWindow qr = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Comparing with the share popup ensures a new popup was opened rather than the old one
        // read again.
        assertTrue(qr != share && qr.isShowing());
        Bitmap code = ((BitmapDrawable) find(qr.getContentView(), ImageView.class, null).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The bitmap's pixels are fed to ZXing, so the check is on what the QR code encodes: the
        // share URL ending in the user number.
        BinaryBitmap read = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals(ApiManger.API_URL + "app/external/agentfx/U1001", new QRCodeReader().decode(read).getText());
        tap(find(qr.getContentView(), "微信朋友圈"));
        // Choosing the moments target writes the QR image to share_qr_code.jpg under the external
        // files directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "share_qr_code.jpg").length() > 0);
    }
}
