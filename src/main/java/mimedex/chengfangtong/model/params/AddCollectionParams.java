/*
 * Holds a request that adds a house to a user's collection, with the collection kind as an int. It
 * has setters only, and collectionType stays 0 until it is set.
 */
package mimedex.chengfangtong.model.params;

/**
 * Request body collecting a house for the user.
 */
public class AddCollectionParams {
    private int collectionType;
    private String houseNum;
    private String userNum;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
