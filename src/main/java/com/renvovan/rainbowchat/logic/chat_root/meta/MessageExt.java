/*
 * Builds Message objects for the chat list and turns message types into preview text. Every
 * factory goes through one private builder that fills in the date, the parsed content object and
 * the direction. For structured types callers pass the JSON and the object together; otherwise
 * they pass only the text, and the object is parsed from the JSON by type.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

import android.content.Context;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.R;

/**
 * 聊天消息对象的创建和内容预览。
 */
public class MessageExt
{
	/** 由消息类型把文件、短视频、名片、位置消息的JSON内容解析成对象，其它类型为null */
	public static Object parseTextObject(int ty, String text)
	{
		// Malformed JSON or any other parse error yields null instead of an exception, so
		// textObject can be null even for types 5 to 8.
		try
		{
			switch (ty)
			{
				// File and short-video messages share the same FileMeta shape.
				case 5:
				case 6:
					return new Gson().fromJson(text, FileMeta.class);
				case 7:
					return new Gson().fromJson(text, ContactMeta.class);
				case 8:
					return new Gson().fromJson(text, LocationMeta.class);
				default:
					return null;
			}
		}
		catch (Exception e)
		{
			return null;
		}
	}

	private static Message create(String senderId, String senderName, long date, int ty, String text, Object textObject, boolean outgoing, String fp)
	{
		Message m = new Message();
		m.setSenderId(senderId);
		m.setSenderDisplayName(senderName);
		// A date of 0 or less means now: every outgoing factory passes 0, so those entries are
		// stamped with the current millisecond time.
		m.setDate(date <= 0 ? System.currentTimeMillis() : date);
		m.setMsgType(ty);
		m.setText(text);
		// A supplied object wins over parsing; the structured factories pass both the object and
		// its JSON, so the two stay in step without a second parse.
		m.setTextObject(textObject != null ? textObject : parseTextObject(ty, text));
		m.setOutgoing(outgoing);
		m.setFingerPrintOfProtocal(fp);
		return m;
	}

	/** 收到的一条消息 */
	public static Message prepareChatMessageData_incoming(String senderUid, String senderName, String messageContent, Context c, long timeStamp, int ty)
	{
		return create(senderUid, senderName, timeStamp, ty, messageContent, null, false, null);
	}

	public static Message createChatMsgEntity_INCOME_IMAGE(String senderUid, String senderName, String imageFileName, long date)
	{
		return create(senderUid, senderName, date, 1, imageFileName, null, false, null);
	}

	public static Message createChatMsgEntity_INCOME_FILE(String senderUid, String senderName, FileMeta fm, long date)
	{
		return create(senderUid, senderName, date, 5, new Gson().toJson(fm), fm, false, null);
	}

	public static Message createChatMsgEntity_INCOME_CONTACT(String senderUid, String senderName, ContactMeta cm, long date)
	{
		return create(senderUid, senderName, date, 7, new Gson().toJson(cm), cm, false, null);
	}

	public static Message createChatMsgEntity_INCOME_LOCATION(String senderUid, String senderName, LocationMeta lm, long date)
	{
		return create(senderUid, senderName, date, 8, new Gson().toJson(lm), lm, false, null);
	}

	/** 自己发出的一条任意类型的消息 */
	public static Message createChatMsgEntity_OUTGO(int ty, String text, String fp)
	{
		return create(null, null, 0, ty, text, null, true, fp);
	}

	public static Message createChatMsgEntity_OUTGO_TEXT(String text, String fp)
	{
		return create(null, null, 0, 0, text, null, true, fp);
	}

	/**
	 * Types 3 and 4 carry only the gift identifier as text and share the same gift preview label.
	 */
	public static Message createChatMsgEntity_OUTGO_GIFT$FOR$SEND(String giftIdent, String fp)
	{
		return create(null, null, 0, 3, giftIdent, null, true, fp);
	}

	public static Message createChatMsgEntity_OUTGO_GIFT$FOR$GET(String giftIdent, String fp)
	{
		return create(null, null, 0, 4, giftIdent, null, true, fp);
	}

	public static Message createChatMsgEntity_OUTGO_CONTACT(ContactMeta cm, String fp)
	{
		return create(null, null, 0, 7, new Gson().toJson(cm), cm, true, fp);
	}

	public static Message createChatMsgEntity_OUTGO_LOCATION(LocationMeta lm, String fp)
	{
		return create(null, null, 0, 8, new Gson().toJson(lm), lm, true, fp);
	}

	/** 用于通知栏和消息提醒列表的一行内容预览 */
	public static String parseMessageContentPreview(Context c, String messageContent, int ty)
	{
		// Type 0 and any unknown type show the raw text; every other listed type shows a localized
		// label, so file JSON or coordinates never appear in a preview.
		switch (ty)
		{
			case 0:
				return messageContent;
			case 1:
				return c.getString(R.string.chat_msg_preview_image);
			case 2:
				return c.getString(R.string.chat_msg_preview_voice);
			case 3:
			case 4:
				return c.getString(R.string.chat_msg_preview_gift);
			case 5:
				return c.getString(R.string.chat_msg_preview_file);
			case 6:
				return c.getString(R.string.chat_msg_preview_short_video);
			case 7:
				return c.getString(R.string.chat_msg_preview_contact);
			case 8:
				return c.getString(R.string.chat_msg_preview_location);
			default:
				return messageContent;
		}
	}
}
