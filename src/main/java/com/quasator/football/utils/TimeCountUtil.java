/*
 * Drives a resend button through a countdown. On each tick the button is disabled and shows the
 * remaining whole seconds with the number coloured; on finish it is re-enabled with resend text.
 * An optional listener is told about both events after the button is updated.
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

public class TimeCountUtil extends CountDownTimer {
    private Button btn;
    private EditText phoneView;
    private Activity mActivity;
    /**
     * Durations are in milliseconds: 60000 is 60 s and 120000 is 120 s.
     */
    public static int DEFAULT_TIME=60000;
    public static int DEFAULT_TIME2=120000;

    public CountDownListenr getListenr() {
        return listenr;
    }

    public void setListenr(CountDownListenr listenr) {
        this.listenr = listenr;
    }

    CountDownListenr listenr;

    public interface CountDownListenr {
        void onTick();
        void onFinish();
    }

    /**
     * The activity is needed for the colour resource in onTick, and btn must be non-null because
     * both callbacks use it.
     */
    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, EditText view, Button btn) {
        super(millisInFuture, countDownInterval);
        this.mActivity = activity;
        this.btn = btn;
        this.phoneView = view;
    }

    private void setViewEnable(View view, boolean isEnable) {
        if (null != view)
            view.setEnabled(isEnable);
    }

    /**
     * 这是固定时间每发生一次的事件
     */
    @Override
    public void onTick(long millisUntilFinished) {
        btn.setClickable(false);
        // Integer division truncates, so 59999 ms left shows as 59.
        btn.setText(millisUntilFinished / 1000 + "s后重发");
        btn.setEnabled(false);
        // The span is built from the button's own text so that its indices match what is
        // displayed.
        SpannableString spanableInfo = new SpannableString(btn.getText().toString());
        // Colors the digits of the seconds count, however many there are, and
        // leaves the unit letter uncolored.
        spanableInfo.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.football_blue_color_3)), 0,
                String.valueOf(millisUntilFinished / 1000).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        btn.setText(spanableInfo);
        if (listenr!=null) listenr.onTick();
    }

    @Override
    public void onFinish() {
        btn.setText("重新发送");
        btn.setClickable(true);
        btn.setEnabled(true);
        if (listenr!=null) listenr.onFinish();
    }


}
