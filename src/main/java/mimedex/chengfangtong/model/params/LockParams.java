/*
 * Holds a room-locking request: the order kind as an int, plus room and user numbers. It has
 * setters only, and orderType stays 0 until it is set.
 */
package mimedex.chengfangtong.model.params;

/**
 * Request body locking a room for the user.
 */
public class LockParams {
    private int orderType;
    private String roomNum;
    private String userNum;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
