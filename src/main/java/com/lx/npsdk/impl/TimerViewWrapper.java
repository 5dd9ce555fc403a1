/*
 * Runs a self-rescheduling tick on the main looper while running is true. start resets the base
 * time, and stop cancels any pending tick.
 */
package com.lx.npsdk.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Counts the call time from start(): every second it hands timerChanged the elapsed time as
 * "mm:ss", or "h:mm:ss" from the first hour on, on the main thread.
 */
public abstract class TimerViewWrapper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick that still runs after stop ends here instead of rescheduling itself.
            if (!running) {
                return;
            }
            // elapsedRealtime is unaffected by changes to the wall clock.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            timerChanged(format(seconds));
            handler.postDelayed(this, 1000);
        }
    };

    public TimerViewWrapper(Context context) {
    }

    public void start() {
        // Stopping first keeps a second start from running two tick chains.
        stop();
        startTime = SystemClock.elapsedRealtime();
        running = true;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * For example, 3725 s gives 1 hour, 62 % 60 = 2 minutes and 5 s, so "1:02:05"; 125 s gives
     * "02:05".
     */
    static String format(long seconds) {
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    protected abstract void timerChanged(String timeText);
}
