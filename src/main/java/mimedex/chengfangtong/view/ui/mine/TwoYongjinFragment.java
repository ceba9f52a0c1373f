/*
 * Shows a paged, expandable list of second-level commission records and opens a detail screen when
 * a child row is tapped. Every load goes through loadSecondCommissions with the cached token, the
 * user number and the current page, and each result comes back through showSecondCommissions.
 * Loads start from onResume, pull-to-refresh and load-more. The page, hasData and loadingMore
 * fields are shared between those listeners and the callback. Page 1 replaces the adapter contents
 * and later pages append, while the two flags decide whether the footer shows no-more-data and
 * whether the list or the empty view is visible.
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
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.SecondCommissionAdapter;
import app.presenter.SecondCommissionPresenter;
import app.view.SecondCommissionView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseFragment;
import mimedex.chengfangtong.model.ListCutomerInfo;
import mimedex.chengfangtong.model.MyRewardSecondCommission;
import mimedex.chengfangtong.model.SecondCommission;
import mimedex.chengfangtong.util.CacheHelper;

public class TwoYongjinFragment extends BaseFragment implements View.OnClickListener,SecondCommissionView {
    @BindView(R.id.listview)
    ExpandableListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    TextView empty;

    @Inject
    SecondCommissionPresenter presenter;

    SecondCommissionAdapter adapter;

    /**
     * Holds only the latest page returned by the presenter, because showSecondCommissions
     * reassigns it on each result; the adapter keeps the accumulated rows.
     */
    List<SecondCommission>secondCommissions = new ArrayList<>();
    /**
     * Page number sent with the next request; onResume and pull-to-refresh reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;
    /**
     * True once a response has returned rows, and false after an empty first page; it selects list
     * or empty view.
     */
    boolean hasData = false;
    /**
     * True after a later page returned rows; an empty later page sets it back to false, which lets
     * the footer switch to no-more-data.
     */
    boolean loadingMore = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_yonjin_2,container,false);
        ButterKnife.bind(this,mContentView);
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, since the presenter field is null until then and attachView
        // is called on it next.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
        adapter = new SecondCommissionAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int group, int child, long id) {
                // Casts the adapter's child to ListCutomerInfo and passes it as a Parcelable under
                // "commission" to the detail screen.
                ListCutomerInfo commission = (ListCutomerInfo) adapter.getChild(group,child);
                Bundle bundle = new Bundle();
                bundle.putParcelable("commission",commission);
                Intent intent = new Intent(getActivity(), CommissionDetail2Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Returning true marks the click as consumed.
                return true;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showSecondCommissions replace the adapter contents
                // instead of appending.
                page = 1;
                if (secondCommissions != null) {
                    secondCommissions.clear();
                }
                presenter.loadSecondCommissions(CacheHelper.getInstance().getToken(),app.getUserInfo().getUserNum(),page);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page 1 shown, the first load-more requests page 2 and its rows
                // are appended.
                page = page+1;
                presenter.loadSecondCommissions(CacheHelper.getInstance().getToken(),app.getUserInfo().getUserNum(),page);
                refreshLayout.finishLoadMore();

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page, so the list is rebuilt rather
        // than extended.
        page=1;
        presenter.loadSecondCommissions(CacheHelper.getInstance().getToken(),app.getUserInfo().getUserNum(),page);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            Log.d("TwoYongjinFragment","TwoYongjinFragment !hidden");
        }else {
            Log.d("TwoYongjinFragment","TwoYongjinFragment hidden");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
        }
    }
    @Override
    public void showSecondCommissions(MyRewardSecondCommission secondCommission) {
        secondCommissions = secondCommission.getSecondCommissions();
        // Case example: page 1 with rows replaces the list and re-enables the footer. Page 3 with
        // rows appends. Page 3 empty after earlier rows sets loadingMore false, which shows
        // no-more-data below.
        if (secondCommissions != null && secondCommissions.size() > 0) {
            if (page == 1) {
                hasData = true;
                adapter.setCommissions(secondCommissions);
                refreshLayout.getRefreshFooter().setNoMoreData(false);
            } else {
                hasData = true;
                loadingMore = true;
                adapter.addCommissions(secondCommissions);
            }
        }else {
            // An empty first page clears the adapter and hides the list. An empty later page with
            // no earlier rows changes nothing.
            if (page == 1) {
                hasData = false;
                adapter.setCommissions(new ArrayList<SecondCommission>());
            } else if (hasData){
                loadingMore = false;
            }
        }
        if (hasData){
            // The footer is marked finished only after a later page came back empty; page 1 never
            // sets it.
            if (!loadingMore && page > 1){
                refreshLayout.getRefreshFooter().setNoMoreData(true);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }else {
            refreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated so the presenter stops calling back into this
        // fragment.
        presenter.detachView();
    }
}
