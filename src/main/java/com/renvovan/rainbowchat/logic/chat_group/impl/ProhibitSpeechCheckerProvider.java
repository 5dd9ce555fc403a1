/*
 * Records send times per group and starts a thirty-second mute once more than five sends fall
 * within ten seconds. The mute is counted down on the main thread, and each change is reported to
 * the group's single observer. The singleton hands out one Checker per group id, created on first
 * request and never removed here.
 */
package com.renvovan.rainbowchat.logic.chat_group.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Observer;

/**
 * 群聊防刷屏：10秒内发言超过5次，禁言30秒。观察者收到 int[]{状态, 剩余秒数}：0 开始禁言、2 倒计时、1 解除。
 */
public class ProhibitSpeechCheckerProvider
{
	private static final ProhibitSpeechCheckerProvider instance = new ProhibitSpeechCheckerProvider();

	private final Map<String, Checker> checkers = new HashMap<>();

	public static ProhibitSpeechCheckerProvider getInstance()
	{
		return instance;
	}

	/**
	 * The same gid always yields the same Checker, so repeated calls share one timer and one
	 * observer.
	 */
	public synchronized Checker getChecker(String gid)
	{
		Checker c = checkers.get(gid);
		if (c == null)
		{
			c = new Checker();
			checkers.put(gid, c);
		}
		return c;
	}

	public static class Checker
	{
		static final int MAX_SENDS = 5;
		static final long WINDOW_MS = 10000;
		static final int PROHIBIT_SECONDS = 30;

		/**
		 * Oldest first, and trimmed to the last ten seconds on each send.
		 */
		private final LinkedList<Long> sendTimes = new LinkedList<>();
		private final Handler handler = new Handler(Looper.getMainLooper());
		private Observer prohibitObserver = null;
		private int remaining = 0;

		/**
		 * Posted once per second on the main looper. Starting from 30 it reports state 2 with 29
		 * down to 1, then at 0 clears the history and reports state 1.
		 */
		private final Runnable tick = new Runnable() {
			@Override
			public void run() {
				remaining--;
				if (remaining > 0)
				{
					notifyState(2);
					handler.postDelayed(this, 1000);
				}
				else
				{
					// Drops the sends recorded during the mute, so the first send afterwards
					// starts a fresh count.
					sendTimes.clear();
					notifyState(1);
				}
			}
		};

		public void setProhibitObserver(Observer prohibitObserver)
		{
			this.prohibitObserver = prohibitObserver;
		}

		public boolean isProhibit()
		{
			return remaining > 0;
		}

		/** 发出一条消息时调用 */
		public void updateForSend()
		{
			long now = System.currentTimeMillis();
			sendTimes.add(now);
			// A send exactly 10000 ms old stays in the window; only older ones are dropped.
			while (!sendTimes.isEmpty() && now - sendTimes.getFirst() > WINDOW_MS)
				sendTimes.removeFirst();
			// Example: sends at 0, 1, 2, 3, 4 and 5 s give six entries, which is more than five,
			// so the mute starts. The isProhibit check keeps sends made during a countdown from
			// restarting it.
			if (sendTimes.size() > MAX_SENDS && !isProhibit())
			{
				remaining = PROHIBIT_SECONDS;
				notifyState(0);
				handler.postDelayed(tick, 1000);
			}
		}

		private void notifyState(int state)
		{
			// The observer receives no Observable and an int array holding the state and the
			// seconds left.
			if (prohibitObserver != null)
				prohibitObserver.update(null, new int[]{state, remaining});
		}
	}
}
