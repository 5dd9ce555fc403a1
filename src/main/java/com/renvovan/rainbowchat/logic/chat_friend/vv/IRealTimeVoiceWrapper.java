/*
 * The voice call part of a chat screen: starting a call as caller or callee, stopping it with or
 * without confirming, telling whether a call is in progress, and giving the view shown during the
 * call.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.view.ViewGroup;

/**
 * 聊天界面中的实时语音通话。
 */
public interface IRealTimeVoiceWrapper
{
	/** 开始通话：mReceive为true表示是接听方 */
	void start(boolean mReceive, String to, int chatType);

	/** 询问后结束通话 */
	void stop(boolean needSendCloseAction);

	void stopNoConfirm(boolean needSendCloseAction);

	boolean isTalking();

	/** 通话中显示的操作区 */
	ViewGroup getLayoutOfRealTimeVoiceOpr();
}
