package app.view;

import mimedex.chengfangtong.model.MyRewardSecondCommission;

/**
 * Second-stage commissions.
 */
public interface SecondCommissionView extends BaseView {
    void showSecondCommissions(MyRewardSecondCommission commission);
}
