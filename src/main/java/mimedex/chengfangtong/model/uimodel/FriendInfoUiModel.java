/*
 * Display contract for a friend entry, giving a name and a phone number.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface FriendInfoUiModel extends BaseViewModel{
    String getFriendName();

    String getPhoneNumber();
}
