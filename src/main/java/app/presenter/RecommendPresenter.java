/*
 * Loads and updates a promotion's details for a RecommendDetailView through ApiService. Both
 * requests follow one pattern: show a loading view, subscribe via addSubscrebe, then dismiss it in
 * every outcome before passing data or a toast to the view. The constructor also keeps the
 * injected CompressImageProxyService in a public field.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.RecommendDetailView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.RecommendInfo;
import mimedex.chengfangtong.model.params.UpdateRecommendParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public class RecommendPresenter extends RxPresenter<RecommendDetailView> {
    /**
     * Public and non-final, so outside code can read or replace it after injection.
     */
    public CompressImageProxyService compressImageProxyService;

    @Inject
    public RecommendPresenter(ApiService apiService,CompressImageProxyService compressImageProxyService){
        super(apiService);
        this.compressImageProxyService=compressImageProxyService;
    }

    /**
     * promotionNum is sent as given. On success, data.obj, a RecommendInfo, is forwarded to
     * showRecommendDetails.
     */
    public void loadRecommendDetails(String promotionNum){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getRecommendDetails(promotionNum).compose(RxUtil.<ResultBase<RecommendInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RecommendInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RecommendInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().showRecommendDetails(data.obj);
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
     * A new UpdateRecommendParams is built on each call, so separate updates share no params
     * state. promotionStatus and content are sent as given, with no range or empty check here.
     */
    public void updateRecommendInfo(String promotionNum,int promotionStatus,String content){
        checkNone().showLoadingView("提交中...");
        UpdateRecommendParams params=new UpdateRecommendParams();
        params.setPromotionNum(promotionNum);
        params.setPromotionStatus(promotionStatus);
        params.setContent(content);
        addSubscrebe(apiService.updateRecommendInfo(params).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        // The response body is ignored; the view learns only that the update
                        // succeeded.
                        checkNone().disMissLoadingView();
                        checkNone().onUpdateSuccess();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Errors and failures are handled alike: dismiss, then toast the message.
                        // The error code is not examined.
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
