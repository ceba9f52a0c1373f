package mimedex.chengfangtong.model;

/**
 * 直播列表中的一项（直播接口 items 数组的元素）。
 */
public class ItemsInfo {
    public String id;
    public String name;
    public String imgCover;
    /** 形如 "2018-03-05T14:22:10" */
    public String createdAt;

    public String getImgCover() {
        return imgCover;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
