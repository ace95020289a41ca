/*
 * Shows a last-update label that counts up from a start time, refreshed every minute by the
 * application's shared timer. setStartTime stores the time, schedules one repeating task if none
 * exists, and renders at once. Each run rebuilds the text and posts it to the UI thread. stop
 * cancels the task, and detaching from the window calls it.
 */
package com.eldevan.mountainview.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.danlew.android.joda.DateUtils;

import org.joda.time.LocalDateTime;
import org.joda.time.Period;

public class CountUpView extends TextView {

    private TimerTask task;
    private Timer timer = MountainViewApplication.getTimer();

    private LocalDateTime startTime;

    public CountUpView(Context context) {
        super(context);
    }

    public CountUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartTime( LocalDateTime ldt ) {
        startTime = ldt;

        // One task per view; later calls only replace startTime, which the running task reads on
        // its next tick.
        if ( task == null ) {
            task = new TimerTask() {

                @Override
                public void run() {
                    try {
                        updateStartTime();
                    } catch (Exception ex) {
                        // ignored
                    }
                }
            };

            // Runs first immediately, then every 60,000 ms.
            timer.scheduleAtFixedRate(task, new Date(), 60 * 1000);
        }

        updateStartTime();
    }

    public void stop() {
        if ( task != null ) {
            task.cancel();
            task = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void updateStartTime() {
        Context context = getContext();

        CharSequence ago;
        // Spans under one whole minute, including a future start time, get the fixed text; for
        // example, 59 seconds truncates to 0 minutes.
        if (new Period(startTime, LocalDateTime.now()).toStandardMinutes().getMinutes() < 1) {
            ago = context.getString(R.string.less_than_a_minute_ago);
        } else {
            ago = DateUtils.getRelativeTimeSpanString(context, startTime);
        }

        setTextSafe(context.getString(R.string.last_update, ago));
    }

    public void setTextSafe(String string) {
        Context context = getContext();
        // Text changes only when the context is an Activity; any other context leaves the label as
        // it was.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setText(string);
                }
            });
        }
    }
}
