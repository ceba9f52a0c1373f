/*
 * Holds both a FirstCommission list and a SecondCommission list. The first list's accessors are
 * named getFirstCommissions and setFirstCommissions, plural, while the field itself is
 * firstCommission, and both lists stay null until set.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class MyRewardNewCommission {
    public List<FirstCommission> firstCommission;
    public List<SecondCommission> secondCommission;


    public List<FirstCommission> getFirstCommissions() {
        return firstCommission;
    }

    public List<SecondCommission> getSecondCommission() {
        return secondCommission;
    }

    public void setSecondCommission(List<SecondCommission> secondCommission) {
        this.secondCommission = secondCommission;
    }

    public void setFirstCommissions(List<FirstCommission> firstCommission) {
        this.firstCommission = firstCommission;
    }
}
