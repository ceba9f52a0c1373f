/*
 * Sends a user's feedback text to ApiService.addFeedBack and reports the outcome to a
 * FeedBackView. submitFeedBack fills the shared params object, shows a loading view, then
 * registers the request through addSubscrebe. The callbacks dismiss the loading view on success,
 * on server error and on failure.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.FeedBackView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.AddFeedBackParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class FeedBackPresenter extends RxPresenter<FeedBackView> {
    /**
     * A single params object lasts for the presenter's lifetime. Every submitFeedBack call
     * overwrites its userNum and content before sending it.
     */
    private AddFeedBackParams feedBackParams=new AddFeedBackParams();

    @Inject
    public FeedBackPresenter(ApiService apiService){
        super(apiService);
    }

    public void submitFeedBack(String userNum,String content){
        feedBackParams.setUserNum(userNum);
        feedBackParams.setContent(content);
        checkNone().showLoadingView(CommonUtil.getString(R.string.feed_back_ing));
        addSubscrebe(apiService.addFeedBack(feedBackParams).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    // The server's own message is toasted, and onFeedBackSuccess fires before the
                    // loading view is dismissed.
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().showToast(data.msg);
                        checkNone().onFeedBackSuccess();
                        checkNone().disMissLoadingView();
                    }

                    @Override
                    public void onError(int code, String error) {
                        checkNone().showToast(error);
                        checkNone().disMissLoadingView();
                    }
                }, new ApiFailAction() {
                    // A failure only dismisses the loading view. Unlike onError, it shows no
                    // toast.
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                    }
                }));


    }
}
