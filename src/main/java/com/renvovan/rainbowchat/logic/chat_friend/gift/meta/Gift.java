/*
 * An immutable catalogue gift: its ident, which keys both the catalogue and the received counts,
 * its display name and its price.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift.meta;

/**
 * 一种礼物：标识、名称和价格（积分）。
 */
public class Gift
{
	private final String gift_ident;
	private final String gift_name;
	private final int price;

	public Gift(String gift_ident, String gift_name, int price)
	{
		this.gift_ident = gift_ident;
		this.gift_name = gift_name;
		this.price = price;
	}

	public String getGift_ident() {
		return gift_ident;
	}

	public String getGift_name() {
		return gift_name;
	}

	public int getPrice() {
		return price;
	}
}
