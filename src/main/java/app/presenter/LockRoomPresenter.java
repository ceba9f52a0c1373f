/*
 * Locks a room for the current user. It builds LockParams from the room number and the App's user
 * number, sends them to lockRoom, and reports to the LockRoomView through a loading view, toasts
 * and lockSuccess.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.LockRoomView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.LockParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class LockRoomPresenter extends RxPresenter<LockRoomView> {
    @Inject
    public LockRoomPresenter(ApiService apiService) {
        super(apiService);
    }

    public void lockRoom(final String roomNum) {
        LockParams lockParams = new LockParams();
        // The order type is fixed at 2 for every lock request; callers cannot change it.
        lockParams.setOrderType(2);
        lockParams.setRoomNum(roomNum);
        lockParams.setUserNum(App.getInstance().getUserNum());
        // The loading view opens only after the params are built, just before the request goes
        // out.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.lockRoom(lockParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {

            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                // Success shows a fixed message rather than data.msg, then lockSuccess lets the
                // view react.
                checkNone().showToast("锁定成功");
                checkNone().lockSuccess();
            }

            @Override
            public void onError(int code, String erroMsg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(erroMsg);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(msg);
            }
        }));
    }
}
