package app.view;

import mimedex.chengfangtong.model.MyRewardNewCommission;

/**
 * Reward summary.
 */
public interface RewardView extends BaseView {
    void showReward(MyRewardNewCommission reward);
}
