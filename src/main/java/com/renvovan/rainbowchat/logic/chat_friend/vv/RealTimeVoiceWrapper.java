/*
 * Wraps a one-to-one real-time voice call for a chat screen: it finds the call controls in the
 * host activity and hides them, launches the SDK's call activity on start, and tears the call down
 * on stop. Peer events arrive through onReceiveEvent, are repacked into Messages and handled by
 * the handler, which marks the call as talking when audio begins and ends it when the peer closes.
 * The static talking flag gates both public stop methods, so stop and stopNoConfirm do nothing
 * until the handler has seen the audio-start event.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eva.android.widget.TimerViewWrapper;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.lx.npsdk.ui.AccountManager;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.lx.npsdk.vc.core.P2PController;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;

import java.text.MessageFormat;

/**
 * VVP2P实时语音聊天视图的包装类。
 *
 * @see VVP2PProvider
 */
public class RealTimeVoiceWrapper extends VoiceAloneProvider implements IReceiveEventListener, IRealTimeVoiceWrapper
{
	private static final String TAG = RealTimeVoiceWrapper.class.getSimpleName();

	private int chatType = 1;
	
	private TextView viewTimer = null;
	private ViewGroup layoutOfRealTimeVoiceOpr = null;
	private Button btnEndRealTimeVoice = null;
	private TimerViewWrapper timerViewWrapper = null;
	/**
	 * Static, so it is shared by every wrapper instance and readable through isTalkingImpl without
	 * an instance; only the handler sets it true and only stopImpl clears it.
	 */
	private static boolean talking = false;
	/**
	 * Parsed from the target id in start and reused by stopImpl as the peer of the close action.
	 */
	private long toAccount;
	private boolean mReceive;
	
	public RealTimeVoiceWrapper(Activity parentActivity)
	{
		super(parentActivity);
		
		initViews();
		initListeners();
	}
	
	private void initViews()
	{
		viewTimer =parentActivity.findViewById(R.id.chatting_list_view_realtime_voice_timerView);
		layoutOfRealTimeVoiceOpr = parentActivity.findViewById(R.id.chatting_list_view_realtime_voice_opr_sublayout);
		btnEndRealTimeVoice = parentActivity.findViewById(R.id.chatting_list_view_realtime_voice_endBtn);
		
		if(layoutOfRealTimeVoiceOpr != null)
			layoutOfRealTimeVoiceOpr.setVisibility(View.GONE);
		if(viewTimer != null)
			viewTimer.setVisibility(View.GONE);
		if(btnEndRealTimeVoice != null)
			btnEndRealTimeVoice.setVisibility(View.GONE);
		
		// The timer callback writes each formatted time into viewTimer; stopImpl stops the timer
		// when the call ends.
		timerViewWrapper = new TimerViewWrapper(parentActivity)
		{
			@Override
			protected void timerChanged(String currentFormattedTime)
			{
				viewTimer.setText(currentFormattedTime);
			}
		};
	}
	
