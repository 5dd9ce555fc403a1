/*
 * Shows an incoming voice call as a dialog that cannot be cancelled with back, naming the caller
 * by nickname or, for a non-friend, by raw uid. show sets a static flag and registers an observer
 * on the IM listener, so a cancel from the caller closes the dialog; end clears both. Accept calls
 * end and then the two accept hooks in order, and leaves the accept message to subclasses. Reject
 * sends the reject code carrying the local uid, then calls end and the reject hook.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.RealTimeVoiceMessageHelper;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

/**
 * 收到实时语音通话请求：接听或拒绝；对方取消时自动关闭。
 */
public class VoiceCallComeDialog
{
	/**
	 * Static, so isBeCalling answers for the whole app: it is true from show until end.
	 */
	private static boolean beCalling = false;

	private final Activity activity;
	private final String fromUID;
	private final AlertDialog dialog;

	public VoiceCallComeDialog(Activity activity, String fromUID)
	{
		this.activity = activity;
		this.fromUID = fromUID;
		RosterElementEntity from = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(fromUID);
		this.dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.real_time_chat_come_title)
				.setMessage(MessageFormat.format(activity.getString(R.string.real_time_chat_come_message), from != null ? from.getNickname() : fromUID))
				.setCancelable(false)
				.setPositiveButton(R.string.video_call_come_accept, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// end runs first so the flag and observer are cleared before a subclass
						// starts the call.
						end();
						fireAcceptPreExtra();
						fireAcceptExtra();
					}
				})
				.setNegativeButton(R.string.video_call_come_reject, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						String me = MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
						SendDataHelper.sendMessageAsync(VoiceCallComeDialog.this.activity, VoiceCallComeDialog.this.fromUID, me
								, null, RealTimeVoiceMessageHelper.TYPEU_REJECT, null);
						end();
						fireRejectExtra();
					}
				})
				.create();
	}

	/** 是否正有一个来电在等待应答 */
	public static boolean isBeCalling()
	{
		return beCalling;
	}

	public void show()
	{
		beCalling = true;
		// 对方取消了呼叫
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setRealTimeVoiceCallComeObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				end();
			}
		});
		dialog.show();
	}

	private void end()
	{
		beCalling = false;
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setRealTimeVoiceCallComeObserver(null);
		// end can run both from a button and from the cancel observer. The isShowing check turns a
		// second dismiss into a no-op.
		if (dialog.isShowing())
			dialog.dismiss();
	}

	/** 接听：在发出同意之前（由子类开始通话并发出同意） */
	protected void fireAcceptPreExtra()
	{
	}

	/** 接听之后 */
	protected void fireAcceptExtra()
	{
	}

	/** 接听了但同意指令没有发出 */
	protected void fireAcceptAndSendMesageButErrorExtra()
	{
	}

	/** 拒绝了 */
	protected void fireRejectExtra()
	{
	}
}
