/*
 * Places an outgoing voice call. show registers an answer observer on the IM listener, shows a
 * waiting dialog and sends the request code with the local uid. The observer treats 1 as accept
 * and anything else as reject. Either way, end removes the observer, closes the dialog and calls
 * fireEndExtra, and only an accept then calls fireWhenFriendAccept. Cancel sends the abort code
 * and ends the same way.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.eva.android.widget.WidgetUtils;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.utils.RealTimeVoiceMessageHelper;
import com.renvovan.rainbowchat.network.im.ChatMessageEventListener;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import java.util.Observable;
import java.util.Observer;

/**
 * 发起实时语音通话：发出请求并等待对方应答，可取消。对方接听时调用 {@link #fireWhenFriendAccept()}。
 */
public abstract class VoiceCallOutDialog
{
	private final Activity activity;
	private final String friendUID;
	private final AlertDialog dialog;

	public VoiceCallOutDialog(Activity activity, String friendUID)
	{
		this.activity = activity;
		this.friendUID = friendUID;
		this.dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.real_time_chat_calling_title)
				.setMessage(R.string.real_time_chat_calling_wait)
				.setCancelable(false)
				.setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// The abort carries the local uid, like the request, so the peer can tell
						// which call was withdrawn.
						SendDataHelper.sendMessageAsync(VoiceCallOutDialog.this.activity, VoiceCallOutDialog.this.friendUID, myUid()
								, null, RealTimeVoiceMessageHelper.TYPEU_ABORT, null);
						end();
					}
				})
				.create();
	}

	private static String myUid()
	{
		return MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
	}

	private static ChatMessageEventListener listener()
	{
		return MyApplication.getInstance2().getIMClientManager().getTransDataListener();
	}

	public void show()
	{
		// 对方的应答：1 接听、0 拒绝
		listener().setRealTimeVoiceCallOutObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// Calling equals on Integer.valueOf(1) keeps a null or non-Integer argument from
				// throwing; both count as a reject.
				boolean accepted = Integer.valueOf(1).equals(arg);
				end();
				if (accepted)
					fireWhenFriendAccept();
				else
					WidgetUtils.showToast(activity, activity.getString(R.string.real_time_chat_request_rejected), WidgetUtils.ToastType.INFO);
			}
		});
		dialog.show();
		SendDataHelper.sendMessageAsync(activity, friendUID, myUid(), null, RealTimeVoiceMessageHelper.TYPEU_REQUEST, null);
	}

	private void end()
	{
		listener().setRealTimeVoiceCallOutObserver(null);
		if (dialog.isShowing())
			dialog.dismiss();
		// Runs on every ending, so on an accept it fires before fireWhenFriendAccept.
		fireEndExtra();
	}

	/** 对方接听了 */
	protected abstract void fireWhenFriendAccept();

	/** 呼叫结束（接听、拒绝或取消）时 */
	protected void fireEndExtra()
	{
	}
}
