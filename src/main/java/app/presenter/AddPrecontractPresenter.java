/*
 * Sends a caller-built precontract request to the API and drives an AddPrecontractView through it.
 * A loading view opens first, and each of the three outcomes (success, onError, onFail) closes it
 * before showing a toast. Only a successful response also calls addSuccess on the view.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.AddPrecontractView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.AddPrecontractParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public class AddPrecontractPresenter extends RxPresenter<AddPrecontractView> {
    /**
     * Image compression service, injected and held publicly next to the inherited apiService.
     */
    public CompressImageProxyService compressImageService;

    @Inject
    public AddPrecontractPresenter(ApiService apiService, CompressImageProxyService compressImageService) {
        super(apiService);
        this.compressImageService = compressImageService;
    }

    public void addPrecontract(AddPrecontractParams params) {
        // The loading text comes from the in_appointment string resource. It must be open before
        // the request starts, because every callback below dismisses it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_appointment));
        addSubscrebe(apiService.addPrecontract(params).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {

            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                // The toast shows the server's own msg from the result, and only then does
                // addSuccess let the view react.
                checkNone().showToast(data.msg);
                checkNone().addSuccess();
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
