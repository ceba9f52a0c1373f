/*
 * Covers adding a customer recommendation, finding it in the status tabs and in the detail
 * timeline, searching the all tab, and confirming a recommendation with a comment. page() taps a
 * tab and then takes that tab's page from the pager adapter by index, so tab id and index must
 * match: all 0, recommend 1, sure 2. The form drops a tap that comes within a second of the last
 * one, so a repeated submit uses tapAgain. Results are checked in the server's "promotions"
 * records through stored().
 */
package mimedex.chengfangtong.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.AddRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.MyRecommendActivity;
import mimedex.chengfangtong.view.ui.mine.RecommendDetailActivity;

public class RecommendTest extends ClientsTestCase {

    /** The page of one status tab of MyRecommendActivity, after a tap on the tab. */
    private static View page(MyRecommendActivity screen, int tabId, int index) {
        // The tap comes first so the screen shows that tab before its page is fetched.
        tap(screen, tabId);
        ViewPager pager = screen.findViewById(R.id.lvp_recommend);
        // For this adapter instantiateItem returns the page view itself, hence the cast.
        return (View) pager.getAdapter().instantiateItem(pager, index);
    }

    private static ListView tab(MyRecommendActivity screen, int tabId, int index) {
        return page(screen, tabId, index).findViewById(R.id.list);
    }

    @Test
    public void addRecommendationThenFindItInItsTabAndDetail() throws InterruptedException {
        logIn("13800000001", "123456");
        // The house_num and house_name extras fill in the chosen house, so no picker is needed.
        Intent intent = intent(AddRecommendActivity.class).putExtra("house_num", "H0001").putExtra("house_name", "城南花园");
        AddRecommendActivity add = open(AddRecommendActivity.class, intent);
        assertEquals("城南花园", text(add, R.id.tv_choose_favorite));
        type(add, R.id.et_customer_name, "周先生");
        // The first submit has a name but no phone, and the toast asks for the phone.
        tap(add, R.id.tv_title_right);
        assertEquals("请输入联系电话", toast());
        type(add, R.id.et_contact_number, "13600000009");
        tap(add, R.id.tv_choose_gender);
        // Finds the TextView with the wanted gender text in the window of the latest dialog.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "女"));
        tap(add, R.id.tv_choose_counselor);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Counsellor item 0 was clicked with a null view; the label now shows that counsellor, and
        // the gender label keeps its pick.
        assertEquals("李顾问", text(add, R.id.tv_choose_counselor));
        assertEquals("女", text(add, R.id.tv_choose_gender));
        // The code is requested for the logged-in user's number, and server.code returns that
        // code.
        tap(add, R.id.bt_verify_code);
        // Appending "1" makes a wrong code, which the server must reject.
        type(add, R.id.edit_verification_code, server.code("13800000001") + "1");
        // tapAgain waits past the one-second guard since the submit above.
        tapAgain(add, R.id.tv_title_right);
        assertEquals("验证码不正确，请重新获取", toast());
        type(add, R.id.edit_verification_code, server.code("13800000001"));
        tapAgain(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());
        List<JsonObject> stored = stored("promotions", "linkTel", "13600000009");
        assertEquals(1, stored.size());
        // userSex and promotionStatus are printed with JsonElement.toString, so they must be JSON
        // numbers, since a string would print with quotes; 2 is the gender picked and U1002 the
        // counsellor at row 0.
        assertEquals("H0001 2 U1002 1", stored.get(0).get("houseNum").getAsString() + " " + stored.get(0).get("userSex")
                + " " + stored.get(0).get("operateNum").getAsString() + " " + stored.get(0).get("promotionStatus"));

        MyRecommendActivity screen = open(MyRecommendActivity.class, intent(MyRecommendActivity.class));
        // The recommend tab is index 1; the new recommendation comes first among its two rows.
        ListView recommended = tab(screen, R.id.tv_recommend_recommend, 1);
        assertEquals(2, recommended.getCount());
        assertEquals("周先生", text(row(recommended, 0), R.id.tv_recommend_name));
        ListView sure = tab(screen, R.id.tv_recommend_sure, 2);
        assertEquals("刘女士", text(row(sure, 0), R.id.tv_recommend_name));
        assertEquals(1, sure.getCount());
        clickRow(recommended, 0);
        Intent detailIntent = next();
        // The detail intent carries the promotionNum that the server gave the new record.
        assertEquals(stored.get(0).get("promotionNum").getAsString(), detailIntent.getStringExtra("recommend_num"));
        RecommendDetailActivity detail = open(RecommendDetailActivity.class, detailIntent);
        ListView timeline = detail.findViewById(R.id.list);
        assertEquals("周先生", text(detail, R.id.tv_name));
        // Timeline row 1 is the recommend step.
        assertEquals("推荐", text(row(timeline, 1), R.id.tv_status));
    }

    @Test
    public void searchTheAllTabByName() {
        logIn("13800000001", "123456");
        MyRecommendActivity screen = open(MyRecommendActivity.class, intent(MyRecommendActivity.class));
        View page = page(screen, R.id.tv_recommend_all, 0);
        ListView all = page.findViewById(R.id.list);
        // The all tab shows three rows before the search and one after it.
        assertEquals(3, all.getCount());
        EditText search = page.findViewById(R.id.cet_search);
        search.setText("刘");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, all.getCount());
        assertEquals("刘女士", text(row(all, 0), R.id.tv_recommend_name));
    }

    @Test
    public void confirmRecommendationWithCommentSendsThePickedStatus() {
        logIn("13800000001", "123456");
        // Opens the detail directly for the seeded P0003, with a title extra.
        Intent intent = intent(RecommendDetailActivity.class).putExtra("intent_activity_title", "城南花园").putExtra("recommend_num", "P0003");
        RecommendDetailActivity detail = open(RecommendDetailActivity.class, intent);
        ListView timeline = detail.findViewById(R.id.list);
        assertEquals(2, timeline.getCount());
        tap(detail, R.id.tv_affirm);
        // Item 1 of the status dialog is picked, which opens a comment dialog; its EditText is
        // found by type, with a null text.
        shadowOfAlert(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        AlertDialog comment = ShadowAlertDialog.getLatestAlertDialog();
        find(comment.getWindow().getDecorView(), EditText.class, null).setText("客户已到访");
        tap(comment.getButton(DialogInterface.BUTTON_POSITIVE));
        JsonObject stored = stored("promotions", "promotionNum", "P0003").get(0);
        // Status 2 is stored, and the timeline grows from 2 to 3 rows, with the confirm step and
        // its comment last.
        assertEquals(2, stored.get("promotionStatus").getAsInt());
        assertEquals(3, timeline.getCount());
        assertEquals("确认", text(row(timeline, 2), R.id.tv_status));
        assertEquals("客户已到访", text(row(timeline, 2), R.id.tv_status_detail));
    }

    /**
     * Returns the Robolectric shadow of the dialog, which gives clickOnItem for the status list.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOfAlert(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
