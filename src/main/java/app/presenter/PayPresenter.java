/*
 * Runs three independent ApiService requests for a PayOnlineView: creating a weixin order for an
 * order number, fetching the alipay configuration, and reporting a completed payment. Each request
 * shows a loading view and subscribes through addSubscrebe. In every outcome it dismisses the
 * loading view before passing the result to the view or toasting the error. The methods share no
 * fields, so they can be called in any order.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.PayOnlineView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.WeiXinOrderInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class PayPresenter extends RxPresenter<PayOnlineView> {
    @Inject
    public PayPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * The WeiXinOrderInfo in data.obj goes to onWeixinOrderResult. On error or failure the view
     * gets only a toast and no result callback.
     */
    public void createWeixinOrder(String orderNum){
        checkNone().showLoadingView("请等待...");
        addSubscrebe(apiService.weixinDoOrder(orderNum).compose(RxUtil.<ResultBase<WeiXinOrderInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<WeiXinOrderInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<WeiXinOrderInfo> data) {
                        // Dismissing first means the view's result handler starts with the loading
                        // view already gone.
                        checkNone().disMissLoadingView();
                        checkNone().onWeixinOrderResult(data.obj);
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

    /**
     * The configuration arrives as the raw String in data.obj and goes unchanged to
     * onAlipayConfigResult. It is not parsed here.
     */
    public void loadAlipayConfig(){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.alipayConfig().compose(RxUtil.<ResultBase<String>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onAlipayConfigResult(data.obj);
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

    /**
     * Reports a completed payment for orderNum; onPayCompleted fires only after the server accepts
     * it.
     */
    public void notifyPaySuccess(String orderNum){
        // onError and onFail behave the same: dismiss, then toast the message. The error code is
        // not examined.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.paySuccess(orderNum).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        checkNone().onPayCompleted();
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
