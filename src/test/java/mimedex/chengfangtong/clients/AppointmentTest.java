/*
 * Books an appointment from the appointment list, then cancels it, checking both the screens and
 * the server's "makes" records. The add screen is opened with the same intent the list started.
 * Its result can therefore be fed back to the list with receiveResult, as a real return would do.
 * House picking is simulated by answering the picker's request with a HousingInfo under
 * selected_info.
 */
package mimedex.chengfangtong.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.HousingInfo;
import mimedex.chengfangtong.view.ui.mine.AddAppointmentActivity;
import mimedex.chengfangtong.view.ui.mine.MyAppointmentActivity;

public class AppointmentTest extends ClientsTestCase {

    @Test
    public void bookThenCancelAnAppointment() {
        logIn("13800000001", "123456");
        MyAppointmentActivity screen = open(MyAppointmentActivity.class, intent(MyAppointmentActivity.class));
        ListView list = screen.findViewById(R.id.list);
        assertEquals("当前预约客户1位", text(screen, R.id.tv_appointment_amount));
        assertEquals("滨江一号", text(row(list, 0), R.id.tv_building));

        tap(screen, R.id.tv_title_right);
        // Kept so that the add screen's result can be delivered back to the list once the booking
        // is done.
        Intent addIntent = next();
        AddAppointmentActivity add = open(AddAppointmentActivity.class, addIntent);
        assertEquals("13800000001", text(add, R.id.et_contact_number));
        // A submit with no house chosen is refused with a toast.
        tap(add, R.id.btn_appointment_now);
        assertEquals("请选择意向楼盘", toast());
        tap(add, R.id.tv_choose_favorite);
        HousingInfo house = new HousingInfo();
        house.houseNum = "H0002";
        house.houseName = "滨江一号";
        // next() is the picker request that the tap just started.
        shadowOf(add).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("selected_info", house));
        assertEquals("滨江一号", text(add, R.id.tv_choose_favorite));
        // H0002 is already booked, as the list's first row shows, so this submit is refused.
        tap(add, R.id.btn_appointment_now);
        assertEquals("您已预约该楼盘", toast());
        house.houseNum = "H0001";
        house.houseName = "城南花园";
        tap(add, R.id.tv_choose_favorite);
        shadowOf(add).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("selected_info", house));
        tap(add, R.id.btn_appointment_now);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // Exactly one H0001 record may exist after the booking.
        assertEquals(1, stored("makes", "houseNum", "H0001").size());

        // Robolectric does not return results by itself, so the result is passed on by hand; idle
        // lets the list reload, which takes the count from 1 to 2 with the new booking first.
        shadowOf(screen).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle();
        assertEquals("当前预约客户2位", text(screen, R.id.tv_appointment_amount));
        assertEquals("城南花园", text(row(list, 0), R.id.tv_building));
        // Cancelling asks for confirmation; the positive button sets makeStatus to "2" on the
        // server and removes the row, which takes the count back to 1.
        tap(row(list, 0).findViewById(R.id.tv_cancel_appointment));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2", stored("makes", "houseNum", "H0001").get(0).get("makeStatus").getAsString());
        assertEquals("当前预约客户1位", text(screen, R.id.tv_appointment_amount));
        assertEquals(1, list.getCount());
    }
}
