package app.view;

/**
 * Adding an appointment.
 */
public interface AddPrecontractView extends BaseView {
    void addSuccess();
}
