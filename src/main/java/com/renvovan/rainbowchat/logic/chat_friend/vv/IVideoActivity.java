/*
 * Calls that the IM layer makes on an open call screen to show a hint, switch between voice-only
 * and video, or close the screen.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

/**
 * 正在进行的音视频聊天界面，IM收到对方的结束、切换指令时通过它通知界面。
 */
public interface IVideoActivity
{
	void showHint(String hint, boolean longTime);

	void switchToVoiceOnly(boolean fromPeer);

	void switchToVoiceAndVideo(boolean fromPeer);

	void finish();
}
