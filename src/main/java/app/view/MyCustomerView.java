package app.view;

import mimedex.chengfangtong.model.MyCustomerInfo;

/**
 * The agent's customer list.
 */
public interface MyCustomerView extends BaseView {
    void showMyCustomers(MyCustomerInfo customerInfo);
}
