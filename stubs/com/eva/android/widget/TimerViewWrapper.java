// Stand-in for the eva toolkit's (com.eva.*) call timer: from construction on, hands the elapsed time as mm:ss to
// timerChanged every second until stop.
package com.eva.android.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public abstract class TimerViewWrapper {
	protected Activity parentActivity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final long startTime = System.currentTimeMillis();
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long s = (System.currentTimeMillis() - startTime) / 1000;
			timerChanged(String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60));
			handler.postDelayed(this, 1000);
		}
	};

	public TimerViewWrapper(Activity parentActivity) {
		this.parentActivity = parentActivity;
		handler.post(tick);
	}

	public void stop() {
		handler.removeCallbacks(tick);
	}

	protected abstract void timerChanged(String currentFormattedTime);
}