	private void initListeners()
	{
		
		if(btnEndRealTimeVoice == null)
			return;
		btnEndRealTimeVoice.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// Passes true so that, once the user confirms, a close action is sent to the peer;
				// if no call is talking the click does nothing.
				stop(true);
			}
		});
	}
	
	@Override
	public void start(boolean mReceive, final String to, int chatType) {
		this.mReceive = mReceive;
		// Throws NumberFormatException if the target id is not numeric. Starting the activity does
		// not set talking; that only happens when the handler receives event 8.
		toAccount = Long.parseLong(to);

		String toAvatar = AvatarHelper.getUserAvatarDownloadURL(parentActivity, to);
		String myUid = MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
		String toName = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUserId(to).getNickname();
		Intent intent = NPMainActivity.toNPMainActivity(parentActivity,myUid,"YOUR_APP_ID",to,toName,toAvatar,"YOUR_P2P_PASSWORD",mReceive,1,MyApplication.IM_SERVER_IP,10000);
		parentActivity.startActivity(intent);
	}

	@Override
	public void stop(boolean needSendCloseAction)
	{
		// 如果还在聊天状态中，则提示一下
		if (isTalking()) {
			new AlertDialog.Builder(parentActivity)
			.setTitle(parentActivity.getString(R.string.general_prompt))
			.setMessage(parentActivity.getString(R.string.real_time_chat_end_chatting))
			.setPositiveButton(R.string.general_yes, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					stopNoConfirm(needSendCloseAction);
				}
			}).setNegativeButton(parentActivity.getString(R.string.general_no), null).show();
		}
	}
	
	@Override
	public void stopNoConfirm(boolean needSendCloseAction)
	{
		if(isTalking())
		{
			stopImpl(needSendCloseAction);
		}
	}
	
	private void stopImpl(boolean needSendCloseAction)
	{
		Log.d(TAG, "RealTimeVoiceWrapper.stop begin");
		
		layoutOfRealTimeVoiceOpr.setVisibility(View.GONE);
		
		// Teardown order: detach the SDK login listener, optionally notify the peer, unregister
		// this request listener, release the inherited voice resources, then clear talking and
		// stop the timer.
		P2PController.getInstance().setLoginEventListener(null);
		if (needSendCloseAction)
		{
			// Sent before this listener is unregistered; it uses the local account stored by the
			// provider's login and the peer saved by start.
			VVP2PProvider.getInstance(parentActivity).getP2PController().closeAction(AccountManager.myAccount, toAccount, 1);
		}
		
		if (VVP2PProvider.getInstance(parentActivity).getP2PController() != null){
            VVP2PProvider.getInstance(parentActivity).getP2PController().unRegistryRequestEventListener(this);
        }
		release();
		
		// Cleared only after teardown, so any later stop call is ignored by the talking checks.
		talking = false;
		
		timerViewWrapper.stop();
		
		Log.d(TAG, "RealTimeVoiceWrapper.stop end");
	}
	
	@Override
	public boolean isTalking()
	{
		return isTalkingImpl();
	}
	
	public static boolean isTalkingImpl()
	{
		return talking;
	}
	
	@Override
	public ViewGroup getLayoutOfRealTimeVoiceOpr()
	{
		return layoutOfRealTimeVoiceOpr;
	}
	
	/* VV P2P回调处理，交由handler处理 */
	@Override
	public void onReceiveEvent(int what, long fromAccount, byte[] detail)
	{
		// Runs on whatever thread the SDK calls from; the account and detail bytes are packed into
		// a Bundle so the handling happens on the handler's thread.
		Message message = new Message();
		message.what = what;
		Bundle bundle = new Bundle();
		bundle.putLong("fromAccount", fromAccount);
		bundle.putByteArray("detail", detail);

		message.setData(bundle);
		handler.sendMessage(message);
	}
	/**
	 * Created with the no-argument constructor, so it is bound to the Looper of the thread that
	 * constructs this wrapper, which is what lets the cases below touch views and show dialogs or
	 * toasts.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg)
		{
			Log.d(TAG, "handler.handleMessage|current thread=" + Thread.currentThread());
			// Falls back to 0 if the bundle carries no account.
			long fromAccount = msg.getData().getLong("fromAccount", 0);

			switch (msg.what)
			{
			case -2:
				Log.d(TAG, "DEBUG: 与对方p2p连接失败!");
				break;
			case 20:
				Log.d(TAG, "Promt: P2P is ok, enjoy it.");
				break;
			case 8:
				// Starts audio first, then marks the call as talking so the stop methods take
				// effect, and clears the controller's microphone and sound flags.
				audioStart();
				talking = true;
				myController.mMicphone = false;
				myController.mSound    = false;
				Log.d(TAG, "DEBUG：" + fromAccount + "接受了请求，语音通话中...");
				break;
			case 18:
				// Looks the peer up by id to name it in the toast: a nickname Ann fills the
				// message placeholder as "Ann ", while an unknown peer fills it with an empty
				// string.
				RosterElementEntity friendInfo = MyApplication.getInstance(parentActivity).getIMClientManager().getFriendsListProvider().getFriendInfoByUid("" + fromAccount);
				WidgetUtils.showToast(parentActivity,MessageFormat.format(parentActivity.getString(R.string.real_time_chat_has_been_end), friendInfo!=null?friendInfo.getNickname()+" ":""), WidgetUtils.ToastType.INFO);
				// Passes false, so no close action is sent back to the peer whose event ended the
				// call; stopImpl is called here without the talking check.
				stopImpl(false);
				break;
			case 29:
				Log.d(TAG, fromAccount + "已切换到语音通话！");
				break;
			default:
				break;
			}
		}
	};
}
