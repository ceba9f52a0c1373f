package app.view;

/**
 * Withdrawal confirmed with the pay password.
 */
public interface WithdrawDetailView extends BaseView {
    void onWithdrawDetailSuccess();
}
