/*
 * Records a camera video with sound into a random .mp4 in the local video folder and returns its
 * path and length. The single button toggles depending on whether a recorder exists. start builds
 * the camera and recorder; stop ends recording on a tap or when the 10-second limit fires. release
 * frees both from every exit path and onDestroy, and calling it twice does nothing more.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendshortvideo;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Button;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

import java.io.File;
import java.util.UUID;

/**
 * 录一段短视频（相机和录音，最长10秒）：点一下开始，再点一下（或到时）结束，以 “path”、“duration”（毫秒）
 * 和 “reachedMaxRecordTime” 返回。
 */
public class ShortVideoRecordActivity extends Activity
{
	private static final String TAG = ShortVideoRecordActivity.class.getSimpleName();
	private static final int MAX_RECORD_TIME = 10000;

	private Button btn;
	private Camera camera;
	private MediaRecorder recorder;
	private File file;
	private long startTime;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.chat_more_short_video);
		btn = new Button(this);
		btn.setText(R.string.short_video_start);
		btn.setOnClickListener(v -> {
			if (recorder == null)
				start();
			else
				stop(false);
		});
		setContentView(btn);
	}

	private void start()
	{
		try
		{
			// 录像写进这个文件（录像机会覆盖它）
			file = new File(MediaMessageSender.getChatFileDir(this, "video"), UUID.randomUUID() + ".mp4");
			file.createNewFile();
			camera = Camera.open();
			// The camera must be unlocked before the recorder can use it; release locks it again
			// before freeing it.
			camera.unlock();
			recorder = new MediaRecorder();
			recorder.setCamera(camera);
			// MediaRecorder needs this order: sources, then output format, then encoders, output
			// file and limits, then prepare and start; any other order throws.
			recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
			recorder.setOutputFile(file.getPath());
			// At 10000 ms the recorder reports MAX_DURATION_REACHED, which ends recording just
			// like a tap but with the flag set.
			recorder.setMaxDuration(MAX_RECORD_TIME);
			recorder.setOnInfoListener((mr, what, extra) -> {
				if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
					stop(true);
			});
			recorder.prepare();
			recorder.start();
			startTime = SystemClock.elapsedRealtime();
			btn.setText(R.string.short_video_stop);
		}
		catch (Exception e)
		{
			// A setup failure frees the camera and recorder and leaves recorder null, so the next
			// tap starts over.
			Log.w(TAG, "录像失败", e);
			release();
			WidgetUtils.showToast(this, getString(R.string.short_video_failed), WidgetUtils.ToastType.ERROR);
		}
	}

	private void stop(boolean reachedMaxRecordTime)
	{
		try
		{
			recorder.stop();
		}
		catch (RuntimeException e)
		{
			// 还没写入任何数据就停止时，录像机会抛出异常
			Log.w(TAG, "录像太短", e);
			release();
			// The unusable file is removed and the button is reset, so the user stays on the
			// screen and can try again.
			file.delete();
			btn.setText(R.string.short_video_start);
			WidgetUtils.showToast(this, getString(R.string.short_video_failed), WidgetUtils.ToastType.ERROR);
			return;
		}
		// Elapsed real time is monotonic: a start at 5000 and a stop at 12300 give 7300 ms.
		long duration = SystemClock.elapsedRealtime() - startTime;
		release();
		setResult(RESULT_OK, new Intent().putExtra("path", file.getPath()).putExtra("duration", duration)
				.putExtra("reachedMaxRecordTime", reachedMaxRecordTime));
		finish();
	}

	private void release()
	{
		if (recorder != null)
			recorder.release();
		recorder = null;
		if (camera != null)
		{
			camera.lock();
			camera.release();
		}
		camera = null;
	}

	@Override
	protected void onDestroy()
	{
		release();
		super.onDestroy();
	}
}
