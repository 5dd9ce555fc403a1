/*
 * Holds one static, process-wide flag that callers set and read to tell whether a video call is
 * running.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

/**
 * 视频通话界面的状态：是否正在视频通话中（通话界面由npsdk的NPMainActivity提供）。
 */
public class VideoActivityNew
{
	private static boolean chatting = false;

	public static boolean isChatting()
	{
		return chatting;
	}

	public static void setChatting(boolean chatting)
	{
		VideoActivityNew.chatting = chatting;
	}
}
