package mimedex.chengfangtong.model.params;

/**
 * Paged query of the user's subscriptions (认筹).
 */
public class RenChouParams extends PageParamsBase {
    private String userNum;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
