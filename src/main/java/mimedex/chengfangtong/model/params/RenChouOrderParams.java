/*
 * Paging parameters for an order list, adding a user number, an order price and a house number to
 * what PageParamsBase provides. The price is kept as a String.
 */
package mimedex.chengfangtong.model.params;

public class RenChouOrderParams extends PageParamsBase {
    private String userNum;

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    /**
     * These fields are declared after their accessors, and all three start as null.
     */
    private String orderPrice;
    private String houseNum;
}
