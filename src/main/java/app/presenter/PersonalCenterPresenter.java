/*
 * Fetches personal center data for a user number and shows it on a PersonalCenterView. No loading
 * view is used. Instead, every outcome ends with onRequestFinished: after showPersonalCenter on
 * success, or after a toast on error or failure.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.PersonalCenterView;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.PersonalCenterInfo;
import mimedex.chengfangtong.util.RxUtil;

public class PersonalCenterPresenter extends RxPresenter<PersonalCenterView> {
    @Inject
    public PersonalCenterPresenter(ApiService apiService){
        super(apiService);
    }

    public void loadPersonalCenter(String userNum){
        addSubscrebe(apiService.getPersonalCenter(userNum).compose(RxUtil.<ResultBase<PersonalCenterInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PersonalCenterInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<PersonalCenterInfo> data) {
                        // showPersonalCenter runs before onRequestFinished, so the view already
                        // holds the new data when it is told the request ended.
                        checkNone().showPersonalCenter(data.obj);
                        checkNone().onRequestFinished();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // The error paths also call onRequestFinished, so the view is told the
                        // request ended whether or not data arrived.
                        checkNone().showToast(error);
                        checkNone().onRequestFinished();
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                        checkNone().onRequestFinished();
                    }
                }));
    }
}
