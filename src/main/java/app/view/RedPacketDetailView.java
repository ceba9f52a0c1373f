package app.view;

import mimedex.chengfangtong.model.RedPacketListInfo;

/**
 * Red packet list of the wallet.
 */
public interface RedPacketDetailView extends BaseView {
    void showWalletList(RedPacketListInfo redPacketListInfo);
}
