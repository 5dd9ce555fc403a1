/*
 * Sends a saved image as a type 1 message; the file name is both the upload name on the server and
 * the message text that receivers download it by.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendimg;

import android.content.Context;

import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

import java.io.File;

/**
 * 图片消息的发送（预览界面不在本工程中）。
 */
public class PreviewAndSendActivity
{
	/** 发送本地图片目录中名为imageFileName的图片 */
	public static void doSendLogic(Context context, String toId, int chatType, String imageFileName)
	{
		File f = new File(MediaMessageSender.getChatFileDir(context, "img"), imageFileName);
		MediaMessageSender.uploadAndSend(context, chatType, toId, 1, f, imageFileName, imageFileName);
	}
}
