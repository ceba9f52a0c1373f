/*
 * Cancels an appointment by its number and reports the server's reply to a CancelAppointView, with
 * a loading view shown while the request runs.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.CancelAppointView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class CancelAppointPresenter extends RxPresenter<CancelAppointView> {

    @Inject
    public CancelAppointPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The loading text is R.string.in_treatment rather than the in_load used by the other
     * presenters in this package.
     */
    public void cancelAppoint(String appointNo) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.cancelAppoint(appointNo).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        // The view receives data.msg, not data.obj.
                        checkNone().showCancelResult(data.msg);
                    }

                    // Both error paths dismiss the loading view and toast the message, so
                    // showCancelResult runs only on success.
                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

}
