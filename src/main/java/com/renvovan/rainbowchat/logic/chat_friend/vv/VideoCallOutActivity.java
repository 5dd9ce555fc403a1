/*
 * Places an outgoing video call invitation and waits up to 30 seconds for the callee's answer.
 * initViews shows the callee's avatar and the name passed in the intent, starts the ringback
 * prompt and sends the invitation in the background; a failed send closes the screen at once. The
 * callee's reply arrives through an observer installed only while the screen is resumed.
 * Acceptance starts the audio/video chat, other replies are reported, and every reply closes the
 * screen. Both exit methods run _finish, and only the plain finish() path, used by the end button,
 * sends an abort to the callee.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eva.android.DataLoadableActivity;
import com.eva.android.DelayedHandler;
import com.eva.android.widget.WidgetUtils;
import com.eva.framework.dto.DataFromServer;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.more.avatar.ShowUserAvatar;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 视频聊天主动发起请求（等待对方决定是否同意视频聊天的界面）.
 */
public class VideoCallOutActivity extends DataLoadableActivity
{
	private static final String TAG = VideoCallOutActivity.class.getSimpleName();
	
	private TextView viewFriendNickName = null;
	private TextView viewHint = null;
	private View btnEnd = null;
	private ImageView viewAvatar = null;
	
	private MediaPlayer promtMp = null;
	
	private String friendUIDForInit = null;
	private String friendName = "";
	
	/**
	 * 对方响应监听器.
	 */
	private Observer videoCallOutObserver = new Observer()
	{
		@Override
		public void update(Observable o, Object arg)
		{
			// arg is the callee's reply as an Integer: 1 accepts, 0 refuses, and any other value
			// is shown raw in a toast.
			int respone = ((Integer)arg).intValue();
			
			// 对方同意聊天
			if(respone == 1)
			{
				Log.d("BBBBBBBB", "好友同意了你的视频请求！");
				RosterElementEntity friend = MyApplication.getInstance(VideoCallOutActivity.this).getIMClientManager().getFriendsListProvider()
						.getFriendInfoByUid(friendUIDForInit);
				// If the callee is missing from the friend cache, no chat is started, yet the
				// screen still closes below; friendUIDForInit must parse as a long for
				// startAVChat.
				if(friend != null)
				{
					VVP2PProvider.startAVChat(VideoCallOutActivity.this
	        				, 2
	        				, Long.parseLong(friendUIDForInit)
	        				, friend.getNickname());
				}
			}
			// 对方拒绝聊天
			else if(respone == 0)
			{
				// true plays the end prompt along with the refusal hint.
				showHint($$(R.string.video_call_out_invite_refused), true);
				WidgetUtils.showToast(VideoCallOutActivity.this, $$(R.string.video_call_out_invite_refused), WidgetUtils.ToastType.INFO);
			}
			else
			{
				WidgetUtils.showToast(VideoCallOutActivity.this, MessageFormat.format($$(R.string.video_call_out_respone_unkown), respone));
			}
			
			// 此界面主要任务已完成，直接结束掉
			finishNotSendReject();
		}
	};
	
	@Override
	protected void onResume()
	{
		// 在观察者队列中注册本地观察者，以便观察对方对本次视频聊天邀请的反馈
		MyApplication.getInstance(VideoCallOutActivity.this).getIMClientManager().getTransDataListener().setVideoCallOutObserver(videoCallOutObserver);
		
		// When the listener is present, it is told the screen is in the foreground so it forwards
		// P2P events again; onPause sets it back so events are dropped while paused.
		if(newVVReceiveEventListener != null)
			newVVReceiveEventListener.setBack(false);
		
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		// 移除本地观察者
		MyApplication.getInstance(VideoCallOutActivity.this).getIMClientManager().getTransDataListener().setVideoCallOutObserver(null);
		
		if(newVVReceiveEventListener != null)
			newVVReceiveEventListener.setBack(true);
		
		super.onPause();
	}
	
