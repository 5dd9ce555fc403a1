/*
 * Resends an outgoing group message according to its type. Text, contact and location go out again
 * as new messages, and every other type goes to MediaMessageSender. A prompt dialog appears when
 * the media sender reports it cannot resend.
 */
package com.renvovan.rainbowchat.logic.chat_group.utils;

import android.app.Activity;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

/**
 * 群聊消息的重发。
 */
public class GReSendHelper
{
	public static void reSend(Activity at, Message message, String gid)
	{
		// Null or incoming messages are ignored.
		if (message == null || !message.isOutgoing())
			return;
		switch (message.getMsgType())
		{
			case 0:
				// Sent with a new fingerprint and no observer, so a success adds a second entry
				// next to the original.
				GMessageHelper.sendPlainTextMessageAsync(at, gid, message.getText(), null);
				break;
			case 7:
				// getTextObject must hold a ContactMeta for type 7, and a LocationMeta for type 8,
				// or the cast throws.
				GMessageHelper.sendContactMessageAsync(at, gid, (ContactMeta) message.getTextObject(), null);
				break;
			case 8:
				GMessageHelper.sendLocationMessageAsync(at, gid, (LocationMeta) message.getTextObject(), null);
				break;
			default:
				// The dialog is shown only when MediaMessageSender returns false.
				if (!MediaMessageSender.reSend(at, Const.CHAT_TYPE_GROUP$CHAT, gid, message))
					WidgetUtils.showWithDialog(at, at.getString(R.string.general_prompt), at.getString(R.string.chat_resend_unsupported));
				break;
		}
	}
}
