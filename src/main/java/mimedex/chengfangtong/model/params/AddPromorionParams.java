/*
 * Collects the fields of a request that adds a customer promotion: customer name, identity card,
 * contact phone, house number and sex, the isFzgw flag, a random value, and the operator and user
 * numbers. Callers fill it through setters; each String stays null until set.
 */
package mimedex.chengfangtong.model.params;

public class AddPromorionParams {
    private String customerName;
    private String  identityCard;
    private String linkTel;
    private String houseNum;
    private int userSex;
    //是否飞赞国威 1：是 2：否
    private int isFzgw = 0;
    /**
     * These are the two values setIsFzgw is expected to receive, 1 and 2.
     */
    public static final int FZGW_HAVE = 1;
    public static final int FZGW_WITHOUT = 2;
    private String random; //随机数
    private String operateNum; //操作人编号

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    /**
     * This field is declared after its accessors, but it is an ordinary private field like the
     * others and starts as null.
     */
    private String userNum;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public int getIsFzgw() {
        return isFzgw;
    }

    public void setIsFzgw(int isFzgw) {
        this.isFzgw = isFzgw;
    }

    public String getOperateNum() {
        return operateNum;
    }

    public void setOperateNum(String operateNum) {
        this.operateNum = operateNum;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }
}
