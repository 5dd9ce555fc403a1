/*
 * Switches the device audio mode to communication when a voice-only call starts, and back to
 * normal on release. It remembers whether it started, so release undoes only its own change.
 * Subclasses reach the shared VcController through myController.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.lx.npsdk.vc.core.VcController;

/**
 * 不带视频的通话（实时语音）的音频部分：通话时音频切到通话模式，结束后还原。
 */
public class VoiceAloneProvider
{
	protected final Activity parentActivity;
	protected final VcController myController = VcController.getInstance();
	private boolean audioStarted = false;

	public VoiceAloneProvider(Activity parentActivity)
	{
		this.parentActivity = parentActivity;
	}

	private AudioManager audioManager()
	{
		return (AudioManager) parentActivity.getSystemService(Context.AUDIO_SERVICE);
	}

	/** 开始通话音频 */
	protected boolean audioStart()
	{
		AudioManager am = audioManager();
		// If the audio service is missing, the mode change is skipped, but the call still counts
		// as started.
		if (am != null)
			am.setMode(AudioManager.MODE_IN_COMMUNICATION);
		audioStarted = true;
		return true;
	}

	/** 结束通话音频 */
	protected void release()
	{
		if (audioStarted)
		{
			AudioManager am = audioManager();
			if (am != null)
				am.setMode(AudioManager.MODE_NORMAL);
		}
		// A second call to release does nothing, because the flag is already false.
		audioStarted = false;
	}
}
