/*
 * Submits a registration for a RegisterView. submitRegister copies the form values into a params
 * object kept for the presenter's lifetime and shows a loading view. It then calls
 * ApiService.register with the account as a separate argument next to the params. Every outcome
 * dismisses the loading view first.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.RegisterView;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.model.params.RegisterParams;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.RxUtil;

public class RegisterPresenter extends RxPresenter<RegisterView> {
    /**
     * Reused across calls; each submit overwrites the password, nick name, city and type.
     */
    RegisterParams registerParams=new RegisterParams();

    @Inject
    public RegisterPresenter(ApiService apiService){
        super(apiService);
    }

    public void submitRegister(String account,String password,String nickName,String city,boolean typeFlag){
        registerParams.setLoginPass(password);
        registerParams.setNickName(nickName);
        registerParams.setCity(city);
        // typeFlag true sends type 1 and false sends type 2, so only these two values are ever
        // sent.
        registerParams.setType(typeFlag?1:2);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.register(account,registerParams).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().disMissLoadingView();
                        // The server's message text, not a fixed string, is passed to
                        // onRegisterSuccess.
                        checkNone().onRegisterSuccess(data.msg);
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
