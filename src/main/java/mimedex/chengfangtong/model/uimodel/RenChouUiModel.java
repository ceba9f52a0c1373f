/*
 * Display contract for one record, giving a house name, its RenChou number, the money and the
 * time, all as strings.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface RenChouUiModel extends BaseViewModel{
    String getHouseName();

    String getRenChouNum();

    String getMoney();

    String getTime();
}
