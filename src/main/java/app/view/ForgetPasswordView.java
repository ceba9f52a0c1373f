package app.view;

/**
 * Receives the SMS code sent for a phone number.
 */
public interface ForgetPasswordView extends BaseView {
    void showVerifyCode(String code);
}
