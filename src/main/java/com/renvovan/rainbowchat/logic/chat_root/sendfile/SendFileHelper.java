/*
 * Starts the file chooser for a result under request code 1004; the calling activity receives the
 * chosen path in its result handler.
 */
package com.renvovan.rainbowchat.logic.chat_root.sendfile;

import android.app.Activity;
import android.content.Intent;

/**
 * 选择要发送的文件：文件选择界面（{@link FileChooserActivity}）以 “paths” 返回所选文件的路径（请求码1004）。
 */
public class SendFileHelper
{
	public static void openFileChooser(Activity activity)
	{
		activity.startActivityForResult(new Intent(activity, FileChooserActivity.class), 1004);
	}
}
