/*
 * Lists the people returned by the invitation endpoint as FriendInfo rows of nickname and login
 * name, using RefreshBaseActivity's refresh and load-more flow. loadData sends the base class's
 * currentPage and the user number. A refresh starts a fresh list and a load-more appends to it;
 * both then hand the whole list to the adapter.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FriendListAdapter;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.PageInfoBase;
import mimedex.chengfangtong.base.RefreshBaseActivity;
import mimedex.chengfangtong.model.FriendInfo;
import mimedex.chengfangtong.model.MyInvitationInfo;
import mimedex.chengfangtong.model.params.PageParamsBase;
import mimedex.chengfangtong.view.widget.TopBar;
import rx.Observable;

/**
 * 我的好友: the people the user brought in (the invitation list), each shown by name and phone
 * number, paged.
 */
public class MyFriendsActivity extends RefreshBaseActivity implements TopBar.onTopBarClickListener {

    TopBar topbar;
    ListView list;
    FriendListAdapter<FriendInfo> adapter;
    /**
     * Holds every row loaded so far; a refresh replaces this list object, so the adapter is given
     * the current list through replaceFriends after each page.
     */
    List<FriendInfo> friends = new ArrayList<>();
    PageParamsBase params = new PageParamsBase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        topbar = getView(R.id.topbar);
        list = getView(R.id.list);
        initRefreshLayout();
        topbar.setTitleText("我的好友").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        adapter = new FriendListAdapter<>(mContext, R.layout.item_list_my_friend, friends);
        list.setAdapter(adapter);
        // Starts the first load with the loading view shown.
        refreshWithLoading();
    }

    @Override
    public Observable loadData() {
        // Copies currentPage into the shared params before each request, so refresh and load-more
        // reuse one params object.
        params.setPageNum(currentPage);
        return apiService.getMyInvitation(app.getUserNum(), params);
    }

    @Override
    public void showEmpty(String message) {
        // The message passed in is not used; this page always shows its own text.
        emptyView.showEmpty("当前没有好友");
    }

    @Override
    public void onRefreshSuccess(PageInfoBase pageInfo, String keyword) {
        // A new list drops the rows of earlier pages before the first page is added.
        friends = new ArrayList<>();
        addFriends(pageInfo);
    }

    @Override
    public void onLoadMoreSuccess(PageInfoBase pageInfo, String keyword) {
        addFriends(pageInfo);
    }

    @SuppressWarnings("unchecked")
    private void addFriends(PageInfoBase pageInfo) {
        // The page result is cast to MyInvitationInfo rows, and each one becomes a FriendInfo
        // built from nickName and loginName.
        for (MyInvitationInfo info : (List<MyInvitationInfo>) pageInfo.result) {
            friends.add(new FriendInfo(info.nickName, info.loginName));
        }
        adapter.replaceFriends(friends);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
