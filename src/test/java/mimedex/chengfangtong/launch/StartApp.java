package mimedex.chengfangtong.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestRunner;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.GuideActivity;
import mimedex.chengfangtong.view.ui.MainActivity;

/**
 * The start command's driver (`bash run`, not a test: surefire's default includes leave it out).
 * Starts the app as Android does, App and then the launcher activity of the manifest, against the
 * backend that api.url names, follows the screens it reaches (Splash, advert, guide on a first run,
 * Main) and prints each one's class, title and visible texts.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = App.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            for (int step = 0; step < 10; step++) {
                // Lets the screen's first answers from the backend arrive before it is printed.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            print(screen);
            if (screen instanceof MainActivity) return;
            if (screen instanceof GuideActivity) {
                ViewPager pager = screen.findViewById(R.id.viewpager);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("-> swipes to page " + pager.getAdapter().getCount() + " and taps it");
                for (int i = 0; i < pager.getChildCount(); i++) {
                    if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
                }
            }
            // The advert counts down on Robolectric's clock; the backend answers in real time.
            intent = wait(screen, 100);
        }
    }

    /** Runs the main looper for up to steps * 100 ms of the clock (20 ms real each) until the screen starts the next. */
    private static Intent wait(Activity screen, int steps) throws InterruptedException {
        Intent next = null;
        for (int step = 0; step < steps && (next = shadowOf(screen).getNextStartedActivity()) == null; step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return next;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
