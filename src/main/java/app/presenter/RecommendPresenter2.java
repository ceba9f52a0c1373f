/*
 * Runs two independent requests for a RecommendView. addRecommend posts an AddPromorionParams to
 * ApiService.addRecommend, and loadCounselors fetches the User records linked to a house id. Each
 * request shows a loading view, registers its subscription through addSubscrebe and dismisses the
 * view on every outcome. Success passes the result on to the view, while server errors and
 * failures toast their message. The constructor also keeps the injected CompressImageProxyService
 * in a public field.
 */
package app.presenter;

import java.util.List;

import javax.inject.Inject;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.model.params.AddPromorionParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;
import app.view.RecommendView;

public class RecommendPresenter2 extends RxPresenter<RecommendView> {

    public CompressImageProxyService compressImageService;

    @Inject
    public RecommendPresenter2(ApiService apiService, CompressImageProxyService compressImageService) {
        super(apiService);
        this.compressImageService = compressImageService;
    }

    /**
     * The response carries no typed payload, hence the raw ResultBase. Success toasts the server's
     * own msg and then calls onRecommendAdded, so the message is queued before the view reacts.
     */
    public void addRecommend(AddPromorionParams params) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.addRecommend(params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase base) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(base.msg);
                        checkNone().onRecommendAdded();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }));
    }

    /**
     * houseId goes to getHouseCounselor unchanged. base.obj is forwarded to showCounselors without
     * a null or empty check, so the view must handle both cases.
     */
    public void loadCounselors(String houseId) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getHouseCounselor(houseId).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<User>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<User>> base) {
                        checkNone().disMissLoadingView();
                        checkNone().showCounselors(base.obj);
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMessage) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMessage);
                    }
                }));
    }
}
