/*
 * Sends group messages of five kinds through one private send path. Each path builds a
 * MsgBody4Group from the local user, serializes it with Gson and sends it to "0" with typeu 44
 * under a fingerprint. When SendDataHelper calls back, the prepared local message, if any, is
 * added to the group's list and the caller's observer is notified. Text, contact and location
 * create their own fingerprint and local entry, while image and voice take the caller's
 * fingerprint and store nothing.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.util.Observable;
import java.util.Observer;

/**
 * 群聊消息：发给服务端（"0"）为typeu 44，服务端转给群里其他人为typeu 45，消息体为 {@link MsgBody4Group}。
 */
public class GMessageHelper
{
	public static final int TYPEU_GROUP_CHAT_A_TO_SERVER = 44;

	/** 发送，成功后把localMessage（可为null）放入群消息列表，再通知sucessObs */
	private static void send(final Activity at, final String gid, int ty, String m, String fp, final Message localMessage, final Observer sucessObs)
	{
		RosterElementEntity me = MyApplication.getInstance(at).getIMClientManager().getLocalUserInfo();
		// With no logged-in user or with null content it returns without sending, and neither the
		// list nor sucessObs hears of it.
		if (me == null || m == null)
			return;
		MsgBody4Group body = MsgBody4Group.constructGroupChatMsgBody(ty, me.getUser_uid(), me.getNickname(), gid, m);
		// The same fp travels with the packet and is held in the local entry, tying the two
		// together.
		SendDataHelper.sendMessageAsync(at, "0", new Gson().toJson(body), fp, TYPEU_GROUP_CHAT_A_TO_SERVER, new Observer() {
			// The callback argument is ignored, so whatever it reports, the local message is
			// stored and sucessObs is called with two nulls.
			@Override
			public void update(Observable o, Object arg) {
				if (localMessage != null)
					MyApplication.getInstance(at).getIMClientManager().getGroupsMessagesProvider().putMessage(at, gid, localMessage);
				if (sucessObs != null)
					sucessObs.update(null, null);
			}
		});
	}

	public static void sendPlainTextMessageAsync(Activity at, String gid, String text, Observer sucessObs)
	{
		// A fresh fingerprint on every call, so sending the same text again makes a new message.
		String fp = Protocal.genFingerPrint();
		send(at, gid, 0, text, fp, MessageExt.createChatMsgEntity_OUTGO_TEXT(text, fp), sucessObs);
	}

	public static void sendImageMessageAsync(Activity at, String gid, String imageFileName, String fp, Observer sucessObs)
	{
		// No local entry is added on callback here, and fp comes from the caller.
		send(at, gid, 1, imageFileName, fp, null, sucessObs);
	}

	public static void sendVoiceMessageAsync(Activity at, String gid, String voiceFileName, String fp, Observer sucessObs)
	{
		send(at, gid, 2, voiceFileName, fp, null, sucessObs);
	}

	public static void sendContactMessageAsync(Activity at, String gid, ContactMeta cm, Observer sucessObs)
	{
		String fp = Protocal.genFingerPrint();
		// The card is sent in its JSON form, and type 7 marks a contact card.
		send(at, gid, 7, new Gson().toJson(cm), fp, MessageExt.createChatMsgEntity_OUTGO_CONTACT(cm, fp), sucessObs);
	}

	public static void sendLocationMessageAsync(Activity at, String gid, LocationMeta lm, Observer sucessObs)
	{
		String fp = Protocal.genFingerPrint();
		send(at, gid, 8, new Gson().toJson(lm), fp, MessageExt.createChatMsgEntity_OUTGO_LOCATION(lm, fp), sucessObs);
	}
}
