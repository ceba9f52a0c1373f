/*
 * Wraps a list of SecondCommission entries. Its accessors are getSecondCommissions and
 * setSecondCommissions, the plural form, while the field is secondCommission, and the list stays
 * null until set.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class MyRewardSecondCommission {


    public List<SecondCommission> secondCommission;

    public List<SecondCommission> getSecondCommissions() {
        return secondCommission;
    }

    public void setSecondCommissions(List<SecondCommission> SecondCommission) {
        this.secondCommission = SecondCommission;
    }
}
