package app.view;

/**
 * Red packet status check on the main screen.
 */
public interface CheckStatusView extends BaseView {
    void showStatus(String status);
    void showStatusError(int code);
}
