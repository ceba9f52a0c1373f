package mimedex.chengfangtong.model.params;

/**
 * Paged request body: the page asked for, counted from 1.
 */
public class PageParamsBase {
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
