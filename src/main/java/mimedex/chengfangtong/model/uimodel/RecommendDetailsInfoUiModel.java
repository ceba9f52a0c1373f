/*
 * Display contract for one step in a recommendation's status timeline, giving whether its line is
 * joined, the time, the status, its position and detail text.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface RecommendDetailsInfoUiModel extends BaseViewModel{
    /**
     * 竖线的状态
     * false 断开
     * true 接通
     *
     * @return
     */
    boolean isComplete();

    String getStatusTime();

    String getStatus();

    int getPosition();

    String getStatusDetail();
}
