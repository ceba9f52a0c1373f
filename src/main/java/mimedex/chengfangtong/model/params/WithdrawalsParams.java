package mimedex.chengfangtong.model.params;

/**
 * Request body of a withdrawal; the pay password arrives already hashed.
 */
public class WithdrawalsParams {
    private String userNum;
    private String money;
    private String payPassword;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
