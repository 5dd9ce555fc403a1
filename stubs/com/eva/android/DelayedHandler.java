// Stand-in for the eva toolkit's (com.eva.*) delayed task: fireRun runs once, the given delay after construction,
// unless stop comes first.
package com.eva.android;

import android.os.Handler;
import android.os.Looper;

public abstract class DelayedHandler {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable task = this::fireRun;

	public DelayedHandler(int delayMillis) {
		handler.postDelayed(task, delayMillis);
	}

	public void stop() {
		handler.removeCallbacks(task);
	}

	protected abstract void fireRun();
}
