/*
 * Lists the invited agents from the invitation endpoint through RefreshBaseActivity's refresh and
 * load-more flow. loadData sends currentPage and the user number. A refresh takes the page's
 * result list as the data and a load-more adds the next page to that list; each time the list is
 * passed to the adapter.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.InvitationListAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.MyInvitationInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.view.widget.TopBar;
import rx.Observable;

/**
 * 我的邀请: the agents the user invited, with their reported customers and deals, paged.
 */
public class MyInvitationActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    TopBar topbar;
    ListView list;
    InvitationListAdapter adapter;
    List<MyInvitationInfo> invitations = new ArrayList<>();
    PageParamsBase params = new PageParamsBase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);
        topbar = getView(R.id.topbar);
        list = getView(R.id.list);
        initRefreshLayout();
        topbar.setTitleText("我的邀请").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // The adapter starts with the empty list; every later page reaches it through
        // setInvitations.
        adapter = new InvitationListAdapter(mContext, R.layout.item_list_my_invitation, invitations);
        list.setAdapter(adapter);
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        // The base class's currentPage is copied into the shared params before each request.
        params.setPageNum(currentPage);
        return apiService.getMyInvitation(app.getUserNum(), params);
    }

    @Override
    public void showEmpty(String message) {
        // The message passed in is ignored in favour of this page's own text.
        emptyView.showEmpty("当前没有邀请");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRefreshSuccess(PageInfoBase pageInfo, String keyword) {
        // The page's own result list becomes the data, so later load-mores add straight into that
        // list.
        invitations = pageInfo.result;
        adapter.setInvitations(invitations);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadMoreSuccess(PageInfoBase pageInfo, String keyword) {
        // Appends to whatever list the last refresh set; the adapter is handed the list again so
        // that it redraws.
        invitations.addAll(pageInfo.result);
        adapter.setInvitations(invitations);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
