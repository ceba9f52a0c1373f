package mimedex.chengfangtong.model.params;

/**
 * Paged query of the user's collected or browsed houses, filtered by name.
 */
public class CollectionParams extends PageParamsBase {
    private int collectionType;
    private String userNum;
    private String name;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
