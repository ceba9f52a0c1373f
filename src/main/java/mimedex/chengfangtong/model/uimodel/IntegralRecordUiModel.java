/*
 * Display contract for one points record, giving the reason, the time, the change in points and
 * the balance after it, all as strings.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface IntegralRecordUiModel extends BaseViewModel {
    /**
     * 变更理由
     *
     * @return
     */
    String getName();

    /**
     * 变更时间
     *
     * @return
     */
    String getTime();

    String getAlterIntegral();

    String getResidueIntegral();
}
