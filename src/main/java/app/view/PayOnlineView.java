package app.view;

import mimedex.chengfangtong.model.WeiXinOrderInfo;

/**
 * Online payment screen.
 */
public interface PayOnlineView extends BaseView {
    void onWeixinOrderResult(WeiXinOrderInfo orderInfo);
    void onAlipayConfigResult(String config);
    void onPayCompleted();
}
