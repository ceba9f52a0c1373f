/*
 * Paging parameters for a consumption record list, adding a consumption-type filter to what
 * PageParamsBase provides.
 */
package mimedex.chengfangtong.model.params;

public class RecordListParams extends PageParamsBase{
    //消费类型 1 凤凰筹 2 奖励金申请 3 押金  4积分
    private Integer consumType;
    /**
     * A string form of the type kept alongside consumType; nothing here keeps the two in step.
     */
    private String consumTypeString;
    public static final int CONSUM_TYPE_RAISE = 1;
    public static final int CONSUM_TYPE_REWARD = 2;
    public static final int CONSUM_TYPE_DEPOSIT = 3;
    public static final int CONSUM_TYPE_INTEGRAL = 4;

    public Integer getConsumType() {
        return consumType;
    }

    public void setConsumType(Integer consumType) {
        this.consumType = consumType;
    }

    public String getConsumTypeString() {
        return consumTypeString;
    }

    public void setConsumTypeString(String consumTypeString) {
        this.consumTypeString = consumTypeString;
    }
}
