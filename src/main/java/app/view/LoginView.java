package app.view;

import mimedex.chengfangtong.model.User;

/**
 * Login and silent re-login results.
 */
public interface LoginView extends BaseView {
    void loginSuccess(User user);
    void loginFail(String message);
}
