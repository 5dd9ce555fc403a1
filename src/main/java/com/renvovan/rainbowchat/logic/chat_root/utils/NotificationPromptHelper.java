/*
 * Posts system-tray notifications whose tap opens the app's launch activity. Each specific method
 * builds a tag, title and text and passes them to show. show makes sure the message channel exists
 * on API 26 and later, then posts with that tag and a fixed id of 0, so a new post with the same
 * tag replaces the old one. Friend messages and add-friend success share the "chat_" plus uid tag,
 * and both call kinds share "call_" plus uid, so these replace each other for the same user.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.text.MessageFormat;

/**
 * 系统通知栏提醒：点击打开应用。
 */
public class NotificationPromptHelper
{
	/**
	 * The single channel that every notification goes to; the same id is passed to channel
	 * creation and to the builder.
	 */
	private static final String CHANNEL_ID = "rainbowchat_messages";

	/** 显示一条通知，同一key的新通知替换旧的 */
	public static void show(Context c, String key, String title, String text)
	{
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm == null)
			return;
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26)
		{
			// The channel is created on every call so it exists before notify; on API 26 and later
			// the platform accepts creating an existing channel id again.
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, c.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_DEFAULT));
			b = new Notification.Builder(c, CHANNEL_ID);
		}
		else
			b = new Notification.Builder(c);
		// When the package has no launch activity, the notification is posted with no tap action.
		Intent open = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		// Every notification uses request code 0 and the same launch intent, so they all share one
		// PendingIntent.
		if (open != null)
			b.setContentIntent(PendingIntent.getActivity(c, 0, open, PendingIntent.FLAG_IMMUTABLE));
		b.setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(text).setAutoCancel(true);
		// Tag plus id 0 identify the notification. For example, two messages from uid "1001" both
		// use tag "chat_1001", so only the second stays visible.
		nm.notify(key, 0, b.build());
	}

	public static void showRecievedFriendMessageNotivication(Context c, String uid, String nickname, String content)
	{
		show(c, "chat_" + uid, nickname, content);
	}

	public static void showAddFriendRequestNotivication(Context c, RosterElementEntity requester)
	{
		// The fixed tag keeps only the latest add-friend request visible. The text is the nickname
		// followed by the uid in parentheses, e.g. "Tom(1001)".
		show(c, "add_friend_req", c.getString(R.string.main_alarms_add_friend_req_title), requester.getNickname() + "(" + requester.getUser_uid() + ")");
	}

	public static void showAddFriendRequest_RESPONSE$FOR$ERROR_SERVER$TO$ANotivication(Context c, String error)
	{
		show(c, "add_friend_error", c.getString(R.string.general_error), error);
	}

	public static void showNewFriendAddSucessNotivication(Context c, String uid, String nickname)
	{
		show(c, "chat_" + uid, nickname, c.getString(R.string.main_alarms_add_friend_success));
	}

	public static void showAddFriendBeRejectNotivication(Context c, RosterElementEntity rejecter)
	{
		// The rejecter's uid is part of the tag, so rejections from different users are shown side
		// by side.
		show(c, "add_friend_reject_" + rejecter.getUser_uid(), rejecter.getNickname(), c.getString(R.string.main_alarms_add_friend_reject));
	}

	public static void showVoiceAndVideoRequestNotivication(Context c, String uid, String nickname)
	{
		// The nickname is formatted into the resource text with MessageFormat. The tag is the same
		// one the voice request uses, so a video and a voice request from one user replace each
		// other.
		show(c, "call_" + uid, nickname, MessageFormat.format(c.getString(R.string.notification_video_call_request), nickname));
	}

	public static void showRealTimeVoiceRequestNotivication(Context c, String uid, String nickname)
	{
		show(c, "call_" + uid, nickname, MessageFormat.format(c.getString(R.string.notification_voice_call_request), nickname));
	}
}
