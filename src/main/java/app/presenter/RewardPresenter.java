/*
 * Requests the reward data for one user and period and passes the result object to a RewardView. A
 * loading view wraps the request, and success, onError and onFail each dismiss it.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.RewardView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.MyRewardNewCommission;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class RewardPresenter extends RxPresenter<RewardView> {
    @Inject
    public RewardPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getReward(String userNum, String period) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The API takes period first and userNum second, the reverse of this method's parameters.
        // Keep that order when changing either signature.
        addSubscrebe(apiService.getReward(period, userNum).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<MyRewardNewCommission>>() {

            @Override
            public void onSuccess(ResultBase<MyRewardNewCommission> data) {
                checkNone().disMissLoadingView();
                // Only data.obj goes to the view, and nothing is toasted on success.
                checkNone().showReward(data.obj);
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
