/*
 * Lists the user's subscriptions page by page on top of RefreshBaseActivity. loadData builds the
 * request Observable from the inherited currentPage and the user's number. A page passed to
 * onRefreshSuccess replaces the adapter's list, and one passed to onLoadMoreSuccess is appended to
 * it. In onCreate, setupViews creates the adapter before refreshWithLoading starts the first load,
 * so the results have an adapter to land in.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import app.adapter.RenChouListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.RenChouInfo;
import mimedex.chengfangtong.model.params.RenChouParams;
import mimedex.chengfangtong.view.widget.TopBar;

import rx.Observable;

/**
 * 我的11人气认筹
 */

public class MyRenChouActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.list)
    ListView list;

    RenChouListAdapter<RenChouInfo> adapter;
    /**
     * A single params object is reused, and each load overwrites its page and user number before
     * the request is built.
     */
    RenChouParams requestParams=new RenChouParams();
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_renchou);
        ButterKnife.bind(this);
        initRefreshLayout();
        setupViews();
        refreshWithLoading();
    }

    private void setupViews(){
        topbar.setTitleText(R.string.my_11_popular_recognition_chip)
                .setBackBtnEnable(true).setBackBtnClick()
                .setTopBarClickListener(this);
        // The adapter starts with an empty list until the first page arrives.
        adapter = new RenChouListAdapter<>(mContext,R.layout.item_list_renchou,new ArrayList<RenChouInfo>());
        list.setAdapter(adapter);
    }

    @Override
    public void onTopBarViewClick(View v) {
        switch (v.getId()){
            case R.id.img_btn_left:
                finish();
                break;
        }
    }

    @Override
    public void showEmpty(String msg) {
        // The msg argument is ignored, and a fixed "no subscriptions" text is always shown.
        emptyView.showEmpty("当前没有认筹");
    }

    @Override
    public Observable loadData() {
        // For example, when currentPage is 2 the request asks for page 2.
        requestParams.setPageNum(currentPage);
        requestParams.setUserNum(app.getUserNum());
        return ApiManger.getApiService().getRenChouList(requestParams);
    }

    @Override
    public void onRefreshSuccess(PageInfoBase response, String msg) {
        adapter.setRenChouList(response.result);
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase response, String msg) {
        adapter.appendItems(response.result);
    }
}
