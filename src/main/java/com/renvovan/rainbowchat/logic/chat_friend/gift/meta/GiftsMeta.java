/*
 * A synchronized catalogue of gifts keyed by ident that keeps the order in which they were put.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 礼物目录（按标识）。
 */
public class GiftsMeta
{
	private final Map<String, Gift> gifts = new LinkedHashMap<>();

	public synchronized void put(Gift g) {
		// A gift with an existing ident replaces the earlier one but keeps its original position.
		gifts.put(g.getGift_ident(), g);
	}

	public synchronized boolean isEmpty() {
		return gifts.isEmpty();
	}

	public synchronized java.util.List<Gift> getGifts() {
		// Returns a copy, so callers can iterate while another thread adds gifts.
		return new java.util.ArrayList<>(gifts.values());
	}

	public synchronized Gift getGift(String ident) {
		return gifts.get(ident);
	}
}
