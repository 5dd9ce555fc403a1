/*
 * Stores one incoming group message and raises the matching alerts. It appends the message to the
 * group's list, plays a tone, and shows a notification unless that group's chat is in front. It
 * then records a home-screen alarm, using the world-channel alarm when the id is the world chat.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.content.Context;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;

/**
 * 群聊消息的本地保存：放入群消息列表、提示音（群可关闭）、通知和首页提醒（世界频道单独一栏）。
 */
public class GChatDataHelper
{
	public static void addChatMessageData_incoming(Context c, String gid, String gname, MsgBody4Group msg, long timeStamp, boolean playPromt, boolean showNotification)
	{
		Message m = MessageExt.prepareChatMessageData_incoming(msg.getF(), msg.getNickName(), msg.getM(), c, timeStamp, msg.getTy());
		MyApplication.getInstance(c).getIMClientManager().getGroupsMessagesProvider().putMessage(c, gid, m);

		// The per-group tone switch gates both the sound and the notification, so a muted group
		// still receives its message and alarm.
		boolean toneOpen = PreferencesToolkits.isGroupMsgToneOpen(c, gid);
		if (playPromt && toneOpen)
			PromtHelper.messagePromt(c);

		// The preview reads "nickname: content" and is shared by the notification and the alarm.
		String preview = msg.getNickName() + ": " + MessageExt.parseMessageContentPreview(c, msg.getM(), msg.getTy());
		// gid must be non-null; it is compared with the group whose chat screen is currently in
		// front.
		boolean inFront = gid.equals(MyApplication.getInstance(c).getIMClientManager().getCurrentFrontGroupChattingGroupID());
		// The "group_" prefix gives each group its own notification key.
		if (!inFront && showNotification && toneOpen)
			NotificationPromptHelper.show(c, "group_" + gid, gname, preview);
		// The last argument is 0 when the group's chat is already in front and 1 otherwise.
		if (GroupEntity.isWorldChat(gid))
			MyApplication.getInstance(c).getIMClientManager().getAlarmsProvider().addBBSAlarm(gid, gname, preview, timeStamp, inFront ? 0 : 1);
		else
			MyApplication.getInstance(c).getIMClientManager().getAlarmsProvider().addTempOrGroupChatAlarm(
					AlarmsProvider.ALARM_TYPE_GROUP_CHAT, gid, gname, preview, timeStamp, inFront ? 0 : 1);
	}
}
