package app.view;

/**
 * Wallet amount.
 */
public interface WalletView extends BaseView {
    void showWallet(String amount);
}
