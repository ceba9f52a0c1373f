package app.view;

import mimedex.chengfangtong.model.BankCardInfo;

/**
 * Bank card binding and card pictures.
 */
public interface BankCardBindView extends BaseView {
    /**
     * Only the screen that asks for a code (BankCardAddActivity) takes it; the picture screens never
     * ask for one.
     */
    default void showVerifyCode(String code) {
    }

    void showBankCardInfo(BankCardInfo bankCardInfo);
}
