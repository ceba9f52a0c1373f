/*
 * Lists the user's customers under year headers, searches them by phone and by name, and opens one
 * customer's detail with its trace and commission pages. A promotion stage's contract price is
 * changed on the server before the screen loads, so the commission page has to show that value.
 */
package mimedex.chengfangtong.clients;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.CustomerDetailActivity;
import mimedex.chengfangtong.view.ui.mine.MyCustomerActivity;

public class CustomerTest extends ClientsTestCase {

    @Test
    public void listSearchAndOpenACustomer() {
        logIn("13800000001", "123456");
        // 12345678.91 is set before the screen opens, so the commission page must print it as
        // "12345678.91元", with two decimals and no exponent or grouping.
        stored("promotionStages", "stage", "commission").get(0).addProperty("contractTotalPrice", 12345678.91);
        MyCustomerActivity screen = open(MyCustomerActivity.class, intent(MyCustomerActivity.class));
        ListView list = screen.findViewById(R.id.list);
        // The five rows include year header rows, at positions 0 and 3, among the customers.
        assertEquals(5, list.getCount());
        assertEquals("2018年", text(row(list, 0), R.id.timestamp));
        assertEquals("赵先生", text(row(list, 1), R.id.name));
        assertEquals("2017年", text(row(list, 3), R.id.timestamp));
        assertEquals("成交", text(row(list, 4), R.id.state));

        EditText search = screen.findViewById(R.id.cet_search);
        search.setText("13600000002");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // Both the phone search and the name search leave two rows, and row 1 is the customer
        // opened below.
        assertEquals(2, list.getCount());
        search.setText("陈");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(2, list.getCount());
        clickRow(list, 1);
        Intent detailIntent = next();

        CustomerDetailActivity detail = open(CustomerDetailActivity.class, detailIntent);
        assertEquals("陈先生", text(detail, R.id.name));
        assertEquals("项目：城南花园", text(detail, R.id.address));
        ListView trace = detail.findViewById(R.id.list_view);
        assertEquals(4, trace.getCount());
        assertEquals("成交", text(row(trace, 0), R.id.tag));
        assertEquals("签约", text(row(trace, 3), R.id.tag));
        // The t3 tab shows the commission page, which is index 2 of the pager.
        tap(detail, R.id.t3);
        ListView commissions = (ListView) ((android.view.View) findPage(detail, 2)).findViewById(R.id.list_view);
        assertEquals(1, commissions.getCount());
        assertEquals("审核状态：未结佣", text(row(commissions, 0), R.id.check_state));
        assertEquals("合同总价：12345678.91元", text(row(commissions, 0), R.id.all_price));
    }

    /**
     * instantiateItem gives the page object for this index without scrolling to it; the caller
     * casts it to View.
     */
    private static Object findPage(CustomerDetailActivity detail, int index) {
        android.support.v4.view.ViewPager pager = detail.findViewById(R.id.lvp_recommend);
        return pager.getAdapter().instantiateItem(pager, index);
    }
}
