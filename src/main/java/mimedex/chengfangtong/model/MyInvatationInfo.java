/*
 * Holds one page of MyInvitationInfo results together with the pageNum and currentPage counters.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class MyInvatationInfo {

    public int pageNum;
    public int currentPage;
    public List<MyInvitationInfo> result;

}
