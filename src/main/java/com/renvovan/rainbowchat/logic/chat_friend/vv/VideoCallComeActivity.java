/*
 * Shows an incoming video call invitation until the user accepts or rejects it, the caller
 * withdraws it, or 30 seconds pass. initDataFromIntent reads the caller's uid. When the caller is
 * not in the local friend cache, it loads the profile from the server in the background and adds
 * it to the cache, which the accept handler later looks up. initViews fills the screen, starts the
 * ringing prompt and requests camera and audio permissions; a denial presses the reject button.
 * Both exit methods run _finish, which stops the timer and ringtone, and only the plain finish()
 * path also sends a reject to the caller.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eva.android.DataLoadableActivity;
import com.eva.android.DelayedHandler;
import com.eva.android.widget.WidgetUtils;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.more.avatar.ShowUserAvatar;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.permission.PermissionManager;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.text.MessageFormat;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 视频聊天被邀请界面（等待用户决定是否同意视频聊天的界面）.
 */
public class VideoCallComeActivity extends DataLoadableActivity
{
	private static final String TAG = VideoCallComeActivity.class.getSimpleName();
	
	private TextView viewFriendNickName = null;
	private TextView viewHint = null;
	private View btnAccept = null;
	private View btnReject = null;
	private ImageView viewAvatar = null;
	
	/**
	 * Ringing prompt started in initViews; _finish stops it, releases it and sets it to null, so a
	 * repeated _finish skips it.
	 */
	private MediaPlayer promtMp = null;
	
	/**
	 * Caller's uid from the launching intent, used as the key for the friend cache, the avatar
	 * lookup and both outgoing reply messages.
	 */
	private String friendUIDForInit = null;
	private boolean bisIOS = false;// 对方是否是ios
	
