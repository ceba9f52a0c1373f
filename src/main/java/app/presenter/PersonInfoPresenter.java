/*
 * Sends a profile update for the given userNum to ApiService.updatePersonInfo and shows the User
 * returned by the server on a PersonInfoView. A processing message stays on screen while the
 * request runs, and every outcome dismisses it. Success passes base.obj to showPersonInfo, while
 * server errors and failures only toast their message.
 */
package app.presenter;

import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.RequestBody;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.User;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;
import app.view.PersonInfoView;

public class PersonInfoPresenter extends RxPresenter<PersonInfoView> {

    @Inject
    public PersonInfoPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * params maps field names to okhttp RequestBody values and is forwarded as is, so the caller
     * builds every body and this method adds no fields of its own.
     */
    public void updatePersonInfo(String userNum, HashMap<String, RequestBody> params) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.updatePersonInfo(userNum, params).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> base) {
                        checkNone().disMissLoadingView();
                        checkNone().showPersonInfo(base.obj);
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
