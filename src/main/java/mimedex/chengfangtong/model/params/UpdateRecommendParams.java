/*
 * Request fields for updating a promotion: its number, a new status and some text content.
 */
package mimedex.chengfangtong.model.params;

public class UpdateRecommendParams {
    private String promotionNum;
    /**
     * An Integer, not an int, so the status stays null when it is not set instead of defaulting to
     * 0.
     */
    private Integer promotionStatus;
    private String content;
    public String getPromotionNum() {
        return promotionNum;
    }

    public void setPromotionNum(String promotionNum) {
        this.promotionNum = promotionNum;
    }

    public Integer getPromotionStatus() {
        return promotionStatus;
    }

    public void setPromotionStatus(Integer promotionStatus) {
        this.promotionStatus = promotionStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
