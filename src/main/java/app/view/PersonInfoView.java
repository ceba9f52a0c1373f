package app.view;

import mimedex.chengfangtong.model.User;

/**
 * Profile edits.
 */
public interface PersonInfoView extends BaseView {
    void showPersonInfo(User user);
}
