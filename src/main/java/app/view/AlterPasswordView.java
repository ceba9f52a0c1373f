package app.view;

/**
 * Result of changing a login or payment password.
 */
public interface AlterPasswordView extends BaseView {
    void finishPage();
}
