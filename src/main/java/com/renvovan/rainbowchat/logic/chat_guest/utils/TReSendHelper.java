/*
 * Resends an outgoing temporary-chat message according to its type, addressed to the user's uid.
 * Text, contact and location go out again as new messages, and other types go to
 * MediaMessageSender with the guest-chat type.
 */
package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.app.Activity;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

/**
 * 临时聊天消息的重发。
 */
public class TReSendHelper
{
	public static void reSend(Activity at, Message message, String uid, String name, String avatarFileUrl)
	{
		// Null or incoming messages are skipped.
		if (message == null || !message.isOutgoing())
			return;
		switch (message.getMsgType())
		{
			case 0:
				// Resent with a new fingerprint and no observer, so a success adds a second entry
				// to the list.
				TMessageHelper.sendPlainTextMessageAsync(at, uid, name, message.getText(), null);
				break;
			case 7:
				// The message's text object must be a ContactMeta here, and a LocationMeta for
				// type 8.
				TMessageHelper.sendContactMessageAsync(at, uid, name, (ContactMeta) message.getTextObject(), null);
				break;
			case 8:
				TMessageHelper.sendLocationMessageAsync(at, uid, name, (LocationMeta) message.getTextObject(), null);
				break;
			default:
				// The dialog appears only when the media sender returns false.
				if (!MediaMessageSender.reSend(at, Const.CHAT_TYPE_GUEST$CHAT, uid, message))
					WidgetUtils.showWithDialog(at, at.getString(R.string.general_prompt), at.getString(R.string.chat_resend_unsupported));
				break;
		}
	}
}
