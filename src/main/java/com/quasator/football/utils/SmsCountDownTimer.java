/*
 * CountDownTimer that drives a resend-code button. Each tick disables the button and shows the
 * remaining seconds with the number coloured, and the finish restores it as a clickable resend
 * button. An optional CountDownListener is notified after each button update. As with any
 * CountDownTimer, call start() to begin.
 */
package com.quasator.football.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quasator.football.R;

public class SmsCountDownTimer extends CountDownTimer {

    public static int ONE_MINUTE_MILLIS = 60000;
    public static int TWO_MINUTES_MILLIS = 120000;

    CountDownListener listener;

    public CountDownListener getListener() {
        return listener;
    }

    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    private EditText editText;
    private Button button;
    private Activity activity;

    public SmsCountDownTimer(Activity activity, long totalTimeMills, long
            sectionTimeMills, EditText eTextPassWord, Button buttonGetCode) {
        // totalTimeMills is the full countdown and sectionTimeMills the interval between onTick
        // calls, for example ONE_MINUTE_MILLIS and 1000 for one-second steps.
        super(totalTimeMills, sectionTimeMills);
        this.activity = activity;
        this.button = buttonGetCode;
        this.editText = eTextPassWord;
    }

    private void setViewEnabled(View v, boolean isEnabled) {
        if (v != null) {
            v.setEnabled(isEnabled);
        }
    }

    @Override
    public void onFinish() {
        button.setText("重新发送");
        button.setClickable(true);
        button.setEnabled(true);
        // The listener is optional and is called only after the button is reset.
        if(listener!=null){
            listener.onFinish2();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates, so 59999 ms left shows "59s后重发".
        button.setText(millisUntilFinished / 1000 + "s后重发");
        button.setEnabled(false);
        // The colour covers the digits of the seconds count, however many there are.
        Spannable span = new SpannableString(button.getText().toString());
        // For 59 seconds the span runs from index 0 to 2, covering "59" but not the suffix.
        span.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color
                .football_blue_color_3)),0,String.valueOf(millisUntilFinished / 1000).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        button.setText(span);
        if(listener!=null){
            listener.onTick2();
        }
    }

    public interface CountDownListener{
        void onFinish2();
        void onTick2();
    }
}
