package mimedex.chengfangtong.model;

/**
 * A collected or browsed listing. collectionType is a string, where "1" means collected and "2"
 * means browsed.
 */
public class CollectBrowseHouseInfo {


    /**
     * collectionId : 1
     * collectionNum : 收藏编号
     * userNum : 用户编号
     * houseNum : 房间编号
     * collectionTime : 收藏时间
     * collectionType : 状态：1：收藏，2：浏览
     * houseInfo : null
     * houseName : null
     */

    public String collectionId;
    public String collectionNum;
    public String userNum;
    public String houseNum;
    public String collectionTime;
    public String collectionType;
    public HousingInfo houseInfo;
    public String houseName;
}
