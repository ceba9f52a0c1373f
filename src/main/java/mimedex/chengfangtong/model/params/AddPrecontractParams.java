package mimedex.chengfangtong.model.params;

/**
 * Request body booking a viewing of a house.
 */
public class AddPrecontractParams {
    private String userNum;
    private String houseNum;

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }
}
