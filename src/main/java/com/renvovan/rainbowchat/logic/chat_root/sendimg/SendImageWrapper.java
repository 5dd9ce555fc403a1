/*
 * Gets an image from the gallery or the camera, writes it as a JPEG under a random name in the
 * local image folder, and then sends it. The owning activity must forward its activity results to
 * onParantActivityResult, which tells the two sources apart by request code.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendimg;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.LinearLayout;

import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_root.utils.MediaMessageSender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 发送图片：从相册选一张（请求码1001）或拍一张（1002），存到本地图片目录后发送。
 */
public class SendImageWrapper
{
	private static final String TAG = SendImageWrapper.class.getSimpleName();

	private final Activity activity;
	private final String toId;
	private final int chatType;

	public SendImageWrapper(Activity activity, LinearLayout parentLayout, String toId, int chatType)
	{
		this.activity = activity;
		this.toId = toId;
		this.chatType = chatType;
	}

	/** 让用户选择：相册或拍照 */
	public void showChoice()
	{
		new AlertDialog.Builder(activity)
				.setItems(new String[]{activity.getString(R.string.send_image_choose), activity.getString(R.string.send_image_take)}
						, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == 0)
									doChoosePhoto();
								else
									doTakePhoto();
							}
						})
				.show();
	}

	public void doChoosePhoto()
	{
		activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1001);
	}

	public void doTakePhoto()
	{
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1002);
	}

	public void onParantActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled pick or camera run returns before any file is created.
		if (resultCode != Activity.RESULT_OK || data == null)
			return;
		// A random UUID name keeps images from clashing; the name becomes both the upload name and
		// the message text.
		String fileName = UUID.randomUUID() + ".jpg";
		File f = new File(MediaMessageSender.getChatFileDir(activity, "img"), fileName);
		// Opening the stream already creates the file, so the branch with no usable data has to
		// delete it.
		try (OutputStream out = new FileOutputStream(f))
		{
			// Gallery data is copied byte for byte in 8 KB chunks; the camera result is only the
			// Bitmap in the "data" extra, re-encoded as JPEG at quality 90.
			if (requestCode == 1001 && data.getData() != null)
			{
				try (InputStream in = activity.getContentResolver().openInputStream(data.getData()))
				{
					byte[] b = new byte[8192];
					for (int n; (n = in.read(b)) > 0; )
						out.write(b, 0, n);
				}
			}
			else if (requestCode == 1002 && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap)
				((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
			else
			{
				f.delete();
				return;
			}
		}
		catch (Exception e)
		{
			Log.w(TAG, "图片读取失败", e);
			return;
		}
		// Sending happens only after try-with-resources has closed the stream, so the uploaded
		// file is complete.
		PreviewAndSendActivity.doSendLogic(activity, toId, chatType, fileName);
	}
}
