package app.view;

/**
 * Result of setting a login or payment password.
 */
public interface SetPasswordView extends BaseView {
    void onPasswordSet();
}
