/*
 * Plays prompt sounds. Every non-call prompt goes through play with the default notification
 * sound, as a one-shot Ringtone. callingPromt instead starts a looping MediaPlayer on the default
 * ringtone and returns it, so the caller can stop and release it.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

/**
 * 提示音：消息、提醒用系统通知音，呼叫用系统铃声。
 */
public class PromtHelper
{
	private static void play(Context c, int type)
	{
		Uri uri = RingtoneManager.getDefaultUri(type);
		// If no default sound is set for the type, nothing plays and no error is raised.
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

	/** 呼叫中：循环播放系统铃声，返回的播放器由调用方stop（可能为null） */
	public static MediaPlayer callingPromt(Context c)
	{
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		// MediaPlayer.create gives null when it cannot prepare the sound; the caller then gets
		// null and nothing loops.
		MediaPlayer mp = uri == null ? null : MediaPlayer.create(c, uri);
		if (mp != null)
		{
			mp.setLooping(true);
			mp.start();
		}
		return mp;
	}

	/** 通话结束 */
	public static void playendPromt(Context c)
	{
		play(c, RingtoneManager.TYPE_NOTIFICATION);
	}
}
