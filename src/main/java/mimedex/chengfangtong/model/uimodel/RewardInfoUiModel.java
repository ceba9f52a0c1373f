package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

/**
 * One reward balance change, with the building and customer it came from.
 */
public interface RewardInfoUiModel extends BaseViewModel{
    /**
     * 变更理由
     *
     * @return
     */

    String getName();
    String getTime();

    String getReward();

    String getResidueBalance();

    /**
     * 购买楼盘(楼房的名字)
     * <p>
     * 来自( 来自谁的预约)
     *
     * @return
     */
    String getBuilding();
    /**
     * 来自( 来自客户)
     *
     * @return
     */
    String getCustomerName();
}
