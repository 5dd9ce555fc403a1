/*
 * Runs the one-to-one chat screen for a single friend. It reads the friend's uid, name, avatar and
 * incoming-call flags from the launch intent. It binds that friend's message list from the shared
 * messages provider to an inner list adapter, and sends text, image, voice, file, short video,
 * contact card, location and gift content through helper classes. Observers for video calls, voice
 * calls, online status and file upload progress are set on shared managers in onResume and set
 * back to null in onPause, and the wake lock follows the same pair. Results from child screens
 * come back to onActivityResult, keyed by fixed request codes.
 */
package com.renvovan.rainbowchat.logic.chat_friend;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableActivity;
import com.eva.android.ToolKits;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.noober.floatmenu.FloatMenu;
import com.noober.floatmenu.MenuItem;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsToolsPopupWindow;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MoreUIWrapperX;
import com.renvovan.rainbowchat.logic.chat_friend.impl.ObserverProvider;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ReSendHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IRealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.RealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VoiceCallOutDialog;
import com.renvovan.rainbowchat.logic.chat_root.AbstractChattingListAdapter;
import com.renvovan.rainbowchat.logic.chat_root.UserChooseResultConfirm;
import com.renvovan.rainbowchat.logic.chat_root.impl.UnreadMessageBallonWrapper;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileHelper;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendimg.SendImageWrapper;
import com.renvovan.rainbowchat.logic.chat_root.sendlocation.utils.LocationSPUtils;
import com.renvovan.rainbowchat.logic.chat_root.sendshortvideo.SendShortVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendvoice.SendVoiceDialog;
import com.renvovan.rainbowchat.logic.chat_root.utils.AvatarGetWrapper;
import com.renvovan.rainbowchat.logic.more.avatar.ShowUserAvatar;
import com.renvovan.rainbowchat.network.http.async.QueryFriendInfo;
import com.renvovan.rainbowchat.permission.PermissionManager;
import com.renvovan.rainbowchat.utils.BroadcastToolKits;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 好友聊天界面的activity。
 */
public class FriendChattingActivity extends DataLoadableActivity
{
	private static final String TAG = FriendChattingActivity.class.getSimpleName();

	private ListView listView;
	private FriendChattingListAdapter listAdapter;
	/**
	 * btnSend and btnOpenPlusFunctions are toggled by the text watcher in
	 * initChatFunctionsLisnter, which makes one visible and the other gone on each text change.
	 */
	private Button btnSend, btnSendImage,btnOpenPlusFunctions, btnSendVoice;
	private TextView viewNickName, viewLiveStatus;
	private Button btnBackToFriends, btnSeeMore;
	private EditText txtMsg;
	private LinearLayout layoutChattingRoot;
	// 电源管理服务，用于在本界面显示期间保持唤醒
	private PowerManager powerManager = null;
	/**
	 * Created in initViews, acquired in every onResume and released in every onPause. A WakeLock
	 * is reference-counted by default, so each acquire needs its matching release or the screen
	 * stays awake.
	 */
	private PowerManager.WakeLock wakeLock = null;
	// 要加载的数据全部在这里：Message
	private ArrayListObservable<Message> chattingDatas = null;
	// 聊天列表界面中 数据model发生变化的监听器
	private Observer chattingDatasObserver = null;
	// 未读消息气球view
	private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;
	// 聊天时本地 和 好友 的头像读取帮助类
	private AvatarGetWrapper avatarGetWrapper;
	
	// 弹出菜单上发送照片的对象
	private SendImageWrapper menuWindowForSendPic = null;
	// 语音发送录音对象
	private SendVoiceDialog sendVoiceDialog = null;
	// 本次要聊天的好友uid
	private String friendUIDForInit = null;
	// 聊天ID
	private String chatId;
	// 本次要聊天的用户名称
	private String userName;
	// 本次要聊天的好友的头像
	private String userAvatarFileName;
	// 是否是从实时语音呼叫通知进来的
	private boolean startupRealTimeVoiceBeCallingForInit = false;
	// 实时语音呼叫过来时的时间戳（用于判断进入本界面时呼叫是否已超时）
	private long startupRealTimeVoiceBeCallingTimeForInit = 0;
	
	// 好友在线状态发生变化时的观察者
	private java.util.Observer friendsLiveStatusChangeObs = createFriendsLiveStatusChangeObs();
	// 聊天功能内容展开框对象
	private FrameLayout layoutbottomContent;
	// UI增强界面封装类
	private MoreUIWrapperX uiWrapper = null;
	
	// 礼物弹出菜单界面
	private GiftsToolsPopupWindow giftsToolsPopupWindow = null;
	
	// ------------------------------------------------------------------- 以下内容收到礼物后的通吃处理
	// 收到礼物的公共UI处理Observer
	private Observer receivedGiftObserverForCommonUI = 
			new ObserverProvider.ReceivedGiftObserverForCommonUI(FriendChattingActivity.this);
	
	// ------------------------------------------------------------------- 以下内容是实时语音聊天的实现内容
	// 实时语音视频聊天相关的包装类对象
	private IRealTimeVoiceWrapper realTimeVoiceWrapper = null;
	// 实时语音通话请求的观察者
	private Observer realTimeVoiceChatRequestObserver = null;
	// 视频通话请求的观察者
	private Observer viodeoChatRequestObserver = new ObserverProvider.ViodeoChatRequestObserver(FriendChattingActivity.this);
	
	// ----------------------------------------------------------------- 浮动菜单
	// 长按浮动菜单上的某项的id
	private final int CONTEXT_MENU_ID_COPY = 1;  
	/**
	 * Holds the raw screen coordinates of the latest ACTION_DOWN, written by dispatchTouchEvent
	 * before the touch reaches any child view.
	 */
	private Point floatMenuShowPoint = new Point();
	
	// ----------------------------------------------------------------- 文件发送相关
	// 大文件上传进度回调时，用于通知Adapter做实时刷新状态用
	private Observer fileStatusChangedObserver = createFileStatusChangedObserver();

