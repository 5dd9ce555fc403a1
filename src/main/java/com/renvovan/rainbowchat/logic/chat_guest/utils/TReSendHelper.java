package com.renvovan.rainbowchat.logic.chat_guest.utils;

import android.app.Activity;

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

/**
 * 临时聊天消息的重发。
 */
public class TReSendHelper
{
	public static void reSend(Activity at, Message message, String uid, String name, String avatarFileUrl)
	{
		if (message == null || !message.isOutgoing())
			return;
		switch (message.getMsgType())
		{
			case 0:
				TMessageHelper.sendPlainTextMessageAsync(at, uid, name, message.getText(), null);
				break;
			case 1:
				PreviewAndSendActivity.doSendLogic(at, uid, Const.CHAT_TYPE_GUEST$CHAT, message.getText());
				break;
			case 2:
				SendVoiceProcessor.doSendLogic(at, uid, Const.CHAT_TYPE_GUEST$CHAT, message.getText());
				break;
			case 5:
				FileMeta fm = (FileMeta) message.getTextObject();
				SendFileProcessor.doSendLogic(at, uid, null, null, Const.CHAT_TYPE_GUEST$CHAT, fm.getFilePath(), fm.getFileMd5());
				break;
			case 6:
				FileMeta vm = (FileMeta) message.getTextObject();
				SendShortVideoProcessor.doSendLogic(at, uid, null, null, Const.CHAT_TYPE_GUEST$CHAT, vm.getFilePath(), vm.getFileMd5());
				break;
			case 7:
				TMessageHelper.sendContactMessageAsync(at, uid, name, (ContactMeta) message.getTextObject(), null);
				break;
			case 8:
				TMessageHelper.sendLocationMessageAsync(at, uid, name, (LocationMeta) message.getTextObject(), null);
				break;
			default:
				WidgetUtils.showWithDialog(at, at.getString(R.string.general_prompt), at.getString(R.string.chat_resend_unsupported));
				break;
		}
	}
}
