package app.view;

/**
 * Cancelling an appointment.
 */
public interface CancelAppointView extends BaseView {
    void showCancelResult(String message);
}
