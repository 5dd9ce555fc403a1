/*
 * Re-sends a failed outgoing friend chat message by its type code. reSend checks the message, then
 * routes it by type. Text, gift, contact card and location messages go back through
 * MessageHelper's async senders. Image, voice, file and short-video messages go to the processors
 * that handle those media types, each called with the friend-chat type constant. Every path passes
 * a null success callback, so the caller gets no notice of the outcome beyond what those senders
 * show themselves.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.content.Context;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_root.sendshortvideo.SendShortVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendvoice.SendVoiceProcessor;

public class ReSendHelper {

	public static void reSend(final Activity at, Message message, final String friendUID
			, String friendName, final String friendAvatarFileName)
	{
		// Only outgoing messages can be resent; a null or incoming message gets a prompt dialog
		// and the method returns without sending.
		if(message == null || !message.isOutgoing())
		{
			WidgetUtils.showWithDialog(at, at.getResources().getString(R.string.general_prompt), "数据不完整，无法进行消息重发！");
			return;
		}
		
		// The type codes match those MessageHelper sends: 0 text, 1 image, 2 voice, 3 send gift, 4
		// request gift, 5 file, 6 short video, 7 contact card, 8 location.
		switch (message.getMsgType()) 
		{
		// 文本
		case 0:{
			reSendTextMessage(at, friendUID, friendName, friendAvatarFileName, message.getText());
		}
		break;
		// 图片
		case 1:{
			reSendImageMessage(at, friendUID, message.getText());
		}
		break;
		// 语音
		case 2:{
			reSendVoiceMessage(at, friendUID, message.getText());
		}
		break;
		// 送礼物
		case 3:{
			reSendGift$For$Send(at, friendUID, friendName, friendAvatarFileName, message.getText());
		}
		break;
		// 索要礼物
		case 4:{
			reSendGift$For$Get(at, friendUID, friendName, friendAvatarFileName, message.getText());
		}
		break;
		// 文件
		case 5:{
			// For types 5 and 6 the text object must be a FileMeta, or the cast throws. Its stored
			// path and MD5 are passed on, so the resend starts from the local file rather than
			// from the message text.
			FileMeta myMsg = (FileMeta)message.getTextObject();
			reSendFileMessage(at, friendUID, friendName, friendAvatarFileName, myMsg.getFilePath(), myMsg.getFileMd5());
		}
		break;
		// 短视频
		case 6:{
			FileMeta myMsg = (FileMeta)message.getTextObject();
			reSendShortVideoMessage(at, friendUID, friendAvatarFileName, myMsg.getFilePath(), myMsg.getFileMd5());
		}
		break;
		// 名片
		case 7:{
			// Types 7 and 8 likewise need a ContactMeta or LocationMeta object; MessageHelper
			// serializes it to JSON again before sending.
			ContactMeta cm = (ContactMeta)message.getTextObject();
			reSendContactMessage(at, friendUID, friendName, friendAvatarFileName, cm);
		}
		break;
		// 位置
		case 8:{
			LocationMeta lm = (LocationMeta)message.getTextObject();
			reSendLocationMessage(at, friendUID, friendName, friendAvatarFileName, lm);
		}
		break;
		// Any other code, for example 9, shows a dialog that names the code and sends nothing.
		default:
			WidgetUtils.showWithDialog(at, at.getResources().getString(R.string.general_prompt), "暂时不支持重发类型为"+message.getMsgType()+"的消息！");
		break;
		}
	}
	
	private static void reSendTextMessage(Activity at, String friendUID, String friendName, String friendAvatarFileName, String message)
	{
		// With a null callback, MessageHelper skips only the extra notice. Its own observer still
		// adds the outgoing entry to the chat list once the send returns 0, and the message goes
		// out under a newly generated fingerprint.
		MessageHelper.sendPlainTextMessageAsync(at, friendUID, friendName, friendAvatarFileName, message, null);
	}
	private static void reSendImageMessage(Context context, String friendUID, String message)
	{
		// Images and voice reuse the same send logic as a first send, with the stored text as the
		// message content.
		PreviewAndSendActivity.doSendLogic(context, friendUID, Const.CHAT_TYPE_FREIDN$CHAT, message);
	}
	private static void reSendVoiceMessage(Context context, String friendUID, String message)
	{
		SendVoiceProcessor.doSendLogic(context, friendUID, Const.CHAT_TYPE_FREIDN$CHAT, message);
	}
	private static void reSendGift$For$Send(Activity at, String friendUID, final String friendName, String friendAvatarFileName, String giftIdent)
	{
		MessageHelper.sendGift$For$SendMessageAsync(at, friendUID, giftIdent, friendName, friendAvatarFileName, null);
	}
	private static void reSendGift$For$Get(Activity at, String friendUID, final String friendName, String friendAvatarFileName, String giftIdent)
	{
		MessageHelper.sendGift$For$GetMessageAsync(at, friendUID, giftIdent, friendName, friendAvatarFileName, null);
	}
	private static void reSendFileMessage(Context context, String friendUID, String friendName, String friendAvatarFileName, String filePath, String fileMd5)
	{
		// The friend's name is not forwarded here; the processor receives null in that slot.
		SendFileProcessor.doSendLogic(context, friendUID, null, friendAvatarFileName, Const.CHAT_TYPE_FREIDN$CHAT, filePath, fileMd5);
	}

	private static void reSendShortVideoMessage(Context context, String friendUID, String friendAvatarFileName, String filePath, String fileMd5)
	{
		SendShortVideoProcessor.doSendLogic(context, friendUID, null, friendAvatarFileName, Const.CHAT_TYPE_FREIDN$CHAT, filePath, fileMd5);
	}
	
	private static void reSendContactMessage(Activity at, String friendUID, String friendName, String friendAvatarFileName, final ContactMeta cm)
	{
		MessageHelper.sendContactMessageAsync(at, friendUID, cm, friendName, friendAvatarFileName, null);
	}

	private static void reSendLocationMessage(Activity at, String friendUID, String friendName, String friendAvatarFileName, final LocationMeta lm)
	{
		MessageHelper.sendLocationMessageAsync(at, friendUID, lm, friendName, friendAvatarFileName, null);
	}
}
