package mimedex.chengfangtong.home;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.view.ui.MainActivity;

/** The home area's tests: the main screen opened as the app opens it, and the screens it starts. */
abstract class HomeTestCase extends AppTestCase {

    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (next() != null) ; // the location permission request
        return main;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (F) f;
        throw new AssertionError(type + " not shown");
    }

    /** The row view the list shows, laid out, at an adapter position (header rows counted). */
    static View shownRow(ListView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
