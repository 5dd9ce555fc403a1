/*
 * Sends a saved recording as a type 2 message; its file name is both the upload name on the server
 * and the message text that receivers fetch it by.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendvoice;

import android.content.Context;

import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

import java.io.File;

/**
 * 语音消息的发送。
 */
public class SendVoiceProcessor
{
	/** 发送本地语音目录中名为voiceFileName的录音 */
	public static void doSendLogic(Context context, String toId, int chatType, String voiceFileName)
	{
		File f = new File(MediaMessageSender.getChatFileDir(context, "voice"), voiceFileName);
		MediaMessageSender.uploadAndSend(context, chatType, toId, 2, f, voiceFileName, voiceFileName);
	}
}
