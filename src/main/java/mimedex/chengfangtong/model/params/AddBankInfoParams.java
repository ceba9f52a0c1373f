/*
 * Holds the fields of a bank card binding: holder number and name, card number, account, card
 * type, contact phone and branch. Each field can only be written, through its setter. The class
 * has no getters and no checks, so empty or null values stay exactly as given.
 */
package mimedex.chengfangtong.model.params;

/**
 * Request body binding a bank card to the user.
 */
public class AddBankInfoParams {
    private String userNum;
    private String userName;
    private String cardNo;
    private String bankAccount;
    private String cardType;
    private String linkTel;
    private String bankBranch;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }
}
