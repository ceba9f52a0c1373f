/*
 * Loads RenChou details for a house and creates a RenChou order, both for a RenChouView. Each
 * request reads the current user number from App.getInstance() when it is built, so this presenter
 * keeps no user field. Both requests show a loading view and dismiss it in every outcome before
 * reporting to the view.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.RenChouView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.OrderInfo;
import mimedex.chengfangtong.model.RenChouInfo;
import mimedex.chengfangtong.model.params.RenChouOrderParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class RenChouPresenter extends RxPresenter<RenChouView> {
    @Inject
    public RenChouPresenter(ApiService apiService){
        super(apiService);
    }

    public void loadRenChouDetails(String houseNum){
        checkNone().showLoadingView("请等待...");
        // The user number is read from the App instance when this call builds the request.
        addSubscrebe(apiService.getRenChouDetails(App.getInstance().getUserNum(), houseNum).compose(RxUtil.<ResultBase<RenChouInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RenChouInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RenChouInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showRenChouDetails(data.obj);
                    }

                    @Override
                    public void onError(int code, String error) {
                        checkNone().disMissLoadingView();
                        // Error code 2 is not toasted. Instead the view receives null details, so
                        // showRenChouDetails must accept null; any other code is toasted. The cast
                        // types the null as RenChouInfo for overload resolution.
                        if(code==2){
                            checkNone().showRenChouDetails((RenChouInfo) null);
                        }else {
                            checkNone().showToast(error);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }));
    }

    /**
     * A fresh params object is built per call, holding the current user number, houseNum and
     * orderPrice. orderPrice is passed through as a String without parsing or checks here.
     */
    public void addRenChouOrder(String houseNum,String orderPrice){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        RenChouOrderParams params=new RenChouOrderParams();
        params.setUserNum(App.getInstance().getUserNum());
        params.setHouseNum(houseNum);
        params.setOrderPrice(orderPrice);
        addSubscrebe(apiService.addRenChouOrderInfo(params).compose(RxUtil.<ResultBase<OrderInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<OrderInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<OrderInfo> data) {
                        checkNone().disMissLoadingView();
                        // The OrderInfo from data.obj is handed to onRenChouOrderCreated. Errors
                        // and failures only toast the message.
                        checkNone().onRenChouOrderCreated(data.obj);
                    }

                    @Override
                    public void onError(int code, String error) {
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
