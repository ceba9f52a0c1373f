/*
 * Read-only display contract for an appointment, giving its number, customer name, building and
 * phone number on top of BaseViewModel.
 */
package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

public interface AppointmentInfoUiModel extends BaseViewModel {
    String getMakeNum();

    String getCustomerName();

    /**
     * 购买楼盘(楼房的名字)
     * <p>
     * 来自( 来自谁的预约)
     *
     * @return
     */
    String getBuilding();

    String getPhoneNumber();
}
