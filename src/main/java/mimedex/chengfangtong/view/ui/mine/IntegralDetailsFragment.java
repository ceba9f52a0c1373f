/*
 * One paged list of points records, reused for both tabs of IntegralDetailsActivity. The tabType
 * set before creation decides which API request loadData returns and is also passed to the
 * adapter. loadData builds the request for currentPage. onRefreshSuccess replaces the shown
 * records with the returned page, and onLoadMoreSuccess appends the page to them.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseFragment;
import mimedex.chengfangtong.model.params.IntegralListParems;
import mimedex.chengfangtong.model.params.RecordListParams;
import mimedex.chengfangtong.model.uimodel.IntegralRecordUiModel;
import mimedex.chengfangtong.util.NoDoubleItemClicksListener;
import app.adapter.IntegralRecordAdapter;

import rx.Observable;

public class IntegralDetailsFragment extends RefreshBaseFragment {
    /**
     * The adapter receives this same list instance at creation and on every setData call.
     */
    List<IntegralRecordUiModel> records = new ArrayList<>();

    RecordListParams recordParams = new RecordListParams();
    IntegralListParems integralParams = new IntegralListParems();

    @BindView(R.id.list)
    ListView list;
    IntegralRecordAdapter adapter;

    /**
     * Defaults to 0, the details tab, if setTabType is never called. It is a plain field and not a
     * fragment argument, so it must be set before onActivityCreated.
     */
    private int tabType;

    public void setTabType(int type) {
        tabType = type;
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
        // The adapter is created first so the list is ready before the first load fills records.
        initAdapter();
        refreshWithLoading();
    }


    private void initAdapter() {
        adapter = new IntegralRecordAdapter(mContext, R.layout.item_list_integral_record, records, tabType);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new NoDoubleItemClicksListener() {
            @Override
            public void noDoubleClick(AdapterView<?> adapterView, View view, int pos, long l) {

            }
        });

    }

    @Override
    public Observable loadData() {
        if (tabType == IntegralDetailsActivity.TAB_INTEGRAL_DETAILS) {
            //   积分记录列表
            recordParams.setPageNum(currentPage);
            // The details tab asks only for records of these three consumption type codes, sent as
            // one comma-separated string.
            recordParams.setConsumTypeString("4,5,6");
            return ApiManger.getApiService().getRecordlist(app.getUserNum(), recordParams);

        } else {
            //积分兑换记录列表
            integralParams.setPageNum(currentPage);
            // The exchange request carries the user number inside its params, while the record
            // request passes it as a separate argument.
            integralParams.setUserNum(app.getUserNum());
            return ApiManger.getApiService().getIntegralExchangelist(integralParams);
        }

    }

    @Override
    public void onRefreshSuccess(PageInfoBase basePageInfo, String mesasge) {
        // Clearing and then adding keeps the same list object that the adapter holds, instead of
        // swapping in the page result.
        records.clear();

        records.addAll(basePageInfo.result);
        adapter.setData(records);
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase basePageInfo, String mesasge) {
        records.addAll(basePageInfo.result);
        adapter.setData(records);
    }
}
