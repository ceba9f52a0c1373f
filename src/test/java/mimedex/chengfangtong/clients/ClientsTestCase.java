package mimedex.chengfangtong.clients;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import mimedex.chengfangtong.AppTestCase;

/** The clients screens' tests: intents to open them, rows to click, taps past a one-second guard. */
abstract class ClientsTestCase extends AppTestCase {

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps again a view whose NoDoubleClicksListener drops taps within a second (of real time). */
    static void tapAgain(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1001);
        tap(activity, id);
    }

    static void clickRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        idle();
    }
}
