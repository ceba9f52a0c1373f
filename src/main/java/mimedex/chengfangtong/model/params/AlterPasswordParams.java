package mimedex.chengfangtong.model.params;

/**
 * Request body changing the login password (old/new login pass) or the pay password (old/new pay password).
 */
public class AlterPasswordParams {
    private String oldLoginPass;
    private String loginPass;
    private String oldPayPassword;
    private String payPassword;

    public void setOldLoginPass(String oldLoginPass) {
        this.oldLoginPass = oldLoginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public void setOldPayPassword(String oldPayPassword) {
        this.oldPayPassword = oldPayPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
