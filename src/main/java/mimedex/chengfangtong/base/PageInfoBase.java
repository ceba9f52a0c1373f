/*
 * One page of results together with its paging counters; the refresh base classes read totalPage.
 */
package mimedex.chengfangtong.base;

import java.util.List;

public class PageInfoBase<T> {
    public int currentPage;
    public int totalPage;
    public int pageNum;
    public int totalCount;
    public List<T> result;
}
