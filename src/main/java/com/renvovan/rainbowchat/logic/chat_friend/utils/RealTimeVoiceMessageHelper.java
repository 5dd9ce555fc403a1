/*
 * Defines the IM type codes for voice call signalling and helpers around them. The parse methods
 * return the data content unchanged, because the content is the peer's uid. One method sends the
 * accept code in the background.
 */
package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

/**
 * 实时语音对讲的IM指令（数据内容均为发送方uid）：31 请求、32 取消请求、33 同意、34 拒绝、35 结束。
 */
public class RealTimeVoiceMessageHelper
{
	private static final String TAG = RealTimeVoiceMessageHelper.class.getSimpleName();

	public static final int TYPEU_REQUEST = 31, TYPEU_ABORT = 32, TYPEU_ACCEPT = 33, TYPEU_REJECT = 34;

	public static String pareseRealTimeVoiceRequest$Requestting_from$a(String dataContent) {
		return dataContent;
	}

	public static String pareseRealTimeVoiceRequest$Abort_from$a(String dataContent) {
		return dataContent;
	}

	public static String pareseRealTimeVoiceRequest$Reject_to$a(String dataContent) {
		return dataContent;
	}

	public static String pareseRealTimeVoice$EndChatting_from$a(String dataContent) {
		return dataContent;
	}

	/**
	 * 【异步】B同意A的实时语音请求；finishAfterSend为true时发出后以resultCode结束activity。
	 */
	public static void sendVideoAndVoiceRequest$Accept_to$a(final Activity activity, final String friendUID, final String dataContent
			, final boolean finishAfterSend, final int resultCode)
	{
		// Sends on a background thread and reports on the UI thread, where the toast and finish
		// must run.
		new AsyncTask<Object, Integer, Integer>() {
			@Override
			protected Integer doInBackground(Object... params) {
				return SendDataHelper.sendMessageImpl(activity, friendUID, dataContent, true, TYPEU_ACCEPT);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// A non-zero code from sendMessageImpl is treated as a failure.
				if (code != 0)
				{
					Log.e(TAG, "实时语音同意指令发送失败，code=" + code);
					WidgetUtils.showToast(activity, activity.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
				// The activity finishes whether or not the send succeeded.
				if (finishAfterSend)
				{
					activity.setResult(resultCode);
					activity.finish();
				}
			}
		}.execute();
	}
}
