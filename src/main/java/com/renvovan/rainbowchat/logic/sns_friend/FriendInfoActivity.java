package com.renvovan.rainbowchat.logic.sns_friend;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.EditText;

import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

import java.text.MessageFormat;

/**
 * 用户信息（界面不在本工程中）：向一个用户发出加好友请求。
 */
public class FriendInfoActivity
{
	/** 输入验证信息后发出加好友请求 */
	public static void sendAddFriendRequestWidthDialog(final Activity activity, final String friendUid, String friendName, int maxFriend)
	{
		final EditText desc = new EditText(activity);
		desc.setHint(R.string.add_friend_desc_hint);
		new AlertDialog.Builder(activity)
				.setTitle(MessageFormat.format(activity.getString(R.string.add_friend_title), friendName))
				.setView(desc)
				.setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						final String text = desc.getText().toString();
						new AsyncTask<Object, Integer, Integer>() {
							@Override
							protected Integer doInBackground(Object... params) {
								return MessageHelper.sendAddFriendRequestToServerMessage(activity, friendUid, text);
							}

							@Override
							protected void onPostExecute(Integer code) {
								WidgetUtils.showToast(activity, activity.getString(code == 0 ? R.string.add_friend_sent : R.string.chat_message_send_error)
										, code == 0 ? WidgetUtils.ToastType.OK : WidgetUtils.ToastType.ERROR);
							}
						}.execute();
					}
				})
				.setNegativeButton(R.string.general_cancel, null)
				.show();
	}
}
