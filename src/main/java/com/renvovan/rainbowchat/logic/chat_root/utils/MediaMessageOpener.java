/*
 * Opens image, voice, file and short-video messages. open works out a local file and a server name
 * from the message, and downloads on a background task only when an incoming file is not yet
 * present. show then displays an image, plays voice with one player shared by this instance, or
 * hands files and videos to another app.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.caltemex.editutil.DJMusicPlayer;
import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.yq008.basepro.applib.imagepicker.util.ProviderUtil;

import java.io.File;

import ui.image.ImagePreviewActivity;

/**
 * 点开图片、语音、文件、短视频消息：自己发出的用本地文件，收到的先从服务端下载（下载过的直接用），
 * 然后显示图片、播放语音，文件和短视频交给系统中能打开它的应用。
 */
public class MediaMessageOpener
{
	private static final String TAG = MediaMessageOpener.class.getSimpleName();

	private final Activity activity;
	private final DJMusicPlayer voicePlayer = new DJMusicPlayer();

	public MediaMessageOpener(Activity activity)
	{
		this.activity = activity;
	}

	/** 是否图片、语音、文件或短视频消息 */
	public static boolean canOpen(Message m)
	{
		return m.getMsgType() == 1 || m.getMsgType() == 2 || m.getMsgType() == 5 || m.getMsgType() == 6;
	}

	public void open(final Message m)
	{
		final int ty = m.getMsgType();
		final File file;
		final String url, serverName;
		if (ty == 1 || ty == 2)
		{
			// Images and voice use the message text as both the local file name and the name on
			// the server.
			file = new File(MediaMessageSender.getChatFileDir(activity, ty == 1 ? "img" : "voice"), m.getText());
			url = MyApplication.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT;
			serverName = m.getText();
		}
		else
		{
			FileMeta fm = (FileMeta) m.getTextObject();
			// Own files open from their original path; received ones go to a per-MD5 folder. For
			// example, MD5 abc and name a/report.pdf become chat_file/abc/report.pdf in the cache,
			// because getName drops any folder part of the sent name.
			file = m.isOutgoing() ? new File(fm.getFilePath())
					: new File(MediaMessageSender.getChatFileDir(activity, (ty == 5 ? "file/" : "video/") + fm.getFileMd5()), new File(fm.getFileName()).getName());
			url = ty == 5 ? MyApplication.BIG_FILE_DOWNLOADER_CONTROLLER_URL_ROOT : MyApplication.SHORTVIDEO_DOWNLOADER_CONTROLLER_URL_ROOT;
			serverName = fm.getFileMd5();
		}
		// An existing local file counts as downloaded, so a received file is fetched only while
		// missing; outgoing files open without an existence check.
		if (m.isOutgoing() || file.isFile())
		{
			show(ty, file);
			return;
		}
		new AsyncTask<Object, Integer, Boolean>() {
			@Override
			protected Boolean doInBackground(Object... params) {
				return HttpRestHelper.downloadFile(url, serverName, file);
			}

			// This runs back on the main thread, where showing UI is allowed.
			@Override
			protected void onPostExecute(Boolean downloaded) {
				if (downloaded)
					show(ty, file);
				else
					WidgetUtils.showToast(activity, activity.getString(R.string.download_error), WidgetUtils.ToastType.ERROR);
			}
		}.execute();
	}

	private void show(int ty, File file)
	{
		try
		{
			if (ty == 1)
				ImagePreviewActivity.startActivity(activity, file.getPath(), false, -1);
			else if (ty == 2)
				voicePlayer.playMusic(file.getPath());
			else
			{
				// 与WpsApi相同：经FileProvider把文件交给别的应用
				Uri uri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), file);
				activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, activity.getContentResolver().getType(uri))
						.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
			}
		}
		catch (Exception e)
		{
			// Any failure, including no app able to open the type, ends in a log entry and a
			// toast.
			Log.w(TAG, "无法打开" + file, e);
			WidgetUtils.showToast(activity, activity.getString(R.string.chat_file_open_failed), WidgetUtils.ToastType.ERROR);
		}
	}

	/** 停止播放中的语音（所在界面销毁时） */
	public void release()
	{
		voicePlayer.releaseRes();
	}
}
