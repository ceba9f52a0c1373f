/*
 * Plain data for one withdrawal application: account, holder, timestamps, handling result and
 * amounts. money and rateMoney are kept as BigDecimal so decimal amounts avoid floating-point
 * rounding.
 */
package mimedex.chengfangtong.model;

import java.math.BigDecimal;

public class WithdrawalsInfo {
    public String accountNumber;
    public String cardholderName;
    public String createTime;
    public String handleNum;
    public String handleReason;
    public String handleTime;
    public BigDecimal money;
    public BigDecimal rateMoney;
    public int status;
    public String useApplicationNum;
    public String userNum;
    public int cardType; //1:银行卡 2:支付宝
}
