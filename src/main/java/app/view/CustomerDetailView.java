package app.view;

import mimedex.chengfangtong.model.CustomerDetailInfo;

/**
 * One customer of the agent.
 */
public interface CustomerDetailView extends BaseView {
    void showCustomerDetail(CustomerDetailInfo customerDetailInfo);
}
