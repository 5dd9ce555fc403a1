/*
 * Logs out the chat part of the app. doLogout asks for confirmation and then calls
 * doLogoutNoConfirm. That method asks the IM client manager to log out of the server, and only in
 * its callback clears the local session with systemExit, then runs the caller's observer, then
 * kills the process if exitApp is set. This order means the observer sees cleared data and still
 * runs before any process kill.
 */
package com.renvovan.rainbowchat.logic.launch;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;

import java.util.Observable;
import java.util.Observer;

/**
 * 聊天部分的退出登录（登录界面由宿主应用提供）。
 */
public class LoginActivity
{
	/** 询问后退出登录 */
	public static void doLogout(final Activity activity, final boolean exitApp, final Observer afterLogout)
	{
		new AlertDialog.Builder(activity)
				.setTitle(R.string.general_prompt)
				.setMessage(R.string.logout_confirm)
				.setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the OK button leads to logout; the cancel button just closes the
						// dialog.
						doLogoutNoConfirm(activity, exitApp, afterLogout);
					}
				})
				.setNegativeButton(R.string.general_cancel, null)
				.show();
	}

	/** 退出IM登录，清掉本地会话数据；exitApp为true时同时退出应用 */
	public static void doLogoutNoConfirm(final Context context, final boolean exitApp, final Observer afterLogout)
	{
		MyApplication.getInstance(context).getIMClientManager().doLogoutIMServer(context, new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// false is passed so the process is not killed here; the kill is left to exitApp,
				// after afterLogout has run.
				systemExit(context, false);
				if (afterLogout != null)
					afterLogout.update(o, arg);
				if (exitApp)
					android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
	}

	/** 结束聊天会话：断开IM、清掉内存数据和通知；exitProcess为true时结束进程 */
	public static void systemExit(Context context, boolean exitProcess)
	{
		// The IM client is released first, then the download records are cleared, then every
		// notification this app has posted is removed.
		MyApplication.getInstance(context).getIMClientManager().release();
		// The download manager may be absent, so it is checked before clear.
		if (MyApplication.getInstance(context).getBigFileDownloadManager() != null)
			MyApplication.getInstance(context).getBigFileDownloadManager().clear();
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (nm != null)
			nm.cancelAll();
		if (exitProcess)
			android.os.Process.killProcess(android.os.Process.myPid());
	}
}
