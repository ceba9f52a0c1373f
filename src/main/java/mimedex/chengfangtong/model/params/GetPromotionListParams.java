package mimedex.chengfangtong.model.params;

/**
 * Paged query of the user's recommendations, filtered by customer name and status (null for all).
 */
public class GetPromotionListParams extends PageParamsBase {
    private String userNum;
    private String name;
    private String promotionStatusString;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionStatusString(String promotionStatusString) {
        this.promotionStatusString = promotionStatusString;
    }
}
