/*
 * Asks the server for a status and passes it to a CheckStatusView as text; no loading view is
 * shown at any point.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.CheckStatusView;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.RxUtil;

public class CheckStatusPresenter extends RxPresenter<CheckStatusView> {

    @Inject
    public CheckStatusPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The request takes no arguments. On success the result is turned into text with
     * data.obj.toString(), so data.obj must be non-null.
     */
    public void checkStatus() {
        addSubscrebe(apiService.checkStatus().compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().showStatus(data.obj.toString());
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // Only the numeric code reaches the view; the error message is dropped.
                        checkNone().showStatusError(code);
                    }
                }, new ApiFailAction() {
                    // This callback is empty, so the view gets no signal on this path.
                    @Override
                    public void onFail(String errorMsg) {

                    }
                }));
    }

}
