package app.view;

import mimedex.chengfangtong.model.MyRewardFristCommission;

/**
 * First-stage commissions.
 */
public interface FirstCommissionView extends BaseView {
    void showCommissions(MyRewardFristCommission commission);
}
