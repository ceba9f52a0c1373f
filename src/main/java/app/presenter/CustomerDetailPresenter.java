/*
 * Loads one customer's details by customer number, progress status and room number, and hands the
 * result object to a CustomerDetailView. A loading view wraps the request and is dismissed on
 * success, onError and onFail alike. The two failure paths show their message as a toast.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.CustomerDetailView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.CustomerDetailInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class CustomerDetailPresenter extends RxPresenter<CustomerDetailView> {
    @Inject
    public CustomerDetailPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * All three strings go to getMyCustomerDetail in the order they arrive, and nothing checks
     * them here.
     */
    public void getCustomerDetail(String customNum,String progressingStatus, String roomNum) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyCustomerDetail(customNum, progressingStatus, roomNum).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<CustomerDetailInfo>>() {

            @Override
            public void onSuccess(ResultBase<CustomerDetailInfo> data) {
                checkNone().disMissLoadingView();
                // Only data.obj reaches the view; the result's msg is not shown on success.
                checkNone().showCustomerDetail(data.obj);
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
