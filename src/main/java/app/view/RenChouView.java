package app.view;

import mimedex.chengfangtong.model.OrderInfo;
import mimedex.chengfangtong.model.RenChouInfo;

/**
 * Subscription (认筹) details and order creation.
 */
public interface RenChouView extends BaseView {
    void showRenChouDetails(RenChouInfo renChouInfo);
    void onRenChouOrderCreated(OrderInfo orderInfo);
}
