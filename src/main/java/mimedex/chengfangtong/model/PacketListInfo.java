package mimedex.chengfangtong.model;

/**
 * 红包记录：类型、金额、交易时间。
 */
public class PacketListInfo {
    public String type;
    public float amount;
    public String tradingTime;

    public String getType() {
        return type;
    }

    public float getAmount() {
        return amount;
    }

    public String getTradingTime() {
        return tradingTime;
    }
}
