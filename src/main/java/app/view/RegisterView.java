package app.view;

/**
 * Registration result.
 */
public interface RegisterView extends BaseView {
    void onRegisterSuccess(String message);
}
