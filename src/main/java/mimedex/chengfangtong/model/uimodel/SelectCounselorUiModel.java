/*
 * List item contract for choosing a counselor by name and number; User implements it.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface SelectCounselorUiModel extends BaseViewModel {
    String getCounselorName();
    String getCounselorNum();
}
