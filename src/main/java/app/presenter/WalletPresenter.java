/*
 * Loads a user's wallet and gives it to a WalletView as a string. The request is wrapped in a
 * loading view that all three callbacks close.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.WalletView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class WalletPresenter extends RxPresenter<WalletView> {
    @Inject
    public WalletPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getWallet(String userNum) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The untyped ResultBase is used because the wallet value is only read through toString.
        addSubscrebe(apiService.getWallet(userNum).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {

            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                // The view receives the printed form of data.obj rather than the object itself.
                checkNone().showWallet(data.obj.toString());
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
