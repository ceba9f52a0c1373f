package mimedex.chengfangtong.model.params;

/**
 * Request body of a registration; the phone number goes in the path.
 */
public class RegisterParams {
    private String loginPass;
    private String nickName;
    private String city;
    private int type;

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setType(int type) {
        this.type = type;
    }
}
