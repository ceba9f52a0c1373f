package app.view;

import mimedex.chengfangtong.model.WithdrawalsInfo;

/**
 * Withdrawal to a bank card.
 */
public interface WithdrawalsView extends BaseView {
    void showWithdrawalsInfo(WithdrawalsInfo withdrawalsInfo);
}
