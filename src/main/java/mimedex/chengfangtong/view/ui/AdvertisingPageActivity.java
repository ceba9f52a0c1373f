/*
 * Shows a full-screen splash advert with a five-second countdown, then moves on to either the
 * guide pages or the main screen. A Runnable posted on the main-thread Handler lowers countdown
 * once a second and sends an empty message. The Handler then updates the skip label, swaps in a
 * second image at three, and reposts the Runnable until the count reaches zero. Tapping the skip
 * label leaves early through the same openNextPage path. onDestroy nulls both the Handler and the
 * Runnable, so a tick that is still pending sends nothing and the chain stops.
 */
package mimedex.chengfangtong.view.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.BaseActivity;
import mimedex.chengfangtong.util.CacheHelper;

/**
 * 开屏广告页面
 */

public class AdvertisingPageActivity extends BaseActivity {


    @BindView(R.id.img_adv)
    ImageView imageView;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.fl_ad)
    FrameLayout fl;

    /**
     * Seconds left. Each tick lowers it by one before the Handler reads it, so the label shows 4,
     * 3, 2, 1 and the page closes on the fifth tick, about five seconds after onCreate.
     */
    int countdown = 5;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (countdown == 0) {
                openNextPage();
            } else if(countdown == 3){
                // At 3, after the second tick, the second advert image replaces the first.
                imageView.setImageResource(R.drawable.adv2);
                tvJump.setText(String.format("%ss后关闭", countdown));
                // The null check stops rescheduling once onDestroy has cleared the Runnable.
                if (countdownTask != null) {
                    handler.postDelayed(countdownTask, 1000);
                }
            }else {
                tvJump.setText(String.format("%ss后关闭", countdown));
                if (countdownTask != null) {
                    handler.postDelayed(countdownTask, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_page);
        ButterKnife.bind(this);
        // Starts the countdown; without this post no tick would run, and the page could only be
        // left through the skip label.
        handler.postDelayed(countdownTask, 1000);
    }

    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler = null;
        countdownTask = null;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // IMMERSIVE_STICKY exists only from API 19 (KitKat) on. The flags are reapplied each time
        // the window regains focus.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION /** hide navigation bar**/
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * A first launch, as reported by CacheHelper, goes to the guide and any other launch goes to
     * the main screen. finish() removes the advert from the back stack so Back does not return to
     * it.
     */
    private void openNextPage(){
        if (CacheHelper.getInstance().isFirstInApp()) {
            showActivity(GuideActivity.class);
        } else {
            showActivity(MainActivity.class);
        }
        finish();
    }

    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
         openNextPage();
    }
}
