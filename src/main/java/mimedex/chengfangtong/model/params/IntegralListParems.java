package mimedex.chengfangtong.model.params;

/**
 * Paged query of the user's points exchanges.
 */
public class IntegralListParems extends PageParamsBase {
    private String userNum;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
