package mimedex.chengfangtong.model.params;

/**
 * Request body of one piece of feedback.
 */
public class AddFeedBackParams {
    private String userNum;
    private String content;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
