/*
 * Shows a paged list of the user's recommendation records, filtered by a promotion status and an
 * optional name keyword typed into a search bar. ButterKnife binds the views in onCreateView, and
 * onActivityCreated builds the adapter and listeners before it starts the first load. loadData
 * builds each request from one shared params object, which holds the user number, the current
 * page, the status and the last searched name. onRefreshSuccess replaces the list and
 * onLoadMoreSuccess appends to it. The fragment is on the event bus from onCreate to onDestroy, so
 * a "refresh_recommend_list" event reloads it.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecommendListAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.RecommendInfo;
import mimedex.chengfangtong.model.params.GetPromotionListParams;
import mimedex.chengfangtong.util.NoDoubleClicksListener;
import mimedex.chengfangtong.view.widget.CleanableEditText;

import rx.Observable;

public class RecommendListFragment extends RefreshBaseFragment {

    /**
     * Status 0 means no status filter: loadData sends null for 0, and the number as a string for
     * the others, so 3 is sent as "3".
     */
    public static final int PROMOTION_STATUS_0 = 0;
    public static final int PROMOTION_STATUS_1 = 1;
    public static final int PROMOTION_STATUS_2 = 2;
    public static final int PROMOTION_STATUS_3 = 3;
    public static final int PROMOTION_STATUS_4 = 4;

    /**
     * Read once by initViews when the adapter is built, and again on every loadData call. Call
     * setPromotionStatus before onActivityCreated, or the adapter is created with the default 0.
     */
    private int promotionStatus;

    @BindView(R.id.list)
    ListView lvRecommend;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.cet_search)
    CleanableEditText cetSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    RecommendListAdapter adapter;
    /**
     * After a refresh this field points at the response's own result list, and later page loads
     * append into that list. onRecommendClick indexes this field, so it must stay the same list
     * that was last handed to the adapter.
     */
    List<RecommendInfo> recommendList = new ArrayList<>();
    /**
     * One params object is reused for every request, so a name set by performSearch stays in
     * effect for later refreshes and page loads until the next search replaces it.
     */
    GetPromotionListParams promotionListParams = new GetPromotionListParams();

    public void setPromotionStatus(int status) {
        this.promotionStatus = status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unRegisterBus in onDestroy, so refreshRecommendList receives events for the
        // whole life of the fragment.
        registerBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unRegisterBus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_my_recommend_list, container, false);
        ButterKnife.bind(this, mContentView);
        initRefreshLayout();
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before the first load, so that the adapter exists when
        // onRefreshSuccess calls setItemsWithKeyword.
        initViews();
        refreshWithLoading();
    }

    private void initViews() {
        llSearch.setVisibility(View.VISIBLE);
        adapter = new RecommendListAdapter(mContext, R.layout.item_list_my_recommend, recommendList, promotionStatus);
        lvRecommend.setAdapter(adapter);
        lvRecommend.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any drag or fling of the list hides the keyboard, and reaching idle does not.
                if (scrollState != SCROLL_STATE_IDLE) {
                    hideSoftInput();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        cetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                }
                // Returning false does not consume the action, so the editor still gets its
                // default handling after the search starts.
                return false;
            }
        });

        tvSearch.setOnClickListener(new NoDoubleClicksListener() {
            @Override
            public void noDoubleClick(View v) {
                performSearch();
                // The keyboard is hidden after the search request starts.
                hideSoftInput();
            }
        });
    }

    private void hideSoftInput() {
        // The keyboard is hidden only while the input method is active and some view has focus,
        // because getWindowToken is called on the focused view. HIDE_NOT_ALWAYS leaves a keyboard
        // that was force-shown open.
        if (((InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE)).isActive() && getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    getActivity().getCurrentFocus()
                            .getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void performSearch() {
        // The field text is trimmed, so "  abc " searches for "abc". An empty field sets the name
        // to "", and refreshWithLoading then starts again from a full refresh.
        promotionListParams.setName(cetSearch.getText().toString().trim());
        refreshWithLoading();
    }

    @Subscribe
    public void refreshRecommendList(Event<String> event) {
        // Events with any other key are ignored.
        if (event.key.equals("refresh_recommend_list")) {
            refreshWithLoading();
        }
    }

    @OnItemClick(R.id.list)
    public void onRecommendClick(int position) {
        // The click position indexes recommendList directly. That list holds the same items that
        // were last passed to the adapter.
        RecommendInfo recommendInfo = recommendList.get(position);
        Intent intent = new Intent(mContext, RecommendDetailActivity.class);
        intent.putExtra("intent_activity_title", recommendInfo.houseName);
        intent.putExtra("recommend_num", recommendInfo.promotionNum);
        showActivity(intent);
    }

    @Override
    public Observable loadData() {
        promotionListParams.setUserNum(app.getUserNum());
        // currentPage comes from the refresh base class and picks which page of results this
        // request asks for.
        promotionListParams.setPageNum(currentPage);
        if (promotionStatus == PROMOTION_STATUS_0) {
            promotionListParams.setPromotionStatusString(null);
        } else {
            promotionListParams.setPromotionStatusString(String.format("%s", promotionStatus));
        }
        return ApiManger.getApiService().getPromotionList(promotionListParams);
    }

    @Override
    public void onRefreshSuccess(PageInfoBase data, String totalMsg) {
        // A refresh replaces the whole list with the newly loaded result and passes the current
        // search name along with the items.
        recommendList = data.result;
        adapter.setItemsWithKeyword(recommendList, promotionListParams.getName());
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase data, String totalMsg) {
        // Appends the next page onto the current list in place, then hands the adapter the same
        // list with the name again.
        recommendList.addAll(data.result);
        adapter.setItemsWithKeyword(recommendList, promotionListParams.getName());
    }
}
