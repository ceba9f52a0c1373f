/*
 * Loads the wallet list for a user number and shows it on a RedPacketDetailView. A loading view is
 * shown before the request and dismissed in every outcome. After that, either showWalletList
 * receives the RedPacketListInfo or the error is toasted.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.RedPacketDetailView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.RedPacketListInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class WalletPresenter2 extends RxPresenter<RedPacketDetailView> {
    @Inject
    public WalletPresenter2(ApiService apiService){
        super(apiService);
    }

    public void loadWalletList(String userNum){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // userNum is passed through unchanged. The subscription is registered through addSubscrebe
        // like in the other presenters.
        addSubscrebe(apiService.getWalletList(userNum).compose(RxUtil.<ResultBase<RedPacketListInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RedPacketListInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RedPacketListInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showWalletList(data.obj);
                    }

                    @Override
                    public void onError(int code, String error) {
                        // onError and onFail act the same: dismiss, then toast. The error code is
                        // ignored.
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }));
    }

}
