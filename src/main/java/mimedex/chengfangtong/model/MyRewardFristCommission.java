/*
 * Wraps a list of FirstCommission entries behind a getter and setter, and the list stays null
 * until set.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class MyRewardFristCommission {
    public List<FirstCommission> firstCommission;

    public List<FirstCommission> getFirstCommission() {
        return firstCommission;
    }

    public void setFirstCommission(List<FirstCommission> firstCommission) {
        this.firstCommission = firstCommission;
    }
}