	/**
	 * 被要求取消监听器.
	 */
	private Observer videoCallComeObserver = new Observer()
	{
		@Override
		public void update(Observable o, Object arg)
		{
			// Fired when the caller withdraws the invitation, so the screen leaves through
			// finishNotSendReject and sends no reject back for an invitation that is already
			// withdrawn.
			showHint($$(R.string.video_call_come_cancle_ask), false);
			finishNotSendReject();
		}
	};
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// 在观察者队列中注册本地观察者，以便观察发起方主动中止本次视频聊天邀请
		MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getTransDataListener().setVideoCallComeObserver(videoCallComeObserver);
	}

	/**
	 * The observer is installed only between onResume and onPause, so a withdrawal arriving while
	 * this screen is paused is not handled here.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		// 移除本地观察者
		MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getTransDataListener().setVideoCallComeObserver(null);
	}
	
	// 邀请超时（30秒）后自动退出
	private DelayedHandler delayedHandler = new DelayedHandler(30000)
	{
		@Override
		protected void fireRun()
		{
			// When the 30000 ms delay elapses, the screen closes with only a warning toast and
			// sends no reject message.
			WidgetUtils.showToastLong(VideoCallComeActivity.this, $$(R.string.video_call_come_ask_time_out), WidgetUtils.ToastType.WARN);
			finishNotSendReject();
		}
	};
	
	/**
	 * 不经发送拒绝指令的退出方法.
	 */
	public void finishNotSendReject()
	{
		// Calls super.finish() directly, so the overridden finish(), which would send a reject, is
		// bypassed.
		_finish(true);
		super.finish();
	}
	
	@Override
	public void finish()
	{
		// Reached from the reject button, and therefore also from a permission denial;
		// _finish(false) sends the reject before the activity closes.
		_finish(false);
		super.finish();
	}
	
	public void _finish(boolean notSendReject)
	{
		// Stopping and nulling the timer here means a later _finish call skips this step.
		if(delayedHandler != null)
		{
			delayedHandler.stop();
			delayedHandler = null;
		}
		
		// MediaPlayer.stop throws IllegalStateException when the player is in a state that cannot
		// stop, so the error is only logged and the release below still runs.
		try
		{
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
		
		// The reject goes out on a background task after the local cleanup, so closing the screen
		// does not wait for the network.
		if(!notSendReject)
		{
			// 需要发送拒绝指令，则在退出本界面的同时发送拒绝指令
			fireReject();
		}
	}
    
	@Override
	protected void initDataFromIntent()
	{
		// 取intent带过来的值
		friendUIDForInit = IntentFactory.parseVideoCallComeIntent(this.getIntent());
		// 取出对方是否是ios
		bisIOS = IntentFactory.parseVideoCallComeOsType(this.getIntent());

		// 先通过本地好友缓存数据来取得发起方信息，如果没有则再取服务器数据
		RosterElementEntity friend = MyApplication.getInstance(this).getIMClientManager().getFriendsListProvider()
				.getFriendInfoByUid(this.friendUIDForInit);
		// When the caller is not cached, the nickname stays blank until getTempFriendInfo returns,
		// because initViews fills it only from the cache.
		if(friend == null)
		{
			// 从服务器上取得好友信息
			getTempFriendInfo();
		}		
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		this.setContentView(R.layout.video_call_come);
		// title文字
		this.setTitle($$(R.string.video_call_come_asking));
		
		// friend昵称
		viewFriendNickName = findViewById(R.id.video_call_come_friendNickNameView);
		// 提示view
		viewHint = findViewById(R.id.video_call_come_hintView);
		// 接受按钮
		btnAccept = findViewById(R.id.video_call_come_acceptBtn);
		// 拒绝按钮
		btnReject = findViewById(R.id.video_call_come_rejectBtn);
		
		
		//显示用户头像的view
		viewAvatar = findViewById(R.id.voipcall_avatarView);
		// Requests a 120 by 120 avatar and rounds its corners with radius 10 when a bitmap
		// arrives; a null bitmap leaves the view unchanged.
		new ShowUserAvatar(this, this.friendUIDForInit, viewAvatar, false, 120, 120)
		{
			@Override
			protected void avatarUpdate(Bitmap newUserAvatar)
			{
				if(newUserAvatar != null)
					viewAvatar.setImageBitmap(ToolKits.getRoundedCornerBitmap(newUserAvatar,10));
			}
		}.showCahedAvatar();

		// 如果本地有，就直接显示啦
		if(MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getFriendsListProvider().getFriendInfoByUid(friendUIDForInit) != null)
			viewFriendNickName.setText(MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getFriendsListProvider()
				.getFriendInfoByUid(friendUIDForInit).getNickname());
		
		this.showHint($$(R.string.video_call_come_invite_to), false);
		// 播放呼叫声音
		promtMp = PromtHelper.callingPromt(this);
		
		// 由于此界面_不_需要从服务器取得数据，所以将此设置修改成false
		this.setLoadDataOnCreate(false);
		
		// 权限检查
		permissionCheck();
	}
	
	/**
	 * Sets the status text and, when playEndPrompt is true, first plays the end prompt; every call
	 * in this class passes false.
	 */
	public void showHint(String hint , boolean playEndPrompt)
	{
		if(playEndPrompt)
			PromtHelper.playendPromt(this);
		this.viewHint.setText(hint);
	}

	/**
	 * 发送音视频拒绝指令到服务器.
	 */
	private void fireReject()
	{
		new AsyncTask<Object, Integer, Integer>()
		{
			@Override
			protected Integer doInBackground(Object... params)
			{
				// Sends the reject to the caller with the local user's uid as sender;
				// onPostExecute treats a result of 0 as success and any other code as failure.
				return MessageHelper.sendVideoAndVoiceRequest$Reject_to$a(VideoCallComeActivity.this
						, friendUIDForInit
						, MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getLocalUserInfo().getUser_uid());
			}

			@Override
			protected void onPostExecute(Integer code)
			{
				if(code == 0)
				{
					showHint($$(R.string.video_call_come_refuse_invite), false);
				}
				else
				{
					showHint($$(R.string.video_call_come_send_refuse_failure), false);
				}
			}
		}.execute();
	}

	/**
	 * 从服务器取得发起方的用户信息并显示.
	 */
	private void getTempFriendInfo()
	{
		new AsyncTask<Object, Integer, DataFromServer>()
		{
			@Override
			protected DataFromServer doInBackground(Object... params)
			{
				return HttpRestHelper.submitGetFriendInfoToServer(false, "", friendUIDForInit);
			}

			@Override
			protected void onPostExecute(DataFromServer dataFromServer)
			{
				// 对返回的数据进行解析
				if(dataFromServer != null && dataFromServer.getReturnValue() != null)
				{
					RosterElementEntity friend = HttpRestHelper.parseGetFriendInfoFromServer((String)dataFromServer.getReturnValue());
					// The caller is added to the friend cache only when absent, which lets the
					// accept handler find it; the nickname is shown in either case.
					if(friend != null && friend != null)
					{
						// 如果发起方不是在自己的好友列表中，则临时将它加入
						if(MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getFriendsListProvider().getFriendInfoByUid(friend.getUser_uid()) == null)
							MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getFriendsListProvider().putFriend(friend);
						// 在本地显示相关信息
						viewFriendNickName.setText(friend.getNickname());
					}
				}
			}
		}.execute();
	}

	@Override
	protected void initListeners()
	{
		// 接受video
		btnAccept.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new AsyncTask<Object, Integer, Integer>()
				{
					@Override
					protected void onPreExecute()
					{
						// The ringtone is stopped in onPreExecute on the UI thread before the
						// accept is sent; releasing it is left to _finish.
						try
						{
							if(promtMp != null)
								promtMp.stop();
						}
						catch (Exception e)
						{
							Log.w(TAG, e);
						}
					}
					
					@Override
					protected Integer doInBackground(Object... params)
					{
						int code = 0;
						// Expects the caller in the cache, either local or added by
						// getTempFriendInfo, and reports a failure when it is missing;
						// friendUIDForInit must also parse as a long for acceptRequest.
						RosterElementEntity friend = MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getFriendsListProvider()
								.getFriendInfoByUid(friendUIDForInit);
						if(friend == null)
							return -1;

						// 接受视频聊天邀请
						VVP2PProvider.acceptRequest(VideoCallComeActivity.this
        						, 2
        						, Long.parseLong(friendUIDForInit)
        						, friend.getNickname());
						// 向服务器发送同意请求
						code = MessageHelper.sendVideoAndVoiceRequest$Accept_to$a(VideoCallComeActivity.this
								, friend.getUser_uid()
								, MyApplication.getInstance(VideoCallComeActivity.this).getIMClientManager().getLocalUserInfo().getUser_uid());

						return code;
					}

					@Override
					protected void onPostExecute(Integer code)
					{
						if(code == 0)
						{
							showHint($$(R.string.video_call_come_received), false);
						}
						else
						{
							showHint($$(R.string.video_call_come_receive_failure), false);
						}
						
						// Leaves in both outcomes without sending a reject, so a failed accept is
						// not followed by a reject message.
						finishNotSendReject();
					}
				}.execute();
			}
		});
		
		// 拒绝video
		btnReject.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// finish() rather than finishNotSendReject, so _finish sends the reject through
				// fireReject in the background.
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
	
	/**
	 * 检查录音和摄像的权限，被拒绝时自动拒绝本次视频聊天邀请.
	 */
	private void permissionCheck()
	{
		// 录音和摄像权限检查结果处理器
		final Observer denyObserver = new Observer() 
		{
			@Override
			public void update(Observable o, Object arg)
			{
				// The deny observer receives the list of denied permissions, which MessageFormat
				// inserts into the warning text.
				@SuppressWarnings("unchecked")
				List<String> denyPermissions = (List<String>)arg;
				String s = MessageFormat.format(getResources().getString(R.string.rb_permission_fail_to_cancel)
						, denyPermissions);
				Log.w(TAG, "[动态权限onDenied]"+s);
				
		        WidgetUtils.showToastLong(VideoCallComeActivity.this, s, WidgetUtils.ToastType.WARN);
				// Pressing reject runs finish(), so a permission denial declines the call and
				// sends the reject to the caller.
				btnReject.performClick();
			}
		};
		
		// 去检查和请求动态权限
		PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(this
		, new Observer() 
		{
			// Nothing happens on grant; the screen keeps waiting for the user's choice.
			@Override
			public void update(Observable o, Object arg)
			{
			}
		}, denyObserver);
	}
	
}