	// 邀请超时（30秒）后自动退出
	private DelayedHandler delayedHandler = new DelayedHandler(30000)
	{
		@Override
		protected void fireRun()
		{
			// A callee who does not answer within 30000 ms ends the invitation with a warning
			// toast and no abort message.
			WidgetUtils.showToastLong(VideoCallOutActivity.this, $$(R.string.video_call_out_invite_time_out), WidgetUtils.ToastType.WARN);
			finishNotSendReject();
		}
	};
	
	/**
	 * 不经发送取消指令的退出方法.
	 */
	public void finishNotSendReject()
	{
		// Calls super.finish() directly, so the overridden finish(), which would send an abort, is
		// bypassed.
		_finish(true);
		super.finish();
	}
	
	@Override
	public void finish()
	{
		_finish(false);
		super.finish();
	}
	
	public void _finish(boolean notSendCancle)
	{
		// Detaches newVVReceiveEventListener from the P2P controller before the timer and ringback
		// are cleaned up.
		VVP2PProvider.getInstance(this).getP2PController().unRegistryRequestEventListener(newVVReceiveEventListener);
		
		if(delayedHandler != null)
		{
			delayedHandler.stop();
			delayedHandler = null;
		}
		
		try
		{
			// MediaPlayer.stop throws IllegalStateException when the player cannot stop in its
			// current state, so the error is only logged and the release below still runs.
			if(promtMp != null)
				promtMp.stop();
		}
		catch (Exception e)
		{
			Log.w(TAG, e);
		}
		
		if(promtMp != null)
		{
			promtMp.release();
			promtMp = null;
		}
		
		// The abort is sent only on the finish() path, on a background task after the local
		// cleanup.
		if(!notSendCancle)
		{
			// 需要发送取消指令，则在退出本界面的同时发送取消指令
			fireEndCall();
		}
	}

	@Override
	protected void initDataFromIntent()
	{
		// 取intent带过来的值
		ArrayList datasFromIntent = IntentFactory.parseVideoCallOutIntent(this.getIntent());
		// The intent list holds the callee's uid at index 0 and display name at index 1; a shorter
		// list makes get throw IndexOutOfBoundsException.
		friendUIDForInit = (String)datasFromIntent.get(0);
		friendName = (String)datasFromIntent.get(1);
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		this.setContentView(R.layout.video_call_out);
		// title文字
		this.setTitle($$(R.string.video_call_out_inviting));
		
		// friend昵称
		viewFriendNickName = findViewById(R.id.video_call_out_friendNickNameView);
		// 提示view
		viewHint = findViewById(R.id.video_call_out_hintView);
		// 结束按钮
		btnEnd = findViewById(R.id.video_call_out_endBtn);
		
		//显示用户头像的view
		viewAvatar = findViewById(R.id.voipcall_avatarView);
		new ShowUserAvatar(this, this.friendUIDForInit, viewAvatar, false, 120, 120)
		{
			@Override
			protected void avatarUpdate(Bitmap newUserAvatar)
			{
				if(newUserAvatar != null)
					viewAvatar.setImageBitmap(ToolKits.getRoundedCornerBitmap(newUserAvatar,10));
			}
		}.showCahedAvatar();
		
		// The name comes from the intent rather than the friend cache, so it shows at once even
		// for an uncached callee.
		viewFriendNickName.setText(friendName);
		
		// 播放呼叫声音
		promtMp = PromtHelper.callingPromt(this);
		
		// The invitation is sent after the ringback starts, and the hint is set only once the send
		// completes.
		sendRequest();
		
		// 由于此界面_不_需要从服务器取得数据，所以将此设置修改成false
		this.setLoadDataOnCreate(false);
	}
	
	public void showHint(String hint , boolean playEndPrompt)
	{
		if(playEndPrompt)
			PromtHelper.playendPromt(this);
		this.viewHint.setText(hint);
	}

