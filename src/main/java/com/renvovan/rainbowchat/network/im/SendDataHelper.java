/*
 * Sends a text payload to one user over the IM channel through LocalDataSender's shared instance
 * and returns its code, where 0 means sent. The synchronous methods block the calling thread.
 * sendMessageAsync moves the send onto an AsyncTask with QoS forced on and handles the result back
 * on the UI thread.
 */
package com.renvovan.rainbowchat.network.im;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.R;

import net.x52im.mobileimsdk.android.core.LocalDataSender;

/**
 * 通过IM通道发送数据（同步，不要在UI线程调用）。
 */
public class SendDataHelper
{
	/** @return 0 表示已发出，其它为错误码 */
	public static int sendMessageImpl(Context context, String toUid, String dataContent, boolean qos, int typeu)
	{
		return sendMessageImpl(context, toUid, dataContent, qos, null, typeu);
	}

	/** @return 0 表示已发出，其它为错误码 */
	public static int sendMessageImpl(Context context, String toUid, String dataContent, boolean qos, String fingerPrint, int typeu)
	{
		return LocalDataSender.getInstance().sendCommonData(dataContent, toUid, qos, fingerPrint, typeu);
	}

	/**
	 * 【异步】发送，成功后在UI线程通知sucessObs，失败时提示。
	 */
	public static void sendMessageAsync(final Activity activity, final String toUid, final String dataContent, final String fingerPrint
			, final int typeu, final java.util.Observer sucessObs)
	{
		new AsyncTask<Object, Integer, Integer>() {
			@Override
			protected Integer doInBackground(Object... params) {
				// doInBackground runs off the main thread, so the blocking send can happen here;
				// QoS is always true on this path.
				return sendMessageImpl(activity, toUid, dataContent, true, fingerPrint, typeu);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// onPostExecute runs on the main thread, so the observer and the toast may touch
				// the UI; update gets null for both of its arguments.
				if (code == 0)
				{
					if (sucessObs != null)
						sucessObs.update(null, null);
				}
				else
				{
					Log.e("SendDataHelper", "网络发送数据失败，错误码：code=" + code);
					WidgetUtils.showToast(activity, activity.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
			}
		}.execute();
	}
}
