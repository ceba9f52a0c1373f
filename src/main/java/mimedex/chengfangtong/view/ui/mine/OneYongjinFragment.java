/*
 * Pages a commission list from FirstCommissionPresenter into a pull-to-refresh ListView, and
 * switches to an empty label when there is nothing to show. pageNum is the shared state: it resets
 * to 1 on resume and on pull-to-refresh, and goes up on load-more. showCommissions reads it to
 * decide whether to replace or append rows and how to set the footer and visibility. Tapping a row
 * opens CommissionDetailActivity with that commission as a parcelable extra.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.CommissionListAdapter;
import app.presenter.FirstCommissionPresenter;
import app.view.FirstCommissionView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.FirstCommission;
import mimedex.chengfangtong.model.MyRewardFristCommission;
import mimedex.chengfangtong.util.CacheHelper;

public class OneYongjinFragment extends BaseFragment implements FirstCommissionView {

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    FirstCommissionPresenter presenter;

    CommissionListAdapter adapter;

    List<FirstCommission> commissions = new ArrayList<>();
    /**
     * Page numbers start at 1. showCommissions reads the current value when a result arrives, not
     * the value the request was made with.
     */
    private int pageNum = 1;

    /**
     * hasData records whether any rows are shown; hasMore is set when a later page returned rows
     * and cleared when a later page comes back empty.
     */
    boolean hasData = false;
    boolean hasMore = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_yonjin_1, container, false);
        ButterKnife.bind(this, mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is injected and attached here, which comes before onResume's first request
        // in the fragment lifecycle.
        getFragmentComponent().inject(this);
        presenter.attachView(this);

        adapter = new CommissionListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from the adapter, so it matches what is displayed.
                FirstCommission firstCommission = (FirstCommission) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("commission", firstCommission);
                Intent intent = new Intent(getActivity(), CommissionDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                if (commissions != null) {
                    // Clears the list last assigned from a result in showCommissions.
                    commissions.clear();
                }
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getUserInfo().getUserNum(), pageNum);
                // The spinner stops right after the request is sent, before any result arrives.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page number goes up before the request, for example from 1 to 2.
                pageNum++;
                presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getUserInfo().getUserNum(), pageNum);
                refreshlayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, including after coming back from the detail screen.
        pageNum = 1;
        presenter.getFirstCommissions(CacheHelper.getInstance().getToken(), app.getUserInfo().getUserNum(), pageNum);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Log.d("OneYongjinFragment", "OneYongjinFragment !hidden");
        } else {
            Log.d("OneYongjinFragment", "OneYongjinFragment hidden");
        }
    }

    @Override
    public void showCommissions(MyRewardFristCommission rewardFristCommission) {
        // Replaced by the result's own list, which may be null.
        commissions = rewardFristCommission.getFirstCommission();
        if (commissions != null && commissions.size() > 0) {
            if (pageNum == 1) {
                hasData = true;
                adapter.setCommissions(commissions);
                // A non-empty first page makes load-more available again on the footer.
                refreshLayout.getRefreshFooter().setNoMoreData(false);
            } else {
                hasData = true;
                hasMore = true;
                // Later pages are appended to the rows already shown.
                adapter.addCommissions(commissions);
            }
        } else {
            // An empty first page clears the list; an empty later page keeps it visible.
            if (pageNum == 1) {
                hasData = false;
                adapter.setCommissions(new ArrayList<FirstCommission>());
            } else if (hasData) {
                // An empty later page only ends paging when earlier rows exist.
                hasMore = false;
            }
        }
        if (hasData) {
            // Trace: page 2 returns rows, so hasMore is true and the footer stays as it was. Page
            // 3 then returns nothing, so hasMore becomes false and the footer shows no more data.
            if (!hasMore && pageNum > 1) {
                refreshLayout.getRefreshFooter().setNoMoreData(true);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            // Without data the list is hidden and only the empty label shows.
            refreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here stops the presenter from calling back into this fragment after it is
        // destroyed.
        presenter.detachView();
    }
}
