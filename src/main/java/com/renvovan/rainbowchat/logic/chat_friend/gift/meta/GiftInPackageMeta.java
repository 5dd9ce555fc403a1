/*
 * Counts received gifts by ident, in insertion order, and keeps a flag that says whether the
 * record was loaded. Reads and changes of the counts are synchronized.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自己收到的礼物（礼物标识 -> 个数）。
 */
public class GiftInPackageMeta
{
	private boolean hasLoaded = false;
	private final Map<String, Integer> counts = new LinkedHashMap<>();

	public boolean isHasLoaded() {
		return hasLoaded;
	}

	public void setHasLoaded(boolean hasLoaded) {
		this.hasLoaded = hasLoaded;
	}

	public synchronized void receivedNewGift(Gift g)
	{
		// A null gift is ignored. Receiving the same gift twice leaves its count at 2.
		if (g != null)
			counts.put(g.getGift_ident(), getCount(g.getGift_ident()) + 1);
	}

	public synchronized int getCount(String ident)
	{
		Integer n = counts.get(ident);
		// An ident that was never received counts as 0.
		return n == null ? 0 : n;
	}
}
