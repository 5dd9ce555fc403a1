package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 提示音：消息、提醒用系统通知音，来电用系统铃声。
 */
public class PromtHelper
{
	private static Ringtone calling = null;

	private static void play(Context c, int type)
	{
		Uri uri = RingtoneManager.getDefaultUri(type);
		Ringtone r = uri == null ? null : RingtoneManager.getRingtone(c, uri);
		if (r != null)
			r.play();
	}

	/** 收到聊天消息 */
	public static void messagePromt(Context c)
	{
		play(c, RingtoneManager.TYPE_NOTIFICATION);
	}

	/** 新好友添加成功 */
	public static void newFriendAddSucessPromt(Context c)
	{
		play(c, RingtoneManager.TYPE_NOTIFICATION);
	}

	/** 一般提醒 */
	public static void tixintPromt(Context c)
	{
		play(c, RingtoneManager.TYPE_NOTIFICATION);
	}

	/** 来电/呼叫中：铃声一直响到 {@link #playendPromt(Context)} */
	public static synchronized void callingPromt(Context c)
	{
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		calling = uri == null ? null : RingtoneManager.getRingtone(c, uri);
		if (calling != null)
			calling.play();
	}

	/** 停止呼叫铃声 */
	public static synchronized void playendPromt(Context c)
	{
		if (calling != null)
			calling.stop();
		calling = null;
	}
}
