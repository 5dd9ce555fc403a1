/*
 * Keeps chat settings in one private SharedPreferences file. Per-group keys append the group id to
 * a prefix. Writes use apply, which saves in the background and returns at once.
 */
package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvovan.rainbowchat.logic.launch.loginimpl.LoginInfoToSave;

/**
 * 聊天部分保存在本地的设置。
 */
public class PreferencesToolkits
{
	private static final String PREFS_NAME = "rainbowchat_settings";

	private static SharedPreferences prefs(Context c)
	{
		return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	/** 记住最近的登录名 */
	public static void saveDefaultLoginName(Context c, LoginInfoToSave info)
	{
		prefs(c).edit().putString("default_login_name", info.getLoginName()).apply();
	}

	/** 群消息提示音是否打开（默认打开） */
	public static boolean isGroupMsgToneOpen(Context c, String gid)
	{
		// A group that was never set reads true; a null gid forms the key group_msg_tone_null,
		// which every null caller shares.
		return prefs(c).getBoolean("group_msg_tone_" + gid, true);
	}

	public static void setGroupMsgToneOpen(Context c, boolean open, String gid)
	{
		prefs(c).edit().putBoolean("group_msg_tone_" + gid, open).apply();
	}

	/** 群聊中是否显示成员昵称（默认显示） */
	public static boolean isGroupShowNick(Context c, String gid)
	{
		return prefs(c).getBoolean("group_show_nick_" + gid, true);
	}
}
