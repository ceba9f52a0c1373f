/*
 * Text view that works as a send-code button with a 60-second countdown. start runs the timer;
 * each tick shows the seconds left and keeps the view unclickable and selected. onFinish makes it
 * clickable again with a retry label. init restores the original hint, while stop only cancels the
 * timer and leaves the current text and state.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import mimedex.chengfangtong.R;

/**
 * 获取验证码按钮
 */
public class ValidCodeButton extends AppCompatTextView {

    public ValidCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        this.setText(getResources().getString(R.string.btn_valid_code_hint));
        timer.cancel();
        this.setClickable(true);
        this.setSelected(false);
    }

    public void stop() {
        timer.cancel();
    }

    /**
     * 60000 ms in total with a tick every 1000 ms; each button has one timer, so calling start
     * after stop or init counts down from 60 s again.
     */
    ValidCodeCountDownTimer timer = new ValidCodeCountDownTimer(60000, 1000);


    class ValidCodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时间ms
         * @param countDownInterval 间隔时间ms
         */
        public ValidCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            ValidCodeButton.this.setText(getContext().getString(R.string.btn_get_code_again, ""));
            ValidCodeButton.this.setClickable(true);
            ValidCodeButton.this.setSelected(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, e.g. 59400 ms left shows (59); the argument
            // fills the format slot of btn_get_code_again, which onFinish fills with an empty
            // string.
            ValidCodeButton.this.setText(getContext().getString(R.string.btn_get_code_again, "(" + millisUntilFinished / 1000 + ")"));
            ValidCodeButton.this.setClickable(false);
            ValidCodeButton.this.setSelected(true);
        }
    }

    public void start() {
        timer.start();
    }

}
