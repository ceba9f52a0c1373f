/*
 * Wraps a list of CustomerInfoVOListInfo entries, and the list stays null until assigned.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class MyCustomerInfo{
    public List<CustomerInfoVOListInfo> customerInfoVOList;

    public MyCustomerInfo() {
    }
}
