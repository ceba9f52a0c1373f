package app.view;

import mimedex.chengfangtong.model.PersonalCenterInfo;

/**
 * Personal center tab.
 */
public interface PersonalCenterView extends BaseView {
    void showPersonalCenter(PersonalCenterInfo info);
    void onRequestFinished();
}
