/*
 * Parcelable contract for paying an order online, giving the order number and the actual price as
 * a BigDecimal.
 */
package mimedex.chengfangtong.model.uimodel;

import android.os.Parcelable;

import java.math.BigDecimal;

public interface PayOnlineUIModel extends Parcelable{

    String getOrderNum();

    BigDecimal getActualPrice();
}
