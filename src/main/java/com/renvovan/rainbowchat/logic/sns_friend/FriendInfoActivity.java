/*
 * Shows a user passed in the intent: name, uid, online state, and a button that opens a chat with
 * them. The static sendAddFriendRequestWidthDialog asks for a note and sends an add-friend request
 * on an AsyncTask, then reports the result as a toast. The two parts share no state.
 */
package com.renvovan.rainbowchat.logic.sns_friend;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;

/**
 * 用户信息：名称、ID和在线状态，可给他发消息；也用于向一个用户发出加好友请求。
 */
public class FriendInfoActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The "__user__" extra must be present, because its nickname is read right away.
		final RosterElementEntity user = (RosterElementEntity) getIntent().getSerializableExtra("__user__");
		setTitle(user.getNickname());
		// The whole screen is built in code: a vertical layout holding the info text and the chat
		// button.
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView info = new TextView(this);
		// The resource gets three arguments in order: nickname, uid, then the online or offline
		// text.
		info.setText(MessageFormat.format(getString(R.string.friend_info_text), user.getNickname(), user.getUser_uid()
				, getString(user.isOnline() ? R.string.friends_list_online : R.string.friends_list_offline)));
		layout.addView(info);
		Button chat = new Button(this);
		chat.setText(R.string.friend_info_chat);
		chat.setOnClickListener(v -> {
			// The local user is looked up at click time. If none is logged in, the chat intent
			// gets a null own uid.
			RosterElementEntity me = MyApplication.getInstance(this).getIMClientManager().getLocalUserInfo();
			startActivity(IntentFactory.createChatIntent(this, user.getUser_uid(), me != null ? me.getUser_uid() : null
					, user.getNickname(), user.getUserAvatarFileName()));
		});
		layout.addView(chat);
		setContentView(layout);
	}

	/** 输入验证信息后发出加好友请求 */
	public static void sendAddFriendRequestWidthDialog(final Activity activity, final String friendUid, String friendName, int maxFriend)
	{
		// This EditText is shown in the dialog and read when OK is pressed.
		final EditText desc = new EditText(activity);
		desc.setHint(R.string.add_friend_desc_hint);
		new AlertDialog.Builder(activity)
				.setTitle(MessageFormat.format(activity.getString(R.string.add_friend_title), friendName))
				.setView(desc)
				.setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The text is read on the UI thread before the task starts, so the
						// background thread never touches the view.
						final String text = desc.getText().toString();
						new AsyncTask<Object, Integer, Integer>() {
							@Override
							protected Integer doInBackground(Object... params) {
								// Runs on a background thread and returns the send result code.
								return MessageHelper.sendAddFriendRequestToServerMessage(activity, friendUid, text);
							}

							@Override
							protected void onPostExecute(Integer code) {
								// Code 0 gives the "sent" OK toast. Any other code gives the
								// send-error toast.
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
