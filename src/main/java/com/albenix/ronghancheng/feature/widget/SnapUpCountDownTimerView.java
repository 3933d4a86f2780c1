package com.albenix.ronghancheng.feature.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 抢购倒计时: shows hours, minutes and seconds as three boxes and counts down once a second
 * after start() until it reaches 00:00:00.
 */
public class SnapUpCountDownTimerView extends LinearLayout {

    private final TextView tvHour;
    private final TextView tvMinute;
    private final TextView tvSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long secondsLeft;
    private boolean started;
    /** SystemClock.elapsedRealtime() at which a started count reaches 0; the seconds shown are taken from it. */
    private long endAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft = Math.max(0, (endAt - SystemClock.elapsedRealtime() + 999) / 1000);
            show();
            if (secondsLeft > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SnapUpCountDownTimerView(Context context) {
        this(context, null);
    }

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        tvHour = addBox(context);
        addColon(context);
        tvMinute = addBox(context);
        addColon(context);
        tvSecond = addBox(context);
        show();
    }

    private TextView addBox(Context context) {
        TextView box = new TextView(context);
        box.setTextColor(Color.WHITE);
        box.setBackgroundColor(Color.parseColor("#262122"));
        box.setPadding(6, 2, 6, 2);
        addView(box);
        return box;
    }

    private void addColon(Context context) {
        TextView colon = new TextView(context);
        colon.setText(":");
        colon.setPadding(4, 0, 4, 0);
        addView(colon);
    }

    /**
     * Sets the time left; a negative part counts as 0. The count does not run until start().
     */
    public void setTime(int hour, int minute, int second) {
        handler.removeCallbacks(tick);
        started = false;
        secondsLeft = Math.max(0, hour) * 3600L + Math.max(0, minute) * 60L + Math.max(0, second);
        show();
    }

    public void start() {
        started = true;
        endAt = SystemClock.elapsedRealtime() + secondsLeft * 1000;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    private void show() {
        tvHour.setText(String.format(Locale.CHINA, "%02d", secondsLeft / 3600));
        tvMinute.setText(String.format(Locale.CHINA, "%02d", secondsLeft % 3600 / 60));
        tvSecond.setText(String.format(Locale.CHINA, "%02d", secondsLeft % 60));
    }

    /**
     * A started count goes on from its end time when the view is attached again (a list re-attaches its header when
     * it is filled, or when it is scrolled back), so the time it was away is counted too.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
