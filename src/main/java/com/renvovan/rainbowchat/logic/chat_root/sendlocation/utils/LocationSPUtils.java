/*
 * Writes one string into a private SharedPreferences file; apply saves it in the background
 * without blocking the caller.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendlocation.utils;

import android.content.Context;

/**
 * 聊天界面记在本地的少量键值（如好友头像文件名）。
 */
public class LocationSPUtils
{
	private static final String PREFS_NAME = "rainbowchat_location";

	public static void putString(Context c, String key, String value)
	{
		c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
	}
}
