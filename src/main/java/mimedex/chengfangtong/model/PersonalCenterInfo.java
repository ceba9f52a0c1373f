/*
 * Groups a user's account balance and turnover as doubles with four int counts, and all of them
 * start at zero.
 */
package mimedex.chengfangtong.model;

public class PersonalCenterInfo {
    public double accountBalance;
    public double turnoverAmount;
    public int makeCount;
    public int promotCount;
    public int promotDealCount;
    public int scoreBalance;

    public PersonalCenterInfo() {
    }
}
