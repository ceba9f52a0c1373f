package mimedex.chengfangtong.view.ui;

import android.view.View;

import javax.inject.Inject;

import app.presenter.LockRoomPresenter;
import app.view.LockRoomView;
import de.greenrobot.event.EventBus;
import mimedex.chengfangtong.model.Event;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.view.ui.login.LoginActivity;

/**
 * 房屋详情: the web page of one room, with a "锁定房源" button that locks the room for the user.
 * After a lock every open web page reloads, so the room shows as locked.
 */
public class LockWebViewActivity extends WebViewActivity implements LockRoomView {
    @Inject
    LockRoomPresenter presenter;
    String roomNum;

    @Override
    protected void initTopBar() {
        super.initTopBar();
        getComponent().inject(this);
        presenter.attachView(this);
        roomNum = getIntent().getStringExtra("room_num");
        webUrl = FileUtil.getWbeViewUrl(String.format("app/external/room/%s/info", roomNum));
    }

    @Override
    protected void initListeners() {
        tvLock.setVisibility(View.VISIBLE);
        tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (app.isUserLoggedIn()) {
                    presenter.lockRoom(roomNum);
                } else {
                    showActivity(LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void lockSuccess() {
        EventBus.getDefault().post(new Event("refresh_house_web_view", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
