package mimedex.chengfangtong.money;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import org.robolectric.Robolectric;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;

/** The wallet, reward and points tests: screens followed past others started meanwhile, rows of tabbed lists. */
abstract class MoneyTestCase extends AppTestCase {

    /** Opens the screen of this type that from started, with the intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        do intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of one view in row 0 of a tab's list (tab 0 rewards, tab 1 withdrawals). */
    static String rowText(FragmentActivity activity, int tab, int viewId) {
        idle();
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        ListView list = fragment.getView().findViewById(R.id.list);
        return text(row(list, 0), viewId);
    }
}