	private void sendRequest()
	{
		new AsyncTask<Object, Integer, Integer>()
		{
			@Override
			protected Integer doInBackground(Object... params)
			{
				return  MessageHelper.sendVideoAndVoiceRequest$Requestting_from$a(VideoCallOutActivity.this
						, friendUIDForInit
						, MyApplication.getInstance(VideoCallOutActivity.this).getIMClientManager().getLocalUserInfo().getUser_uid());
			}

			@Override
			protected void onPostExecute(Integer code)
			{
				if(code == 0)
				{
					showHint($$(R.string.video_call_out_wait_respone), false);
				}
				else
				{
					showHint($$(R.string.video_call_out_send_invite_failure), false);
					WidgetUtils.showToast(VideoCallOutActivity.this, $$(R.string.video_call_out_send_invite_failure), WidgetUtils.ToastType.WARN);
					// A failed send closes without an abort, since the invitation was not sent
					// successfully.
					finishNotSendReject();
				}
			}
		}.execute();
	}
	
	/**
	 * 发送音视频取消指令到服务器.
	 */
	private void fireEndCall()
	{
		new AsyncTask<Object, Integer, Integer>()
		{
			@Override
			protected Integer doInBackground(Object... params)
			{
				// Sends the abort to the callee with the local user's uid as sender; a result of 0
				// counts as success.
				return MessageHelper.sendVideoAndVoiceRequest$Abort_from$a(VideoCallOutActivity.this
						, friendUIDForInit
						, MyApplication.getInstance(VideoCallOutActivity.this).getIMClientManager().getLocalUserInfo().getUser_uid());
			}

			@Override
			protected void onPostExecute(Integer code)
			{
				if(code == 0)
				{
					showHint($$(R.string.video_call_out_cancle_invite), false);
				}
				else
				{
					// A failed abort is only logged and toasted; the screen is already closing.
					Log.w(VideoCallOutActivity.class.getSimpleName(), $$(R.string.video_call_out_send_cancle_failure));
					WidgetUtils.showToast(VideoCallOutActivity.this, $$(R.string.video_call_out_send_cancle_failure), WidgetUtils.ToastType.WARN);
				}
			}
		}.execute();
	}

	@Override
	protected void initListeners()
	{
		// 结束video
		btnEnd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// finish() rather than finishNotSendReject, so _finish sends the abort through
				// fireEndCall.
				finish();
			}
		});
	}
	
	@Override
	protected DataFromServer queryData(String... params)
	{
		// 留空不处理因为此界面_不_需要从服务器查询数据的
		return null;
	}

	@Override
	protected void refreshToView(Object modelBack)
	{
		// 留空不处理因为此界面_不_需要从服务器查询数据的
	}
	
	
	private NewVVReceiveEventListener newVVReceiveEventListener = null;
	/**
	 * Relays P2P events to its handler on the thread that created the listener, dropping them
	 * while isBack is true.
	 */
	public static class NewVVReceiveEventListener implements IReceiveEventListener
	{
		/**
		 * True while the owning screen is paused; set by onResume and onPause.
		 */
		private boolean isBack = false;
		private Activity activity = null;
		
		public NewVVReceiveEventListener(Activity activity)
		{
			this.activity = activity;
		}
		
		public void setBack(boolean isBack)
		{
			this.isBack = isBack;
		}
		
		/**
		 * Handler() with no arguments binds to the Looper of the thread constructing the listener,
		 * so that thread must have one, and handleMessage runs there.
		 */
		private Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				Bundle bundle = msg.getData();
				// Reads the sender uid stored by onReceiveEvent, defaulting to 0 when absent.
				long fromAccount = bundle.getLong("fromAccount", 0);
				switch (msg.what)
				{
					// 与对方P2P连接成功
					case 20:
					{
						Log.d(TAG, "DEBUG: 与对方p2p连接成功!");
					} 
					break;
					// 与对方P2P连接失败
					case -2:
					{
						Log.d(TAG, "DEBUG: 与对方p2p连接失败!");
					}
					break;
					default:
						break;
				}
			}
		};
		
		@Override
		public void onReceiveEvent(int id, long fromAccount, byte[] data)
		{
			// Each event becomes a Message whose what is the event id and whose bundle carries
			// fromAccount and the raw data under "detail"; while isBack is true, events are
			// dropped rather than queued.
			if (!isBack)
			{
				Message message = new Message();
				message.what = id;
				Bundle bundle = new Bundle();
				bundle.putLong("fromAccount", fromAccount);
				bundle.putByteArray("detail", data);
				message.setData(bundle);
				handler.sendMessage(message);
			}
		}
	}
}
