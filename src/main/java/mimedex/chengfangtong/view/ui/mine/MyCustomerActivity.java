/*
 * Shows the agent's customers from the presenter a page at a time, and switches between the plain
 * list and a keyword search that use the same paging. loadPage records the requested page, counts
 * the request and calls the presenter. The presenter answers through showMyCustomers and closes
 * the loading view through disMissLoadingView, which lowers the count. The fields pageNum,
 * requestedPage, pendingRequests, hasMore and keyword tie these steps together. An answer is
 * applied only once the count is back to zero; page 1 replaces the adapter's data and later pages
 * are appended to it.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import app.adapter.CustomerListAdapter;
import app.presenter.MyCustomerPresenter;
import app.view.MyCustomerView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.model.CustomerInfoModelListInfo;
import mimedex.chengfangtong.model.CustomerInfoVOListInfo;
import mimedex.chengfangtong.model.MyCustomerInfo;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * 我的客户: the agent's customers grouped by time, a page at a time (the next page loads when the
 * list is scrolled to its end); a search by phone or name replaces the list. A tap opens the
 * customer's detail.
 */
public class MyCustomerActivity extends AutoLayoutActivity implements MyCustomerView, TopBar.onTopBarClickListener {
    /**
     * Filled by getComponent().inject(this) in onCreate, so it must not be used before that call.
     */
    @Inject
    MyCustomerPresenter presenter;

    TopBar topbar;
    CleanableEditText searchText;
    ListView list;
    CustomerListAdapter adapter;

    /**
     * The last page applied to the adapter; the scroll listener asks for the one after it.
     */
    int pageNum = 1;
    /**
     * The page of the most recent request; showMyCustomers copies it into pageNum when the answer
     * is applied.
     */
    int requestedPage = 1;
    /**
     * Requests whose loading view is still open; it rises in loadPage and falls in
     * disMissLoadingView.
     */
    int pendingRequests = 0;
    /**
     * Turns false once a page comes back null or empty, which stops further scroll loads until a
     * later page 1 has groups again.
     */
    boolean hasMore = true;
    /**
     * An empty keyword means the plain list; any other value routes every page through the search
     * call.
     */
    String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);
        getComponent().inject(this);
        // Attached here and detached in onDestroy.
        presenter.attachView(this);
        topbar = getView(R.id.topbar);
        searchText = getView(R.id.cet_search);
        list = getView(R.id.list);
        topbar.setTitleText(R.string.title_my_customer).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);

        adapter = new CustomerListAdapter(mContext);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, CustomerDetailActivity.class);
                intent.putExtra("user", (CustomerInfoModelListInfo) adapter.getItem(position));
                showActivity(intent);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling stops with the last adapter row visible,
                // the last page was not empty and no request is pending. For example, after page 3
                // fills 40 rows, stopping with row 39 visible calls loadPage(4).
                if (scrollState == SCROLL_STATE_IDLE && hasMore && pendingRequests == 0
                        && view.getLastVisiblePosition() == adapter.getCount() - 1) {
                    loadPage(pageNum + 1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text stays the keyword for all later pages, and an empty box
                    // returns to the plain list; asking for page 1 makes the answer replace the
                    // list.
                    keyword = searchText.getText().toString().trim();
                    loadPage(1);
                    return true;
                }
                return false;
            }
        });
        loadPage(1);
    }

    /**
     * requestedPage is set before the call so that showMyCustomers knows which page the answer
     * belongs to.
     */
    private void loadPage(int page) {
        requestedPage = page;
        pendingRequests++;
        String token = CacheHelper.getInstance().getToken();
        if (keyword.isEmpty()) {
            presenter.getMyCustomers(token, app.getUserNum(), page);
        } else {
            presenter.searchMyCustomers(token, app.getUserNum(), keyword, page);
        }
    }

    @Override
    public void showMyCustomers(MyCustomerInfo customerInfo) {
        // An answer that arrives while any request is still counted is ignored, so only the state
        // after the last outstanding request is shown.
        if (pendingRequests > 0) {
            return;
        }
        pageNum = requestedPage;
        List<CustomerInfoVOListInfo> groups = customerInfo == null ? null : customerInfo.customerInfoVOList;
        // A null answer, a null group list or an empty one all count as the end of the data.
        hasMore = groups != null && !groups.isEmpty();
        // Page 1, from the first load or a search, replaces the rows; any other page adds to them.
        if (pageNum == 1) {
            adapter.replaceData(groups);
        } else {
            adapter.appendData(groups);
        }
    }

    /** The presenter closes the loading view once for each answer or failure, so this counts them. */
    @Override
    public void disMissLoadingView() {
        super.disMissLoadingView();
        pendingRequests--;
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
