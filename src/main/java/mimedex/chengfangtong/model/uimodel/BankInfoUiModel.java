/*
 * Display contract for a bank entry, giving its name and number.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface BankInfoUiModel extends BaseViewModel{
    String getBankName();

    String getBankNum();
}
