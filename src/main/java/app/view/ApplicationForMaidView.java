package app.view;

/**
 * Applying for a commission payout.
 */
public interface ApplicationForMaidView extends BaseView {
    void showConfirmResult(int result);
}
