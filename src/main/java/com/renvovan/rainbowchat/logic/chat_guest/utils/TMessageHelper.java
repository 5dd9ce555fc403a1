/*
 * Builds, parses and sends temporary-chat messages. Each send method fills a MsgBody4Guest from
 * the local user, serializes it with Gson and sends it straight to the receiver's uid with typeu
 * 42. When SendDataHelper calls back, the local entry is added under that uid and the caller's
 * observer runs. Text, contact and location make their own fingerprint and entry, while image and
 * voice reuse the caller's fingerprint and add no entry. Incoming data is turned back into the
 * same body type by the parse method.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.util.Observable;
import java.util.Observer;

/**
 * 临时聊天（陌生人之间）消息：A发给服务端为typeu 42，服务端转给B为typeu 43，消息体为 {@link MsgBody4Guest}。
 */
public class TMessageHelper
{
	public static final int TYPEU_TEMP_CHAT_A_TO_SERVER = 42;

	/**
	 * Copies the five fields as given, without checks; ty uses the same codes as the send methods
	 * below.
	 */
	public static MsgBody4Guest constructTempChatMsgDTO(int ty, String fromUid, String fromNickName, String toUid, String m)
	{
		MsgBody4Guest body = new MsgBody4Guest();
		body.setTy(ty);
		body.setF(fromUid);
		body.setNickName(fromNickName);
		body.setT(toUid);
		body.setM(m);
		return body;
	}

	public static MsgBody4Guest parseTempChatMsg_SERVER$TO$B_Message(String dataContent)
	{
		// A null string gives null, and malformed JSON throws.
		return new Gson().fromJson(dataContent, MsgBody4Guest.class);
	}

	/** 发送，成功后把localMessage（可为null）放入与toUid的消息列表，再通知sucessObs */
	private static void send(final Activity at, final String toUid, int ty, String m, String fp, final Message localMessage, final Observer sucessObs)
	{
		RosterElementEntity me = MyApplication.getInstance(at).getIMClientManager().getLocalUserInfo();
		// Returns quietly, with no callback, when no user is logged in or the content is null.
		if (me == null || m == null)
			return;
		MsgBody4Guest body = constructTempChatMsgDTO(ty, me.getUser_uid(), me.getNickname(), toUid, m);
		// Unlike group sends, the receiver is toUid itself, not "0".
		SendDataHelper.sendMessageAsync(at, toUid, new Gson().toJson(body), fp, TYPEU_TEMP_CHAT_A_TO_SERVER, new Observer() {
			// The callback argument is ignored; the entry is stored and sucessObs receives two
			// nulls.
			@Override
			public void update(Observable o, Object arg) {
				if (localMessage != null)
					MyApplication.getInstance(at).getIMClientManager().getMessagesProvider().putMessage(at, toUid, localMessage);
				if (sucessObs != null)
					sucessObs.update(null, null);
			}
		});
	}

	public static void sendPlainTextMessageAsync(Activity at, String toUid, String toName, String text, Observer sucessObs)
	{
		String fp = Protocal.genFingerPrint();
		// Text goes out as type 0, with a fresh fingerprint shared by the packet and the local
		// entry.
		send(at, toUid, 0, text, fp, MessageExt.createChatMsgEntity_OUTGO_TEXT(text, fp), sucessObs);
	}

	public static void sendImageMessageAsync(Activity at, String toUid, String toName, String imageFileName, String fp, Observer sucessObs)
	{
		// Image and voice pass a null local message, so nothing is added to the list here.
		send(at, toUid, 1, imageFileName, fp, null, sucessObs);
	}

	public static void sendVoiceMessageAsync(Activity at, String toUid, String toName, String voiceFileName, String fp, Observer sucessObs)
	{
		send(at, toUid, 2, voiceFileName, fp, null, sucessObs);
	}

	public static void sendContactMessageAsync(Activity at, String toUid, String toName, ContactMeta cm, Observer sucessObs)
	{
		String fp = Protocal.genFingerPrint();
		// Contact (7) and location (8) are sent in their JSON form, while the local entry keeps
		// the object.
		send(at, toUid, 7, new Gson().toJson(cm), fp, MessageExt.createChatMsgEntity_OUTGO_CONTACT(cm, fp), sucessObs);
	}

	public static void sendLocationMessageAsync(Activity at, String toUid, String toName, LocationMeta lm, Observer sucessObs)
	{
		String fp = Protocal.genFingerPrint();
		send(at, toUid, 8, new Gson().toJson(lm), fp, MessageExt.createChatMsgEntity_OUTGO_LOCATION(lm, fp), sucessObs);
	}
}
