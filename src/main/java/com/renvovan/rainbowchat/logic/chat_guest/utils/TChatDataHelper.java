/*
 * Stores one incoming temporary-chat message under the sender's uid and raises alerts. It plays a
 * tone when asked, shows a notification unless that sender's temp chat is in front, and records a
 * temp-chat alarm.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.content.Context;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;

/**
 * 临时聊天消息的本地保存：放入消息列表、提示音、通知和首页提醒。
 */
public class TChatDataHelper
{
	public static void addChatMessageData_incoming(Context c, MsgBody4Guest msg, long timeStamp, boolean playPromt, boolean showNotification)
	{
		Message m = MessageExt.prepareChatMessageData_incoming(msg.getF(), msg.getNickName(), msg.getM(), c, timeStamp, msg.getTy());
		MyApplication.getInstance(c).getIMClientManager().getMessagesProvider().putMessage(c, msg.getF(), m);

		// Unlike groups there is no per-chat tone switch; only playPromt decides.
		if (playPromt)
			PromtHelper.messagePromt(c);

		String preview = MessageExt.parseMessageContentPreview(c, msg.getM(), msg.getTy());
		// msg.getF() must be non-null, since it is both the list key and the value used for the
		// in-front check.
		boolean inFront = msg.getF().equals(MyApplication.getInstance(c).getIMClientManager().getCurrentFrontTempChattingUserUID());
		if (!inFront && showNotification)
			NotificationPromptHelper.showRecievedFriendMessageNotivication(c, msg.getF(), msg.getNickName(), preview);
		// The last argument is 0 when the chat is in front and 1 otherwise, and the sender's
		// nickname labels the alarm.
		MyApplication.getInstance(c).getIMClientManager().getAlarmsProvider().addTempOrGroupChatAlarm(
				AlarmsProvider.ALARM_TYPE_TEMP_CHAT, msg.getF(), msg.getNickName(), preview, timeStamp, inFront ? 0 : 1);
	}
}
