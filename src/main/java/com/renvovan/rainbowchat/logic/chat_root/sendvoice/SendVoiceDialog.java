/*
 * A dialog with one button: the first tap starts recording AMR voice into a random file in the
 * local voice folder, and the next tap stops and sends it. The button toggles depending on whether
 * a recorder exists. cancel frees the recorder and resets the button; it runs on every failure and
 * whenever the dialog is dismissed.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendvoice;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaRecorder;
import android.util.Log;
import android.widget.Button;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

import java.io.File;
import java.util.UUID;

/**
 * 录一段语音并发送：点一下开始录音，再点一下停止并发送。
 */
public class SendVoiceDialog
{
	private static final String TAG = SendVoiceDialog.class.getSimpleName();

	private final Activity activity;
	private final String toId;
	private final int chatType;
	private final Dialog dialog;
	private final Button btn;
	private MediaRecorder recorder = null;
	private String fileName = null;

	public SendVoiceDialog(Activity activity, String toId, int chatType)
	{
		this.activity = activity;
		this.toId = toId;
		this.chatType = chatType;
		this.dialog = new Dialog(activity);
		dialog.setTitle(R.string.send_voice_title);
		btn = new Button(activity);
		btn.setText(R.string.send_voice_start);
		btn.setOnClickListener(v -> {
			if (recorder == null)
				start();
			else
				stopAndSend();
		});
		dialog.setContentView(btn);
		// Dismissing mid-recording releases the recorder; after a normal send this runs a second
		// time and only resets the button again.
		dialog.setOnDismissListener(d -> cancel());
	}

	private void start()
	{
		fileName = UUID.randomUUID() + ".amr";
		try
		{
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			// 录音写进这个文件（录音机会覆盖它）
			File file = new File(MediaMessageSender.getChatFileDir(activity, "voice"), fileName);
			file.createNewFile();
			recorder.setOutputFile(file.getPath());
			recorder.prepare();
			recorder.start();
			btn.setText(R.string.send_voice_stop);
		}
		catch (Exception e)
		{
			Log.w(TAG, "录音失败", e);
			cancel();
			WidgetUtils.showToast(activity, activity.getString(R.string.send_voice_failed), WidgetUtils.ToastType.ERROR);
		}
	}

	private void stopAndSend()
	{
		try
		{
			// If stop throws, for example right after start with no audio, sending is skipped;
			// either way the recorder is freed and the dialog closes.
			recorder.stop();
			SendVoiceProcessor.doSendLogic(activity, toId, chatType, fileName);
		}
		catch (RuntimeException e)
		{
			Log.w(TAG, "录音太短或失败", e);
		}
		cancel();
		dialog.dismiss();
	}

	private void cancel()
	{
		if (recorder != null)
			recorder.release();
		recorder = null;
		btn.setText(R.string.send_voice_start);
	}

	public void show()
	{
		dialog.show();
	}

	/**
	 * Unlike dismiss, hide does not run the dismiss listener, so a recording in progress keeps
	 * running.
	 */
	public void hide()
	{
		dialog.hide();
	}

	public void dismiss()
	{
		dialog.dismiss();
	}
}
