package mimedex.chengfangtong.model;

/**
 * 客户轨迹中的一条记录：时间、标题（可为空串）、内容。
 */
public class TraceInfo {
    private String time;
    private String title;
    private String content;

    public TraceInfo(String time, String title, String content) {
        this.time = time;
        this.title = title;
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
