/*
 * Sends a local file as a type 5 message. It computes or reuses the file's MD5, wraps name, MD5,
 * size and path in a FileMeta, and hands the file plus that JSON to MediaMessageSender, which
 * uploads it under the MD5.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendfile;

import android.content.Context;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.io.File;

/**
 * 文件消息的发送：文件按MD5码上传，消息内容为 {@link FileMeta}。
 */
public class SendFileProcessor
{
	private final Context context;
	private final int chatType;
	private final String toId;
	private final String filePath;

	public SendFileProcessor(Context context, int chatType, String toId, String toName, String toAvatar, Object filePath)
	{
		this.context = context;
		this.chatType = chatType;
		this.toId = toId;
		// String.valueOf turns a null argument into the path text "null".
		this.filePath = String.valueOf(filePath);
	}

	public void doSend()
	{
		doSendLogic(context, toId, null, null, chatType, filePath, null);
	}

	/** 发送（重发）一个文件；fileMd5为null时现算 */
	public static void doSendLogic(Context context, String toId, String toName, String toAlias, int chatType, String filePath, String fileMd5)
	{
		File f = new File(filePath);
		// Resends pass the stored MD5, so a large file is not hashed again.
		String md5 = fileMd5 != null ? fileMd5 : ToolKits.getFileMD5(filePath);
		FileMeta meta = new FileMeta(f.getName(), md5, f.length(), filePath);
		MediaMessageSender.uploadAndSend(context, chatType, toId, 5, f, md5, new Gson().toJson(meta));
	}
}
