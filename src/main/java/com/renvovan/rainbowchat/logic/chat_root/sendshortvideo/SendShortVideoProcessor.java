/*
 * Sends a recorded video as a type 6 message. As with file sending, it uploads under the video's
 * MD5 and puts a FileMeta with name, MD5, size and local path into the message JSON.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendshortvideo;

import android.content.Context;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.io.File;

/**
 * 短视频消息的发送：视频按MD5码上传，消息内容为 {@link FileMeta}。
 */
public class SendShortVideoProcessor
{
	private final Context context;
	private final int chatType;
	private final String toId;
	private final String videoPath;

	public SendShortVideoProcessor(Context context, int chatType, String toId, String toName, String toAvatar
			, String videoPath, long duration, boolean reachedMaxRecordTime)
	{
		this.context = context;
		this.chatType = chatType;
		this.toId = toId;
		this.videoPath = videoPath;
	}

	public void doSend()
	{
		doSendLogic(context, toId, null, null, chatType, videoPath, null);
	}

	/** 发送（重发）一个短视频；fileMd5为null时现算 */
	public static void doSendLogic(Context context, String toId, String toName, String toAlias, int chatType, String videoPath, String fileMd5)
	{
		File f = new File(videoPath);
		// A resend supplies the stored MD5, so the video is not hashed again.
		String md5 = fileMd5 != null ? fileMd5 : ToolKits.getFileMD5(videoPath);
		// The same MD5 is the upload name and also goes into FileMeta, so receivers can download
		// and store the video by it.
		MediaMessageSender.uploadAndSend(context, chatType, toId, 6, f, md5, new Gson().toJson(new FileMeta(f.getName(), md5, f.length(), videoPath)));
	}
}
