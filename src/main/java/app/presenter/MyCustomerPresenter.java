/*
 * Fetches the user's customer list for a MyCustomerView, either page by page or by a search. Both
 * paths end in the same showMyCustomers call, so the view cannot tell which request produced a
 * result. Each request opens a loading view that its success, onError and onFail callbacks all
 * close. The two failure callbacks show their message as a toast.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.MyCustomerView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.MyCustomerInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class MyCustomerPresenter extends RxPresenter<MyCustomerView> {
    @Inject
    public MyCustomerPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * pageNum arrives as a String and pageSize as an int, and both go to getMyCustomer unchanged.
     */
    public void getMyCustomers(String customerStatus, String pageNum, int pageSize) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyCustomer(customerStatus, pageNum, pageSize).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<MyCustomerInfo>>() {

            @Override
            public void onSuccess(ResultBase<MyCustomerInfo> data) {
                checkNone().disMissLoadingView();
                // data.obj is handed over as is; the presenter keeps no paging state.
                checkNone().showMyCustomers(data.obj);
            }

            @Override
            public void onError(int code, String erroMsg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(erroMsg);
            }
        }, new ApiFailAction() {
            // Like the other failure paths, a transport failure closes the loading view and shows
            // the message.
            @Override
            public void onFail(String msg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(msg);
            }
        }));
    }

    /**
     * The search sends a free-text searchInfo and a phone along with the status and page size, but
     * no page number.
     */
    public void searchMyCustomers(String customerStatus, String searchInfo, String phone, int pageSize) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyCustomerSearch(customerStatus, searchInfo, phone, pageSize).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<MyCustomerInfo>>() {

            @Override
            public void onSuccess(ResultBase<MyCustomerInfo> data) {
                checkNone().disMissLoadingView();
                // Search results go to the same showMyCustomers call as the paged list.
                checkNone().showMyCustomers(data.obj);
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
