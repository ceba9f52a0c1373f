/*
 * Backs a HomeView with three independent requests: the advert list, the current user's sign
 * status, and signing. Sign status and signing both read the user number from the App singleton at
 * call time. Both wrap their request in a loading view that every callback closes. The advert load
 * runs without a loading view, so its callbacks only show data or a toast.
 */
package app.presenter;

import java.util.List;

import javax.inject.Inject;

import app.view.HomeView;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.AdverInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class HomePresenter extends RxPresenter<HomeView> {
    /**
     * Public constants holding the strings "1" and "2".
     */
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    @Inject
    public HomePresenter(ApiService apiService) {
        super(apiService);
    }

    public void getAdverts() {
        // No loading view is opened here, so none of the callbacks below dismiss one, and a failed
        // advert load only shows a toast.
        addSubscrebe(apiService.getAdverInfos().
                compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<AdverInfo>>>() {

                    @Override
                    public void onSuccess(ResultBase<List<AdverInfo>> data) {
                        checkNone().showAdverts(data.obj);
                    }

                    @Override
                    public void onError(int code, String erroMsg) {
                        checkNone().showToast(erroMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().showToast(msg);
                    }
                }));
    }

    public void getSignStatus() {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The user number is read from App when the request is built, so it is whatever user App
        // holds at that moment. The status comes back as a plain string in data.obj.
        addSubscrebe(apiService.getIsSign(App.getInstance().getUserNum()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<String>>() {

            @Override
            public void onSuccess(ResultBase<String> data) {
                checkNone().disMissLoadingView();
                checkNone().showSignStatus(data.obj);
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

    public void addSign() {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_sign));
        // Uses the same user number source as getSignStatus. The raw ResultBase type is enough
        // because only its msg is read.
        addSubscrebe(apiService.addSign(App.getInstance().getUserNum()).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {

            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                checkNone().showToast(data.msg);
                // signSuccess runs after the toast and only on success, never from onError or
                // onFail.
                checkNone().signSuccess();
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