	// ----------------------------------------------------------------- 位置功能相关
	private BroadcastReceiver locationMsgPreviewImgUploadedBR = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The gift observer registered below stays set for the whole life of the screen and is
		// cleared only in onDestroy, unlike the call and status observers, which follow onResume
		// and onPause.
		super.onCreate(savedInstanceState);
		
		//****************************************************** 各种数据监听或观察者相关代码
		// 收到礼物时的通吃UI显示处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setReceivedGiftObserverForCommonUI(receivedGiftObserverForCommonUI);
		// The gift window is only assigned by doShowGiftsToolsPopupWindow, so this resume hook
		// runs only if that method has already run.
		if(giftsToolsPopupWindow != null)
			giftsToolsPopupWindow.forParentResume();
		//******************************************************
	}

	@Override
	protected void onResume()
	{
		// Marks this friend as the foreground chat partner and points the shared listeners at this
		// screen's observers. Every setter called here is set back to null in onPause, and the
		// unread count for this friend is reset on each resume. realTimeVoiceChatRequestObserver
		// and wakeLock are both built in initViews, so that must have run before the first resume.
		super.onResume();
		
		//****************************************************** 各种数据监听或观察者相关代码
		// 设置当前处于前台的聊天对象
		MyApplication.getInstance2().getIMClientManager()
			.setCurrentFrontChattingUserUID(friendUIDForInit);
		// 注册观察者：当有视频通话请求时的消息处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setViodeoChatRequestObserver(viodeoChatRequestObserver);
		// 注册观察者：实时语音通话请求的处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setRealTimeVoiceChatRequestObserver(realTimeVoiceChatRequestObserver);
		// 注册观察者：当好友在线状态发生变化时的处理逻辑
		RosterElementEntity.setLiveStatusChangeObs(friendsLiveStatusChangeObs);
		// 注册观察者：当文件发送状态发生变化时，进行实时通知UI刷新
		MyApplication.getInstance2().getBigFileUploadManager()
			.setFileStatusChangedObserver(fileStatusChangedObserver);
		//****************************************************** 各种数据监听或观察者相关代码

		//******************************************************
		// 获取唤醒锁
		wakeLock.acquire();
		
		// 进来了重置好友消息未读数
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider()
			.resetFlagNum(4, friendUIDForInit, 0, true);
		
		// 刷新界面上好友的在线状态显示
		refreshLiveStatusUIAuto();
		//******************************************************
	}
	
	@Override
	protected void onPause()
	{
		// Undoes each registration from onResume in the same order, then releases the wake lock
		// taken there. The voice dialog is only hidden, not dismissed, so the voice button can
		// show the same instance again later.
		super.onPause();
		
		//****************************************************** 各种数据监听或观察者相关代码
		// 清除正在聊天的好友uid标识
		MyApplication.getInstance2().getIMClientManager()
			.setCurrentFrontChattingUserUID(null);
		// 删除观察者：当有视频通话请求时的消息处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setViodeoChatRequestObserver(null);
		// 取消观察者：实时语音通话请求的处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setRealTimeVoiceChatRequestObserver(null);
		// 取消观察者：当好友在线状态发生变化时的处理逻辑
		RosterElementEntity.setLiveStatusChangeObs(null);
		// 取消观察者：当文件发送状态发生变化时，进行实时通知UI刷新
		MyApplication.getInstance2().getBigFileUploadManager()
			.setFileStatusChangedObserver(null);
		//****************************************************** 各种数据监听或观察者相关代码
		
		// 释放唤醒锁
		wakeLock.release();
		
		// 隐藏发送语音提示框
		if(sendVoiceDialog != null)
			sendVoiceDialog.hide();
	}
	
	/**
	 * Tears down in a fixed order: avatar bitmaps, any live voice call, the recorder dialog, the
	 * adapter, the message-list observer through deInitToFriend, the gift observer and the
	 * location broadcast receiver, and the base class last. avatarGetWrapper and
	 * realTimeVoiceWrapper are used without null checks, so both must have been created in
	 * initViews.
	 */
	@Override
	protected void onDestroy()
	{
		// 因为本地和好友的头像用了Bitmap，所以为了内存还得手动释放。
		avatarGetWrapper.releaseAvatarBitmap();
		
		// 结束可能仍在进行的实时语音通话
		this.realTimeVoiceWrapper.stopNoConfirm(true);
		
		// 停止录音
		if(sendVoiceDialog != null)
			sendVoiceDialog.dismiss();
		
		// Lets the adapter release its own resources; skipped when the adapter was never built.
		if(this.listAdapter != null)
			this.listAdapter.forParentDestraoy();
		
		// 界面销毁时释放一些资源
		deInitToFriend(friendUIDForInit);

		//****************************************************** 各种数据监听或观察者相关代码
		// 收到礼物时的通吃UI显示处理
		MyApplication.getInstance2().getIMClientManager()
			.getTransDataListener().setReceivedGiftObserverForCommonUI(null);
		// Mirrors the resume hook in onCreate, and likewise runs only if the gift window was ever
		// created.
		if(giftsToolsPopupWindow != null)
			giftsToolsPopupWindow.forParentPause();
		//****************************************************** 各种数据监听或观察者相关代码
		
		// 注销位置消息预览图保存完成的广播接收者
		BroadcastToolKits.locationMsgPreviewImgUploaded_UNREGISTER(this, locationMsgPreviewImgUploadedBR);
		
		super.onDestroy();
	}
	
	/**
	 * Every finish call from this class, including the back-to-friends button, passes through
	 * here. While a voice call is live, the user must confirm. Only the Yes button stops the call
	 * and closes the screen, and No leaves both running.
	 */
	@Override
	public void finish()
	{
		// 实时通话中退出时先确认
		if(this.realTimeVoiceWrapper != null && this.realTimeVoiceWrapper.isTalking())
		{
			new AlertDialog.Builder(FriendChattingActivity.this)
				.setTitle(R.string.general_prompt)
				.setMessage(getString(R.string.real_time_chat_end_chatting))
				.setPositiveButton(R.string.general_yes,new DialogInterface.OnClickListener()
	    		{
	    			public void onClick(DialogInterface arg0, int arg1) 
	    			{
	    				// 停止实时通话
	    				realTimeVoiceWrapper.stopNoConfirm(true);
	    				// Calls the superclass finish directly so that this override and its
	    				// talking check are not entered a second time.
	    				FriendChattingActivity.super.finish();
	    			}
	    		})
	    		.setNegativeButton(getString(R.string.general_no), null)
	    		.show();
		}
		else
		{
			// No live call, so the screen closes at once.
			super.finish();
		}
	}

	/**
	 * Fills the per-chat fields that initViews, the send helpers and the adapter read later, so it
	 * must run before initViews. The casts from the raw list throw ClassCastException if an
	 * element has another type, and unboxing a null flag or timestamp throws NullPointerException.
	 */
	@Override
	protected void initDataFromIntent()
	{
		// 参数顺序须与IntentFactory.parseChatIntent(...)的返回一致
		ArrayList datasFromIntent = IntentFactory.parseChatIntent(getIntent());
		// 本次要聊天的好友uid
		this.friendUIDForInit = (String)datasFromIntent.get(0);
		// 是否是从实时语音呼叫通知进来的
		this.startupRealTimeVoiceBeCallingForInit =(Boolean)datasFromIntent.get(1);
		// 实时语音呼叫过来时的时间戳
		this.startupRealTimeVoiceBeCallingTimeForInit =(Long)datasFromIntent.get(2);

		this.chatId = (String)datasFromIntent.get(3);
		this.userName =(String)datasFromIntent.get(4);
		this.userAvatarFileName =(String)datasFromIntent.get(5);
		// Only a non-empty avatar file name is written. A null or empty name leaves any value
		// stored earlier for this uid unchanged.
		if (this.userAvatarFileName != null && !this.userAvatarFileName.isEmpty()) {
			LocationSPUtils.putString(this, this.friendUIDForInit, this.userAvatarFileName);
			//以好友uid为key
		}
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		// Builds the screen in dependency order: views first, then the adapter (which needs
		// listView), then avatars, then initToFriend (which needs the adapter and viewNickName).
		// After that come the voice-call wrapper and its request observer, the image wrapper, the
		// wake lock, the function panel and the broadcast receiver.
		setContentView(R.layout.chatting_list_view);

		//************************************************************
		txtMsg = findViewById(R.id.chatting_list_view_msgEdit);
		// 发送图片按钮
		btnSendImage = findViewById(R.id.chatting_list_view_sendImgBtn);
		// 录音按钮
		btnSendVoice = findViewById(R.id.chatting_list_view_voiceRecordBtn);
		// 文本发送按钮
		btnSend = findViewById(R.id.chatting_list_view_sendBtn);
		// 展开其它聊天功能的button
		btnOpenPlusFunctions = findViewById(R.id.chatting_list_view_plusBtn);

		viewNickName = findViewById(R.id.chatting_list_view_nickNameView);
		viewLiveStatus = findViewById(R.id.chatting_list_view_liveStatusView);

		// “返回好友”按钮
		btnBackToFriends = findViewById(R.id.chatting_list_view_backToFriendsBtn);
		// “更多”按钮（设为隐藏）
		btnSeeMore = findViewById(R.id.chatting_list_view_seeMoreBtn);
		// Hidden, but initListeners still attaches the friend-info click handler to it.
		btnSeeMore.setVisibility(View.GONE);
		
		layoutChattingRoot = findViewById(R.id.chatting_list_view_rootLL);
		layoutbottomContent = findViewById(R.id.chatting_list_view_bottomContentFL);
		
		listView = findViewById(R.id.chatting_list_view_listView);
		//************************************************************

		// 初始化聊天消息界面
		initListViewAndAdapter();
		
		//******************************************************
		// 获取头像处理对象
		avatarGetWrapper = new AvatarGetWrapper(FriendChattingActivity.this, friendUIDForInit);
		// The adapter created just above reads both avatar bitmaps through avatarGetWrapper, so
		// this field has to be assigned before the list draws its first rows.
		avatarGetWrapper.refreshAvatar(true);
		//****************************************************** 

		// 初始化本界面数据
		initToFriend();
		
		// 实时语音通话处理
		this.realTimeVoiceWrapper = new RealTimeVoiceWrapper(FriendChattingActivity.this);
		// Built after the wrapper because it is handed the wrapper and its operation layout.
		// onResume registers this observer, so it must exist before the first resume.
		this.realTimeVoiceChatRequestObserver = new ObserverProvider.RealTimeVoiceChatRequestObserver(FriendChattingActivity.this
				, this.realTimeVoiceWrapper.getLayoutOfRealTimeVoiceOpr()
				, this.realTimeVoiceWrapper);
		
		// 如果是从实时语音呼叫的notification进来的，处理之
		if(startupRealTimeVoiceBeCallingForInit)
		{
			// Example: a call stamped at 1,000,000 ms and opened at 1,030,000 ms gives 30,000 >
			// 26,000. The user is then offered a button that sends a fixed text reply instead.
			// Opened at 1,020,000 ms, the gap is 20,000, so the call is handed to the request
			// observer.
			long currentTime = System.currentTimeMillis();
			// 超过26秒即视为呼叫已超时
			if(currentTime-this.startupRealTimeVoiceBeCallingTimeForInit > 26000L)
			{
				new AlertDialog.Builder(FriendChattingActivity.this)
					.setTitle($$(R.string.general_prompt))
					.setMessage($$(R.string.real_time_chat_be_request_from_notification_timeout_hint))
					.setPositiveButton($$(R.string.real_time_chat_be_request_from_notification_timeout_hint_btn)
						,new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// 发送一条文本消息给好友
							sendPlainTextMessageImpl($$(R.string.real_time_chat_be_request_from_notification_timeout_hint_message), null);
						}
					})
					.setNegativeButton($$(R.string.general_cancel), null)
					.show();
			}
			else
			{
				// Calls the request observer by hand with the friend's uid as its argument. The
				// Observable argument is null because the observer does not need it.
				this.realTimeVoiceChatRequestObserver
						.update(null /*不需要此参数*/, friendUIDForInit);
			}
		}

		// 发送图片的菜单窗口
		menuWindowForSendPic = new SendImageWrapper(FriendChattingActivity.this
				, this.layoutChattingRoot
				, friendUIDForInit
				, Const.CHAT_TYPE_FREIDN$CHAT);
		
		// 初始化电源管理对象
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Created here but acquired only in onResume, so onResume depends on initViews having run
		// first.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Rainbowchat:My Lock");
		
		// 初始化聊天辅助功能ui wrapper（图片、语音等）
		initChatFunctionsUI();
		
		// 初始化本界面有关的广播接收者
		initBroadCastReciever();
		
		// 本界面不在创建时加载数据
		setLoadDataOnCreate(false);
	}

	@Override
	protected void initListeners()
	{
		// 监听长按时的浮动菜单点击事件
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Positions the adapter rejects are ignored, but the event is still consumed by
				// the return at the end.
				if(listAdapter.checkIndexValid(position))
				{
					final Message message = listAdapter.getListData().get(position);
					if(message != null)
					{
						// Only text messages (type 0) get the copy item. For any other type the
						// float menu is still shown, with an empty item list.
						ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
						// 文本消息（类型0）才可复制
						if(message.getMsgType() == 0)
							menuItemList.add(new MenuItem().setItem("复制内容").setItemActionId(CONTEXT_MENU_ID_COPY));
						com.noober.floatmenu.FloatMenu menu = new com.noober.floatmenu.FloatMenu(FriendChattingActivity.this);
						menu.items(menuItemList);
						menu.setOnItemClickListener(new com.noober.floatmenu.FloatMenu.OnItemClickListener()
						{
							@Override
							public void onClick(View v, int position)
							{
								// This position is the index within menuItemList, not the list-row
								// position of the outer method, which this parameter shadows.
								MenuItem mi = menuItemList.get(position);
								if(mi != null)
								{
									if(mi.getItemActionId() == CONTEXT_MENU_ID_COPY)
									{
										// Copies the message's text as stored, then confirms with
										// a toast.
										ToolKits.copyTextToClipborad(FriendChattingActivity.this, message.getText());
										WidgetUtils.showToast(FriendChattingActivity.this, "复制成功", WidgetUtils.ToastType.OK);
									}
								}
							}
						});
						// Anchored on the long-pressed row view.
						menu.show(view);
					}
				}
				return true; // true：拦截了本次长按事件处理，否则会触发点击元素的单击事件哦！
			}
		});
		
		/**
		 * 点击对方的昵称、在线状态或更多按钮时查看该好友的资料.
		 */
		View.OnClickListener onCheckFriendInfoClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View component)
			{
				// All three header targets share this one listener, so each of them opens the same
				// friend's profile through an asynchronous query keyed by friendUIDForInit.
				new QueryFriendInfo(FriendChattingActivity.this)
					.execute(false, null, friendUIDForInit);
			}
		};
		// 点击好友的在线状态，则也弹出个人资料
		viewLiveStatus.setOnClickListener(onCheckFriendInfoClickListener);
		// 点击好友的昵称，则也弹出个人资料
		viewNickName.setOnClickListener(onCheckFriendInfoClickListener);
		// 当点击“更多”按钮时也执行有关个人资料信息的请求
		btnSeeMore.setOnClickListener(onCheckFriendInfoClickListener);
		
		btnSend.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The input box is cleared only from the observer that doSendTextMessage passes to
				// the send helper.
				doSendTextMessage();
			}
		});
		btnBackToFriends.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Goes through the overridden finish, so the live-call confirmation applies here
				// too.
				finish();
			}
		});
		btnSendImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Scrolls to the newest message before the photo choice appears.
				listAdapter.showLastItem();
				menuWindowForSendPic.showChoice();
			}
		});
		btnSendVoice.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The dialog is built lazily inside the permission callback and then reused on
				// later taps. onPause only hides it, and onDestroy dismisses it.
				PermissionManager.requestPermission_RECORD_AUDIO(FriendChattingActivity.this, new Observer()
				{
					@Override
					public void update(Observable o, Object arg)
					{
						listAdapter.showLastItem();
						// 显示发送语音框
						if(sendVoiceDialog == null){
							sendVoiceDialog = new SendVoiceDialog(FriendChattingActivity.this, friendUIDForInit,
									Const.CHAT_TYPE_FREIDN$CHAT);
						}
						sendVoiceDialog.show();
					}
				}, null);
			}
		});
		// 聊天功能相关的监听
		initChatFunctionsLisnter();
	}

	/**
	 * 初始化chatting list view.
	 */
	private void initListViewAndAdapter()
	{
		// Tapping the unread balloon scrolls to the last row; the adapter's onScrollToBottom
		// resets the count.
		this.unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(FriendChattingActivity.this, R.id.chatting_list_view_unreadBallonBtn) {
			@Override
			protected void fireOnClickBallon()
			{
				if(listAdapter != null)
					listAdapter.showLastItem();
			}
		};
		
		// Gives the adapter a list to return from getChattingDatas until initToFriend replaces it
		// with the provider's list.
		if(this.chattingDatas == null)
			this.chattingDatas = new ArrayListObservable<Message>();

		// Bound to this friend's uid; the inner adapter reads the activity's fields directly.
		this.listAdapter = new FriendChattingListAdapter(FriendChattingActivity.this, listView, friendUIDForInit);
		this.listView.setAdapter(this.listAdapter);
	}
	
	/**
	 * 初始化聊天功能面板及各功能项的点击处理.
	 */
	private void initChatFunctionsUI()
	{
		// itemIndex values 1 to 9 map to: choose photo, take photo, voice call, video call, gifts,
		// file, short video, contact card and location. Any other index does nothing. Each case
		// hides the panel; in the permission-gated cases hide is called once the permission
		// request call returns.
		this.uiWrapper = new MoreUIWrapperX(FriendChattingActivity.this, layoutbottomContent)
		{
			@Override
			protected void fireChatFunctionsAction(int itemIndex)
			{
				switch (itemIndex)
				{
					case 1:
					{
						menuWindowForSendPic.doChoosePhoto();
						this.hide();
					}
					break;
					case 2:
					{
						menuWindowForSendPic.doTakePhoto();
						this.hide();
					}
					break;
					case 3:
					{
						// 申请摄像头和录音权限
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(FriendChattingActivity.this, new Observer()
						{
							@Override
							public void update(Observable o, Object arg)
							{
								doRealtimeVoiceChat();
							}
						}, null);
						this.hide();
					}
					break;
					case 4:
					{
						// 申请摄像头和录音权限
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(FriendChattingActivity.this, new Observer()
						{
							@Override
							public void update(Observable o, Object arg)
							{
								doRealtimeVideoChat();
							}
						}, null);
						this.hide();
					}
					break;
					case 5:
					{
						doShowGiftsToolsPopupWindow();
						this.hide();
					}
					break;
					case 6:
					{
						SendFileHelper.openFileChooser(FriendChattingActivity.this);
						this.hide();
					}
					break;
					case 7:
					{
						// 申请摄像头和录音权限
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(FriendChattingActivity.this
								, new Observer()
								{
									@Override
									public void update(Observable o, Object arg)
									{
										// The recorded video comes back through onActivityResult
										// under request code 1005 and is sent from there.
										FriendChattingActivity.this.startActivityForResult(IntentFactory.createShortVideoRecordActivityIntent(FriendChattingActivity.this)
												, 1005);
									}
								}, null);
						this.hide();
					}
					break;
					case 8:
					{
						Intent userChooseActivityIntent = IntentFactory.createUserChooseActivityIntent(FriendChattingActivity.this
								, 0
								, Const.CHAT_TYPE_FREIDN$CHAT
								, friendUIDForInit);
						// Request code 1010 returns the chosen contact to the contact-card branch
						// of onActivityResult.
						FriendChattingActivity.this.startActivityForResult(userChooseActivityIntent, 1010);
						this.hide();
					}
					break;
					case 9:
					{
						Intent intent = IntentFactory.createGetLocationActivityIntent(FriendChattingActivity.this);
						// 进入选择地理位置的activity，选好后结果在onActivityResult中处理
						FriendChattingActivity.this.startActivityForResult(intent, 1012);
						this.hide();
					}
					break;
					default:
						break;
				}
			}
		};
	}
	// 聊天功能相关控件的监听
	private void initChatFunctionsLisnter()
	{//#### 展开第二界面的按钮
		// Hides the keyboard first so that the keyboard and the function panel do not fight for
		// the bottom space, then toggles the panel and keeps the newest message in view.
		btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// 先隐藏可能存在的键盘
				ToolKits.hideInputMethod(FriendChattingActivity.this, txtMsg);
				// 自动显示功能ui
				uiWrapper.auto();
				// 滚到列表最底部
				listAdapter.showLastItem();
			}
		});
		
		// Tapping the input box while it already has focus brings no focus change, so this click
		// handler also hides the panel.
		txtMsg.setOnClickListener(new View.OnClickListener()
		{//#### 当点击文本输入框时。。。
			@Override
			public void onClick(View v)
			{
				// 滚到列表最底部
				listAdapter.showLastItem();
				// 隐藏第二界面
				uiWrapper.hide();
			}
		});
		
		// 输入框获得焦点时隐藏功能面板
		txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			    // Covers focus gained by other routes than a tap, such as keyboard navigation.
			    if(hasFocus)
			    {
			    	// 隐藏掉第二界面
			    	uiWrapper.hide();
			    }
			}
		});
		
		// 根据输入框是否有内容自动切换发送按钮和+按钮
		txtMsg.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
			{
				// 正在输入中时
				autoSwitchSendAndPlusBtn();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				// Runs on all three callbacks. beforeTextChanged still sees the old text, but the
				// last call, from afterTextChanged, sees the edited text, so that call settles the
				// final button state.
				autoSwitchSendAndPlusBtn();
			}
			
			@Override
			public void afterTextChanged(Editable s)
			{
				// 正在输入中后
				autoSwitchSendAndPlusBtn();
			}
			
			private void autoSwitchSendAndPlusBtn()
			{
	            // Example: typing "a" into an empty box gives length 1, so Send shows and + hides.
	            // Deleting it gives length 0, which brings + back.
	            String content = txtMsg.getText().toString();
	            // 当有内容时，显示发送按钮，否则显示+按钮
	            if(content != null && content.length()>0)
	            {
	            	btnSend.setVisibility(View.VISIBLE);
	            	btnOpenPlusFunctions.setVisibility(View.GONE);
	            }
	            else
	            {
	            	btnSend.setVisibility(View.GONE);
	            	btnOpenPlusFunctions.setVisibility(View.VISIBLE);
	            }
			}
		});
		
		//#### 触摸列表时：隐藏键盘和功能面板
		listView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				//获取事件类型
				int action = event.getAction();
				
				// Down, up and move each hide the keyboard and the panel. Returning false leaves
				// scrolling and item clicks to the ListView.
				switch (action )
				{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_MOVE:
					{
						// 隐藏键盘
						ToolKits.hideInputMethod(FriendChattingActivity.this, txtMsg);
						// 隐藏功能ui（图片、语音等）
						uiWrapper.hide();
						break;
					}
				}
				
				// 不拦截，事件继续往下传递
				return false;
			}
		});
	}
	
	/**
	 * 初始化本界面有关广播接收者.
	 */
	protected void initBroadCastReciever()
	{
		// 注册，监听位置消息的地图预览图已保存到本地的通知
		BroadcastToolKits.locationMsgPreviewImgUploaded_REGISTER(this
				, locationMsgPreviewImgUploadedBR = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// The file name is only logged. The whole list is redrawn rather than one row,
					// because the receiver does not look up which message the image belongs to.
					String fname = intent.getStringExtra("fname");
					Log.i(TAG, "【好友聊天界面-收到位置消息地图预览图"+fname+"保存完成的通知！】");
					// 刷新UI上该消息的显示：本质就是重画
					listAdapter.notifyDataSetChanged();
				}
		});
	}
	
	/**
	 * 创建当好友在线状态发生变化时的处理类实现（刷新本界面上的在线状态显示）.
	 * @return 
	 */
	private java.util.Observer createFriendsLiveStatusChangeObs()
	{
		// Registered on RosterElementEntity in onResume. Each event redraws the label from the
		// event alone, without rereading the roster cache as refreshLiveStatusUIAuto does.
		return new ObserverProvider.FriendLiveStatusChangeObs() {
			@Override
			protected void fireOnline(String nickName, String uid) {
				refreshLiveStatusUI(true);
				Log.i(TAG, MessageFormat.format($$(R.string.chat_friend_on_line), nickName));
			}
			@Override
			protected void fireOffline(String nickName, String uid) {
				refreshLiveStatusUI(false);
				Log.d(TAG, MessageFormat.format($$(R.string.chat_friend_off_line), nickName));
			}};
	}
	
	/**
	 * 创建当文件发送状态（比如发送中、已发送、异常失败等）发生变化时的处理类实现.
	 * @return
	 */
	private Observer createFileStatusChangedObserver()
	{
		// Ignores both arguments and redraws the whole list, so each progress update costs a full
		// adapter refresh.
		return new Observer() {
			@Override
			public void update(Observable observable, Object data) {
				listAdapter.notifyDataSetChanged();
			}
		};
	}
	
	/**
	 * 发起实时语音聊天。
	 */
	private void doRealtimeVoiceChat()
	{
		// 判断是否正在实时语音聊天中
		if(this.realTimeVoiceWrapper != null && this.realTimeVoiceWrapper.isTalking())
		{
			// The same busy check as doRealtimeVideoChat: a live voice call blocks starting
			// another call of either kind.
			new AlertDialog.Builder(FriendChattingActivity.this)
				.setTitle($$(R.string.general_faild))
				.setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source))
				.setPositiveButton($$(R.string.general_got_it), null)
				.show();
		}
		else
		{
			// 显示呼叫框
			new VoiceCallOutDialog(FriendChattingActivity.this, friendUIDForInit)
			{
				// The voice session starts only after the friend accepts the call shown by this
				// dialog.
				@Override
				protected void fireWhenFriendAccept()
				{
					// 好友已接听后：开始实时语音通话
					realTimeVoiceWrapper.start(false, friendUIDForInit, -1);
				}
				@Override
				protected void fireEndExtra()
				{
				}
			}.show();
		}
	}
	
	/**
	 * 发起视频通话。
	 */
	private void doRealtimeVideoChat()
	{
		// 判断是否正在实时语音聊天中
		if(this.realTimeVoiceWrapper != null && this.realTimeVoiceWrapper.isTalking())
		{
			new AlertDialog.Builder(FriendChattingActivity.this)
				.setTitle($$(R.string.general_faild))
				.setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source))
				.setPositiveButton($$(R.string.general_got_it), null)
				.show();
		}
		else
		{
			// Video calls run in a separate activity built from the friend's uid and name, not
			// through realTimeVoiceWrapper.
			Intent intent = IntentFactory.createVideoCallOutIntent(FriendChattingActivity.this, friendUIDForInit, userName);
			startActivity(intent);
		}
	}
	
	/**
	 * 文本消息发送处理。
	 */
	private void doSendTextMessage()
	{
		// Reads the input box through the one-argument overload. The box is cleared only when the
		// send helper calls back this observer.
		sendPlainTextMessageImpl(new Observer()
		{
			@Override
			public void update(Observable o, Object arg)
			{
				// 清空输入框
				txtMsg.setText("");
			}
    	});
	}
	
	/**
     * 弹出礼物界面
     */
	public void doShowGiftsToolsPopupWindow()
	{
		// Created once and then reused: forParentResume and loadGiftsData run only on creation,
		// and later calls just show the same window again.
		if(this.giftsToolsPopupWindow == null)
		{
			this.giftsToolsPopupWindow = new GiftsToolsPopupWindow(false, this, friendUIDForInit, userName, userAvatarFileName);
			this.giftsToolsPopupWindow.forParentResume();
			// 加载礼物数据
			this.giftsToolsPopupWindow.loadGiftsData();
		}
		// Shown at the bottom centre of the window containing the plus button.
		this.giftsToolsPopupWindow.showAtLocation(this.btnOpenPlusFunctions, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 *（可重写接口）发送文本消息.
	 *
	 * @param o
	 */
	protected void sendPlainTextMessageImpl(Observer o)
	{
		// The text is passed on as typed, with no empty or whitespace check here.
		String content = this.txtMsg.getText().toString();
		sendPlainTextMessageImpl(content, o);
	}

	/**
	 * Also used by the timeout dialog in initViews to send a fixed reply without touching the
	 * input box.
	 */
	public void sendPlainTextMessageImpl(String content, Observer o)
	{
		// 调用MessageHelper来发信息
		MessageHelper.sendPlainTextMessageAsync(FriendChattingActivity.this
				, this.friendUIDForInit
				, this.userName
				, this.userAvatarFileName
				, content, o);
	}
	
	/**
	 * 初始化本界面数据.
	 */
	private void initToFriend()
	{
		// Must run after initListViewAndAdapter, since it uses listAdapter directly.
		viewNickName.setText(userName);
		
		// 初始化消息观察者
		this.chattingDatasObserver = new Observer()
		{
			@Override
			public void update(Observable o, Object arg)
			{
				// 刷新UI
				listAdapter.notifyDataSetChanged();
				
				// 滚到最底端
				if(arg != null)
				{
					// The argument is cast without a type check, so whoever notifies this list
					// must pass an UpdateDataToObserver whenever the argument is non-null.
					ArrayListObservable.UpdateDataToObserver update = (ArrayListObservable.UpdateDataToObserver)arg;
					// Outgoing messages always scroll to the bottom. Incoming ones scroll only if
					// the last row was already visible; otherwise each add raises the unread
					// balloon by one. Example: while the user reads older history, two incoming
					// messages leave the view in place and show a count of 2.
					if(update.getExtraData() != null 
							&& ((Message)update.getExtraData()).isOutgoing() == true)
					{
						if(listAdapter != null)
							listAdapter.showLastItem();
					}
					else
					{
						// 最后一项可见时滚到最底端
						if(listAdapter.isLastItemVisible())
						{
							if(listAdapter != null)
								listAdapter.showLastItem();
						}
						else
						{
							// 收到的新消息添加时，如果之前未在最底部，那就让未读数加1
							if(update != null 
									&& update.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add 
									&& unreadMessageBallonWrapper != null)
							{
								unreadMessageBallonWrapper.addUnreadCount(1);
							}
						}
					}
				}
			}
		};
		
		// 消息加载
		this.chattingDatas = MyApplication.getInstance2().getIMClientManager()
				.getMessagesProvider().getMessages(FriendChattingActivity.this, friendUIDForInit);
		// 当消息Model发生变化时观察者的动作
		this.chattingDatas.addObserver(this.chattingDatasObserver);
		// 刷新UI
		this.listAdapter.setListData(this.chattingDatas.getDataList());
		// Renders the messages the provider already holds before scrolling; the observer added
		// just above handles later changes.
		this.listAdapter.notifyDataSetChanged();
		// 滚到最底端
		this.listAdapter.showLastItem();
	}
	
	/**
	 * 界面销毁时释放一些资源.
	 */
	private void deInitToFriend(String forUID)
	{
		// Fetches the list again from the provider by uid rather than reading the field, then
		// removes this screen's observer so that the list stops calling into a destroyed activity.
		this.chattingDatas = MyApplication.getInstance2().getIMClientManager()
				.getMessagesProvider().getMessages(FriendChattingActivity.this, forUID);

		if(this.chattingDatas != null)
		{
			// 消息Model观察者不再需要，就取消
			if(this.chattingDatasObserver != null)
				this.chattingDatas.removeObserver(this.chattingDatasObserver);
		}
	}
	
	/**
	 * 根据本地好友列表缓存刷新本界面上好友的在线状态.
	 */
	private void refreshLiveStatusUIAuto()
	{
		// 本地缓存中没有该好友时显示为“离线”
		RosterElementEntity friend = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider()
													.getFriendInfoByUid(this.friendUIDForInit);
		// Reads the cached online flag, so the label shows the roster as last received, not a
		// fresh query. This runs on every onResume.
		if(friend != null)
		{
			refreshLiveStatusUI(friend.isOnline());
		}
		else
		{
			refreshLiveStatusUI(false);
		}
	}
	
	/**
	 * 显示和刷新界面上的好友的在线状态.
	 */
	private void refreshLiveStatusUI(boolean onlineState)
	{
		// Sets the label text and the left icon together so that the two always match.
		if(onlineState)
		{
			this.viewLiveStatus.setText(R.string.chat_activity_livestatus_onlie_desc);
			// 设置图标在左边
			com.renvovan.rainbowchat.utils.ToolKits.setDrawLeft(FriendChattingActivity.this, R.drawable.sns_friend_list_form_item_status_online_ico2, this.viewLiveStatus);
		}
		else
		{
			this.viewLiveStatus.setText(R.string.chat_activity_livestatus_offline_desc);
			// 设置图标在左边
			com.renvovan.rainbowchat.utils.ToolKits.setDrawLeft(FriendChattingActivity.this, R.drawable.sns_friend_list_form_item_status_offline_ico2, this.viewLiveStatus);
		}
	}
	
	/**
	 * Returns no data; the messages come from the local messages provider in initToFriend instead.
	 */
	@Override
	protected DataFromServer queryData(String... params) {
		return null;
	}

	@Override
	protected void refreshToView(Object dataObserverble) {
		
	}
	
	/**
	 * 从其它界面返回结果的统一处理点.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// 处理——》如果是图片
		if (requestCode == 1001
				|| requestCode == 1002)
		{
			// Codes 1001 and 1002 both belong to the image wrapper, which receives the raw result
			// code and data.
			menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
		}
		// 处理——》如果是从赠送礼物界面返回中来
		else if(requestCode == 1003)
		{
			if(giftsToolsPopupWindow != null)
			{
				// Forwarded without the result code or data.
				this.giftsToolsPopupWindow.forParentAvtivityResult();
			}
		}
		// 处理——》发送文件时文件选择
		else if (requestCode == 1004)
		{
			// A missing result intent logs a warning. A null or empty path list is skipped without
			// a log.
			if (data != null)
			{
				List<String> filePaths = data.getStringArrayListExtra("paths");
				if (filePaths != null && filePaths.size() > 0)
				{
					// Only the first selected path is sent; any further paths are ignored.
					Log.i(TAG, "【文件选择】选中了发送的文件" + filePaths.get(0));
					new SendFileProcessor(FriendChattingActivity.this
							, Const.CHAT_TYPE_FREIDN$CHAT
							, this.friendUIDForInit
							, this.userName
							, this.userAvatarFileName
							, filePaths.get(0)).doSend();
				}
			}
			else
			{
				Log.w(TAG, "没有选中有效的文件路径，发送没有继续！");
			}
		}
		// 处理——》短视频拍摄结束后的回调
		else if (requestCode == 1005)
		{
			if(data != null)
			{
				String videoFilePath = data.getStringExtra("path");
				// The duration is in milliseconds, as the log line shows, and defaults to 0 when
				// absent.
				long videoDurationFloat = data.getLongExtra("duration", 0);
				boolean reachedMaxRecordTime = data.getBooleanExtra("reachedMaxRecordTime", false);
				
				Log.i(TAG, "【短视频录制完成回调】录制完成(时长："+videoDurationFloat+"ms)，存放路径为："+videoFilePath);
				
				new SendShortVideoProcessor(FriendChattingActivity.this
						, Const.CHAT_TYPE_FREIDN$CHAT
						, this.friendUIDForInit
						, this.userName
						, this.userAvatarFileName
						, videoFilePath
						, videoDurationFloat
						, reachedMaxRecordTime).doSend();
			}
			else
			{
				Log.w(TAG, "无效的回调数据，发送短视频没有继续！");
			}
		}
		// 处理——》发送名片时的选择结果回调
		else if(requestCode == 1010)
		{
			if(data != null)
			{
				// The recipient's uid and nickname come from the roster cache. If the friend is no
				// longer cached, the method returns, so no confirmation dialog appears and nothing
				// is sent.
				RosterElementEntity friend = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider()
						.getFriendInfoByUid(this.friendUIDForInit);
				if(friend == null)
				{
					// chat friend got null object, return!
					return;
				}
				String toUserUid = friend.getUser_uid();
				String toUserNickname = friend.getNickname();

				// Cast without a type check, so the chooser must store a ContactMeta under
				// selected_user.
				ContactMeta cm = (ContactMeta)data.getSerializableExtra("selected_user");
				new UserChooseResultConfirm(this, toUserNickname, toUserUid, cm){

					@Override
					protected void loadHeadIcon(ImageView view) {
						// Shows the recipient's cached avatar at 90 by 90.
						new ShowUserAvatar(FriendChattingActivity.this
								, toUserUid, view, true, 90, 90).showCahedAvatar();
					}
					
					@Override
					protected void doClickOK(String toSayContent) {
						// 名片发送完成后再把附加消息作为文本消息发出
						Observer o = new Observer() {
							@Override
							public void update(Observable observable, Object data) {
								if(!CommonUtils.isStringEmpty(toSayContent, true)) // 额外消息要有内容才发送
								{
									MessageHelper.sendPlainTextMessageAsync(FriendChattingActivity.this
											, friendUIDForInit
											, userName
											, userAvatarFileName
											, toSayContent, null);
								}
							}
						};
						// 发送名片消息
						MessageHelper.sendContactMessageAsync(FriendChattingActivity.this
								, friendUIDForInit
								, cm
								, userName
								, userAvatarFileName
								, o);
					}

					@Override
					protected void afterClickOK(EditText textOfExtraMessage) {
						// 发送后隐藏输入法
						ToolKits.hideInputMethod(FriendChattingActivity.this, textOfExtraMessage);
						// Scrolls to the newest message so the card just sent is visible.
						listAdapter.showLastItem();
					}

					@Override
					protected void doClickCancel(EditText textOfExtraMessage) {
						// 取消时隐藏输入法
						ToolKits.hideInputMethod(FriendChattingActivity.this, textOfExtraMessage);
					}
				};
				
			}
		}
		// 处理 ——》来自选择地理位置的activity的回调
		else if(requestCode == 1012)
        {
			if(data != null) {
				RosterElementEntity friend = MyApplication.getInstance2()
						.getIMClientManager().getFriendsListProvider()
						.getFriendInfoByUid(this.friendUIDForInit);
				// The same roster guard as the contact-card branch: without a cached friend,
				// nothing is sent and no prompt is shown.
				if(friend == null){
					// Chat Friend got null , return !
					return;
				}

                LocationMeta m = (LocationMeta) data.getSerializableExtra("selected_location");
                // A null location shows a prompt dialog instead of sending.
                if (m != null) {
                    // 输出地址（调试用）
                    Log.d(TAG, "【好友聊天】马上发出位置消息指令：-> " + m.getLocationTitle() + " ," + m.getLocationContent()
                                + " ,经度：" + m.getLongitude() + "，纬度：" + m.getLatitude()
                                + ", 图片：" + m.getPrewviewImgFileName());
                    // 发送位置信息给好友即可
					MessageHelper.sendLocationMessageAsync(FriendChattingActivity.this
							, friendUIDForInit
							, m
							, userName
							, userAvatarFileName, null);

				} else {
					WidgetUtils.showWithDialog(FriendChattingActivity.this,
							$$(R.string.general_prompt),
							$$(R.string.get_location_is_null));
				}
			}
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// 记录用户按下时在整个屏幕上的坐标
		if(event.getAction() == MotionEvent.ACTION_DOWN) 
		{
			// 屏幕坐标
			this.floatMenuShowPoint.x=(int) event.getRawX();
			// Recorded before dispatch, so the point is set even when a child view consumes the
			// touch.
			this.floatMenuShowPoint.y=(int) event.getRawY();
		}
		try
		{
			// Any exception thrown while the event is dispatched is logged and swallowed, and the
			// touch is then reported as unhandled by returning false.
			return super.dispatchTouchEvent(event);
		}
		catch (Exception e)
		{
			Log.w(TAG, e);
		}
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is shown.
		return false;
	}
	
	/**
	 * 好友聊天界面的列表Adapter.
	 */
	private class FriendChattingListAdapter extends AbstractChattingListAdapter
	{
		public FriendChattingListAdapter(Activity context, ListView lv, String belongUID)
		{
			super(context, lv, belongUID, true);
		}

		@Override
		protected ArrayListObservable<Message> getChattingDatas()
		{
			// Returns the current field, so once initToFriend swaps in the provider's list, the
			// adapter sees that list and not the placeholder.
			return chattingDatas;
		}

		@Override
		protected Bitmap getLocalAvatarBitmap()
		{
			// Both avatar getters read avatarGetWrapper, so they need initViews to have assigned
			// it.
			return avatarGetWrapper.getLocalAvatarBitmap();
		}
		
		@Override
		protected Bitmap getFriendAvatarBitmap()
		{
			return avatarGetWrapper.getFriendAvatarBitmap();
		}
		
		@Override
		protected void sendImageOrVoiceMessageAsyncImpl(int messageType, boolean sendStatus, String localPath, String fileName)
		{
			// 仅在sendStatus为真时发送消息
			if(sendStatus)
			{
				// 1：图片消息
				if(messageType == 1)
				{
					MessageHelper.sendImageMessageAsync(context
							, friendUIDForInit
							, localPath, fileName
							, userName
							, userAvatarFileName
							, null);
				}
				// 2：语音消息
				else if(messageType == 2)
				{
					MessageHelper.sendVoiceMessageAsync(context
							, friendUIDForInit
							, localPath, fileName
							, userName
							, userAvatarFileName
							, null);
				}
			}
		}

		@Override
		protected void onScrollToBottom()
		{
			// 滚到最底部时重置未读数
			if(unreadMessageBallonWrapper != null)
				unreadMessageBallonWrapper.resetUnreadCount();
		}
		
		@Override
		protected void reSendImpl(Message message)
		{
			// Resends using the adapter's own friend uid together with the activity's name and
			// avatar.
			ReSendHelper.reSend(context
					, message
					, this.friendUID
					, userName
					, userAvatarFileName);
		}
	}
}
