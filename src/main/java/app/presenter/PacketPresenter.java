/*
 * Fetches a packet by its id and shows it on a PacketView as text, with no loading view.
 */
package app.presenter;

import javax.inject.Inject;

import app.view.PacketView;
import mimedex.chengfangtong.api.ApiFailAction;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.api.ApiSuccessAction;
import mimedex.chengfangtong.base.ResultBase;
import mimedex.chengfangtong.base.RxPresenter;
import mimedex.chengfangtong.util.RxUtil;

public class PacketPresenter extends RxPresenter<PacketView> {

    @Inject
    public PacketPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * On success the view gets data.obj.toString(), a string rather than the model object, so
     * data.obj must be non-null.
     */
    public void fetchPacket(String packetId) {
        addSubscrebe(apiService.getPacket(packetId).compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().showPacket(data.obj.toString());
                    }

                    // This path toasts the message and also passes the code to showPacketError.
                    // onFail below only toasts, so showPacketError runs on this path alone.
                    @Override
                    public void onError(int code, String errorMsg) {
                        checkNone().showToast(errorMsg);
                        checkNone().showPacketError(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

}
