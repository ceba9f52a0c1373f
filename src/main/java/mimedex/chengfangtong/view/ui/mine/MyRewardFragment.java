/*
 * Shows one paged list of records, either rewards or withdrawals, loaded through
 * RefreshBaseFragment's refresh and load-more flow. loadData fills the shared params with the
 * current page and consume type and returns the API observable. The success callbacks either
 * replace or extend items, then updateList shows them through the adapter matching the consume
 * type. A bus event keyed refresh_withdraw_list reloads only withdraw-type fragments.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.RewardInfoAdapter;
import app.adapter.RewardListAdapter;

import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.model.params.RecordListParams;
import mimedex.chengfangtong.model.uimodel.RewardInfoUiModel;

import rx.Observable;

public class MyRewardFragment extends RefreshBaseFragment {
    @BindView(R.id.list)
    ListView list;

    /**
     * One list is shared by both adapters. The success callbacks replace or extend it.
     */
    List<RewardInfoUiModel> items = new ArrayList<>();
    private RewardListAdapter rewardAdapter;
    private RewardInfoAdapter recordAdapter;
    /**
     * A single params object is reused and overwritten before each request.
     */
    RecordListParams params = new RecordListParams();
    private int consumeType;

    /**
     * Must be called before the fragment loads. The default 0 matches neither type constant, so
     * updateList would fall to recordAdapter.
     */
    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistering in onDestroy, so events are received for
        // the whole life of the fragment, not just its view.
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
        // The adapters must exist before the first refresh, because updateList uses them.
        initAdapters();
        refreshWithLoading();
    }

    private void initAdapters() {
        rewardAdapter = new RewardListAdapter<>(mContext, R.layout.item_list_my_reward, items);
        // Both adapters are built over the same items, but only the one chosen in updateList is
        // ever attached.
        recordAdapter = new RewardInfoAdapter(mContext, R.layout.item_list_integral_record, items);
    }

    @Subscribe
    public void updateWithdrawList(Event<String> event) {
        // The reward-type fragment ignores this event, even when the key matches.
        if (event.key.equals("refresh_withdraw_list") && consumeType == MyRewardActivity.TYPE_WITHDRAW) {
            refreshWithLoading();
        }
    }

    @Override
    public Observable loadData() {
        // currentPage comes from the base class and selects which page the server returns.
        params.setPageNum(currentPage);
        params.setConsumType(consumeType);
        return ApiManger.getApiService().getRecordlist(app.getUserNum(), params);
    }

    @Override
    public void onRefreshSuccess(PageInfoBase pageInfoBase, String msg) {
        // A refresh replaces the whole list; clearing first keeps rows from an earlier load from
        // staying behind.
        items.clear();
        items.addAll(pageInfoBase.result);
        updateList();
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase pageInfoBase, String msg) {
        // Load-more appends, so earlier pages stay on screen.
        items.addAll(pageInfoBase.result);
        updateList();
    }

    private void updateList() {
        if (consumeType == MyRewardActivity.TYPE_REWARD) {
            // The adapter is attached only on the first result, and later results only push data.
            // For example, a reward fragment attaches rewardAdapter on its first refresh, and
            // every later page just calls setRewards.
            if (list.getAdapter() == null) {
                list.setAdapter(rewardAdapter);
            }
            rewardAdapter.setRewards(items);
        } else {
            if (list.getAdapter() == null) {
                list.setAdapter(recordAdapter);
            }
            recordAdapter.setRewards(items);
        }
    }
}
