/*
 * Carries a new login password and a new payment password as two strings, each null until set.
 * Nothing here checks or changes their values.
 */
package mimedex.chengfangtong.model.params;

public class SetPasswordParams {
    private String loginPass;
    private String payPassword;

    public String getLoginPass() {
        return loginPass;
    }

    public void setLoginPass(String loginPass) {
        this.loginPass = loginPass;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
