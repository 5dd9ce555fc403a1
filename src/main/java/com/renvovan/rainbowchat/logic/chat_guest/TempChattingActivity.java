/*
 * Runs the chat screen for a conversation with a user who is not in the local roster, showing the
 * message list for that peer and letting the local user send text, images, voice, files, short
 * videos, contact cards and locations. Setup runs in two steps: initDataFromIntent reads the peer
 * uid, name and avatar url, then initViews builds the avatar wrapper, the list adapter and the
 * function panel, and finally binds the provider's message list through initToGuest. The adapter
 * and the activity share the chattingDatas list, and an observer on that list refreshes the rows
 * and either scrolls to the bottom or counts unread messages. onResume and onPause set and clear
 * the global observers, the foreground marker and the wake lock as a pair, and onDestroy removes
 * the list observer. The send buttons and the panel actions first check the roster and do nothing
 * once the peer has become a friend.
 */
package com.renvovan.rainbowchat.logic.chat_guest;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.renvovan.rainbowchat.logic.chat_friend.impl.MoreUIWrapperX;
import com.renvovan.rainbowchat.logic.chat_friend.impl.ObserverProvider;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IRealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.RealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VoiceCallOutDialog;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TReSendHelper;
import com.renvovan.rainbowchat.logic.chat_root.AbstractChattingListAdapter;
import com.renvovan.rainbowchat.logic.chat_root.UserChooseResultConfirm;
import com.renvovan.rainbowchat.logic.chat_root.impl.UnreadMessageBallonWrapper;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileHelper;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendimg.SendImageWrapper;
import com.renvovan.rainbowchat.logic.chat_root.sendshortvideo.SendShortVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendvoice.SendVoiceDialog;
import com.renvovan.rainbowchat.logic.chat_root.utils.AvatarGetWrapper;
import com.renvovan.rainbowchat.logic.more.avatar.ShowUserAvatar;
import com.renvovan.rainbowchat.logic.sns_friend.FriendInfoActivity;
import com.renvovan.rainbowchat.network.http.async.QueryFriendInfo;
import com.renvovan.rainbowchat.permission.PermissionManager;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 陌生人发起的即时聊天界面。
 */
public class TempChattingActivity extends DataLoadableActivity
{
	/**
	 * Log tag used by the result handlers in onActivityResult.
	 */
	private static final String TAG = "TempChattingActivity";

	/**
	 * Action id given to the copy entry of the long-press menu and compared again in that menu's
	 * click handler.
	 */
	private final int CONTEXT_MENU_ID_COPY = Menu.FIRST;
	
	private ListView listView = null;
	private EditText txtMsg = null;
	private Point floatMenuShowPoint = new Point();
	private Button btnSendImage = null, btnOpenPlusFunctions = null, btnSend = null, btnSendVoice = null;
	private TextView viewNickName = null;
	private TextView viewTitleHint = null;
	/**
	 * Adapter over the same message list held in chattingDatas; its getChattingDatas override
	 * returns that field, so replacing the field changes what the adapter reads.
	 */
	private TempChattingListAdapter listAdapter = null;
	private PowerManager powerManager = null;
	/**
	 * Acquired in onResume and released in onPause, so it is held only while the screen is in the
	 * foreground; both calls assume initViews has already created it.
	 */
	private PowerManager.WakeLock wakeLock = null;
	private Button btnBack = null;
	private Button btnSeeGuestInfo = null;
	/**
	 * Shows how many incoming messages arrived while the list was not scrolled to the bottom; the
	 * adapter resets it in onScrollToBottom.
	 */
	private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;
	private LinearLayout layoutChattingRoot = null;
	private SendImageWrapper menuWindowForSendPic = null;
	private SendVoiceDialog sendVoiceDialog = null;
	private FrameLayout layoutbottomContent = null;
	private MoreUIWrapperX tempMoreUIWrapper = null;
	
	/**
	 * Observable message list for this peer, fetched from the messages provider in initToGuest and
	 * looked up again in deInitToGuest to remove the observer.
	 */
	private ArrayListObservable<Message> chattingDatas = null;
	private Observer chattingDatasObserver = null;

	/**
	 * Peer data read from the launch intent in initDataFromIntent; the uid keys the message list,
	 * the unread count, the roster check and every send call in this class.
	 */
	private String tempChatUIDForInit = null;
	private String tempChatFriendName = null;
	private String tempChatFriendAvatarFileUrl = null;
	private int tempChatMaxFriendForInit = 0;

	private AvatarGetWrapper avatarGetWrapper = null;
	
	/**
	 * Built during field initialisation, before initViews runs, but it reads listAdapter only when
	 * notified, and it is registered only from onResume onward.
	 */
	private Observer fileStatusChangedObserver = createFileStatusChangedObserver();

	/**
	 * Created in initViews; finish, onDestroy and both call-out paths consult it to learn whether
	 * a real-time call is in progress.
	 */
	private IRealTimeVoiceWrapper realTimeVoiceWrapper = null;
	private Observer realTimeVoiceChatRequestObserver = null;
	/**
	 * Created at construction with this activity and installed on the transport listener only
	 * between onResume and onPause.
	 */
	private Observer viodeoChatRequestObserver = new ObserverProvider.ViodeoChatRequestObserver(this);

	private boolean startupRealTimeVoiceBeCallingForInit = false;
	private long startupRealTimeVoiceBeCallingTimeForInit = 0;
	
	// **********************************************************************************************
	// ******************************************************************* begin of 整个 activity life cycle 
	// **********************************************************************************************
	
	@Override
	protected void onResume()
	{
		// Each registration made here is undone in onPause, so the global listeners point at this
		// screen only while it is visible.
		super.onResume();
		// 标记自己在这个人的前台聊天界面
		MyApplication.getInstance(this).getIMClientManager().setCurrentFrontTempChattingUserUID(tempChatUIDForInit);
		// 重新注册监听
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(viodeoChatRequestObserver);
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestObserver(realTimeVoiceChatRequestObserver);
		// 设置大文件上传状态观察者
		MyApplication.getInstance(this).getBigFileUploadManager().setFileStatusChangedObserver(fileStatusChangedObserver);
		// The wake lock is acquired on every resume and released on every pause, which keeps the
		// acquire and release counts balanced.
		wakeLock.acquire();
		// 清除本聊天对像的离线未读信息数
		MyApplication.getInstance(this).getIMClientManager().getAlarmsProvider().resetFlagNum(8, tempChatUIDForInit, 0, true);


	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// 取消前台聊天界面标记
		MyApplication.getInstance(this).getIMClientManager().setCurrentFrontTempChattingUserUID(null);
		// 取消大文件上传状态观察者
		MyApplication.getInstance(this).getBigFileUploadManager().setFileStatusChangedObserver(null);
		// 解除注册监听
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setViodeoChatRequestObserver(null);
		MyApplication.getInstance2().getIMClientManager().getTransDataListener().setRealTimeVoiceChatRequestObserver(null);
		wakeLock.release();

		// The voice recording dialog is hidden rather than dismissed, so the same instance can be
		// shown again on the next tap; onDestroy dismisses it.
		if(sendVoiceDialog != null)
			sendVoiceDialog.hide();
	}
	@Override
	protected void onDestroy()
	{
		// Releases the avatar bitmaps and stops any real-time call without asking, since the
		// screen is closing; then the voice dialog is dismissed and the adapter is told its parent
		// is ending.
		avatarGetWrapper.releaseAvatarBitmap();
		realTimeVoiceWrapper.stopNoConfirm(true);

		if(sendVoiceDialog != null)
			sendVoiceDialog.dismiss();
		if(listAdapter != null)
			listAdapter.forParentDestraoy();

		// Removes the list observer before super.onDestroy, so the provider's message list no
		// longer calls back into this finished activity.
		deInitToGuest(tempChatUIDForInit);

		super.onDestroy();
	}
	
	@Override
	public void finish() 
	{
		// With a real-time call active, closing asks for confirmation first; choosing no leaves
		// the activity open and the call running.
		if(realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking())
		{	
			new AlertDialog.Builder(TempChattingActivity.this)
			.setTitle(R.string.general_prompt)
			.setMessage(getString(R.string.real_time_chat_end_chatting))
			.setPositiveButton(R.string.general_yes, new DialogInterface.OnClickListener() 
			{	
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					realTimeVoiceWrapper.stopNoConfirm(true);
					
					// Calls the superclass finish directly so this override's call check does not
					// run a second time.
					TempChattingActivity.super.finish();
				}
			}).setNegativeButton(getString(R.string.general_no), null).show();	
		}
		else
			super.finish();
	}

	@Override
	protected void initDataFromIntent() 
	{
		// The parse result is positional: index 0 is the uid, 1 the name, 2 an Integer stored as
		// the max-friend value, 3 the avatar url; unboxing index 2 throws if it is null.
		ArrayList<Object> params = IntentFactory.parseTempChatIntent(getIntent());
		tempChatUIDForInit = (String)params.get(0);
		tempChatFriendName = (String)params.get(1);
		tempChatMaxFriendForInit = (Integer)params.get(2);
		tempChatFriendAvatarFileUrl = (String)params.get(3);
		
		// 向服务器查询对方的用户信息
		QueryFriendInfo qfi = new QueryFriendInfo(this);
		// Starts an asynchronous lookup of the peer's profile; it runs before initViews, which
		// reads the same fields.
		qfi.execute(false, null, tempChatUIDForInit, false);
	}

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		// Order matters below: the avatar wrapper and adapter must exist before initToGuest, and
		// the parent's automatic data load is switched off at the end because queryData returns
		// nothing.
		setContentView(R.layout.temp_chatting_list_view);
		
		this.txtMsg = this.findViewById(R.id.temp_chatting_list_view_msgEdit);
		this.btnSendImage = this.findViewById(R.id.temp_chatting_list_view_sendImgBtn);
		this.btnSendVoice = this.findViewById(R.id.temp_chatting_list_view_sendVoiceBtn);
		this.btnSend = this.findViewById(R.id.temp_chatting_list_view_sendBtn);
		this.btnOpenPlusFunctions = this.findViewById(R.id.temp_chatting_list_view_plusBtn);
		this.viewNickName = this.findViewById(R.id.temp_chatting_list_view_nickNameView);
		this.btnBack = this.findViewById(R.id.temp_chatting_list_view_backBtn);
		this.btnSeeGuestInfo = this.findViewById(R.id.temp_chatting_list_view_seeMoreBtn);
		// The see-info button and title hint start hidden, yet initListeners still attaches the
		// info listener to them, so they respond if they are shown later.
		if(this.btnSeeGuestInfo != null)
			this.btnSeeGuestInfo.setVisibility(View.GONE);
		this.viewTitleHint = this.findViewById(R.id.temp_chatting_list_view_titleHintView);
		if(this.viewTitleHint != null)
			this.viewTitleHint.setVisibility(View.GONE); 
		
		// Built before the adapter because the adapter's avatar overrides read from this wrapper
		// whenever rows are drawn.
		this.avatarGetWrapper = new AvatarGetWrapper(this, tempChatUIDForInit);
		this.avatarGetWrapper.refreshAvatar(true);
		
		this.listView = this.findViewById(R.id.temp_chatting_list_view_listView);
		// Must run before initToGuest, which sets the adapter's data and scrolls it to the end.
		initListViewAndAdapter();
		
		this.layoutChattingRoot = this.findViewById(R.id.chatting_list_view_rootLL);
		this.layoutbottomContent = this.findViewById(R.id.temp_chatting_list_view_bottomContentFL);
		
		// 初始化图片发送功能弹框
		this.menuWindowForSendPic = new SendImageWrapper(this, this.layoutChattingRoot, tempChatUIDForInit, Const.CHAT_TYPE_GUEST$CHAT);
		
		/* 实时语音聊天对象引用初始化 */
		this.realTimeVoiceWrapper = new RealTimeVoiceWrapper(this);
		/* 【被叫逻辑】音视频聊天请求被触发后的动作 */
		this.realTimeVoiceChatRequestObserver = new ObserverProvider.RealTimeVoiceChatRequestObserver(TempChattingActivity.this, realTimeVoiceWrapper.getLayoutOfRealTimeVoiceOpr(), realTimeVoiceWrapper);
		
		// 从通知启动的被叫：超时则提示并可回复对方，否则直接触发被叫处理
		if(startupRealTimeVoiceBeCallingForInit)
		{
			if(System.currentTimeMillis() - startupRealTimeVoiceBeCallingTimeForInit > 26000)
			{
				new AlertDialog.Builder(this)
				.setTitle($$(R.string.general_prompt))
				.setMessage($$(R.string.real_time_chat_be_request_from_notification_timeout_hint))
				.setPositiveButton($$(R.string.real_time_chat_be_request_from_notification_timeout_hint_btn), new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						sendPlainTextMessageImpl($$(R.string.real_time_chat_be_request_from_notification_timeout_hint_message), null);
					}
				})
				.setNegativeButton($$(R.string.general_cancel), null)
				.show();
			}
			else
			{
				if(realTimeVoiceChatRequestObserver != null)
					realTimeVoiceChatRequestObserver.update(null, tempChatUIDForInit);
			}
		}
		
		// 初始化图片发送功能弹框
		this.menuWindowForSendPic = new SendImageWrapper(this, this.layoutChattingRoot, tempChatUIDForInit, Const.CHAT_TYPE_GUEST$CHAT);
		
		// 创建保持屏幕工作的WakeLock
		this.powerManager = (PowerManager)getSystemService(POWER_SERVICE);  
		this.wakeLock = this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Rainbowchat:My Lock");

		
		// The panel is built first; initToGuest then needs listAdapter and the nickname view to be
		// in place.
		this.initChatFunctionsUI();
		this.initToGuest();
		
		// 创建保持屏幕工作的WakeLock
		this.powerManager = (PowerManager)getSystemService(POWER_SERVICE);  
		this.wakeLock = this.powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "RainbowChat:MyLockTempchat");
		
		// 关闭父类中的自动加载数据流程
		this.setLoadDataOnCreate(false);
	}
	
	/**
	 * Sends the current input text through the friend-chat MessageHelper path instead of
	 * TMessageHelper; the text is not checked for being empty here.
	 */
	protected void sendPlainTextMessageImpl(Observer observer)
	{
		String text = this.txtMsg.getText().toString();
		this.sendPlainTextMessageImpl(text, observer);
	}

	/**
	 * 通过 {@link MessageHelper} 发送文本消息。
	 * 
	 * @param text 聊天内容
	 * @param observer 观察者，当消息被处理时此参数将回调给调用者
	 */
	public void sendPlainTextMessageImpl(String text, Observer observer)
	{
		// Unlike sendPlainTextMessage, this path also passes the avatar url; it is the path used
		// by the call-timeout reply in initViews.
		MessageHelper.sendPlainTextMessageAsync(this, tempChatUIDForInit, tempChatFriendName, tempChatFriendAvatarFileUrl, text, observer);
	}
	
	@Override
	protected void initListeners()
	{
		// One listener is shared by the nickname, the title hint and the see-info button, and each
		// tap starts a fresh profile query for the peer.
		View.OnClickListener viewInfoListener =  new View.OnClickListener(){@Override
		public void onClick(View v){
			// 向服务器查询对方的用户信息
			QueryFriendInfo qfi = new QueryFriendInfo(TempChattingActivity.this);
			qfi.execute(false, null, tempChatUIDForInit);
		}};
		
		this.viewNickName.setOnClickListener(viewInfoListener);
		this.viewTitleHint.setOnClickListener(viewInfoListener);
		this.btnSeeGuestInfo.setOnClickListener(viewInfoListener);
		
		this.btnSendImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Returns early when the peer is already a friend; checkIsMyFriend also hides the
				// keyboard in that case.
				if(checkIsMyFriend())
					return;
				
				// Scrolls to the newest message before the image chooser opens.
				listAdapter.showLastItem();
				menuWindowForSendPic.showChoice();
			}
		});
		
		this.btnSendVoice.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(checkIsMyFriend())
					return;
				
				PermissionManager.requestPermission_RECORD_AUDIO(TempChattingActivity.this, new Observer()
				{
					@Override
					public void update(Observable arg0, Object arg1)
					{
						listAdapter.showLastItem();
						
						// Created lazily on the first granted permission and reused after that;
						// onPause hides it and onDestroy dismisses it.
						if(sendVoiceDialog == null)
							sendVoiceDialog = new SendVoiceDialog(TempChattingActivity.this, tempChatUIDForInit, Const.CHAT_TYPE_GUEST$CHAT);
						sendVoiceDialog.show();
					}
				}
				, null);
				
				
			}
		});
		
		this.btnSend.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if(checkIsMyFriend())
					return;
				
				// Uses the stranger-chat TMessageHelper path; the input is cleared only when the
				// send observer is called back, so the text stays in the box until then.
				sendPlainTextMessage(new Observer()
				{
					@Override
					public void update(Observable observable, Object data)
					{
						// 清空文字输入内容
						TempChattingActivity.this.txtMsg.setText("");
					}
				});
			}
		});
		
		this.btnBack.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				// Goes through the overridden finish, so an active call still triggers the
				// confirmation.
				finish();
			}
		});
		
		// 弹出加好友理由设置对话框的监听器（未注册到任何控件）
		new View.OnClickListener(){
			@Override
			public void onClick(View v){
				FriendInfoActivity.sendAddFriendRequestWidthDialog(TempChattingActivity.this, tempChatUIDForInit, tempChatFriendName, tempChatMaxFriendForInit);
			}
		};
		
		// 初始化 功能面板的监听器
		this.initChatFunctionsLisnter();
		
		this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> adapter, View view, int pos, long id)
			{
				// If the adapter rejects the position, no menu is shown, but the press is still
				// consumed by the return below.
				boolean checkIndexOk = TempChattingActivity.this.listAdapter.checkIndexValid(pos);
				if (checkIndexOk) 
				{
					final Message message = TempChattingActivity.this.listAdapter.getListData().get(pos);
					if (message == null) 
						return true;

					ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
					// 菜单-复制信息
					if (0 == message.getMsgType()) {
						MenuItem copyItem = new MenuItem();
						copyItem.setItem("复制内容").setItemActionId(CONTEXT_MENU_ID_COPY);
						menuItemList.add(copyItem);
					}
					FloatMenu floatMenu = new FloatMenu(TempChattingActivity.this);
					floatMenu.items(menuItemList);
					
					floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
						@Override
						public void onClick(View v, int index) {
							// The clicked index maps back into menuItemList, which holds the items
							// in the order they were passed to items().
							MenuItem mi = menuItemList.get(index);
							if (mi != null) {
								int action_id = mi.getItemActionId();
								if(action_id == CONTEXT_MENU_ID_COPY) {
									ToolKits.copyTextToClipborad(TempChattingActivity.this, message.getText());
									WidgetUtils.showToast(TempChattingActivity.this, "复制成功", WidgetUtils.ToastType.OK);
								}
							}
						}
					});
					floatMenu.show(view);
				}

				// Returning true consumes the long press, so the list does not also treat it as a
				// normal item click.
				return true;
			}
		});
	}
	
	/**
	 * Ensures the list field is never null when the adapter is first built; initToGuest later
	 * replaces it with the provider's list.
	 */
	private void initListViewAndAdapter()
	{	
		// 聊天数据为空时先创建一个空列表
		if(this.chattingDatas == null)
			this.chattingDatas = new ArrayListObservable<Message>();
		
		// Anonymous subclass: tapping the unread balloon scrolls the list to the newest message.
		this.unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(this, R.id.temp_chatting_list_view_unreadBallonBtn)
		{
			@Override
			protected void fireOnClickBallon()
			{
				if(TempChattingActivity.this.listAdapter != null)
					TempChattingActivity.this.listAdapter.showLastItem();
			}	
		};
		
		this.listAdapter = new TempChattingListAdapter(this, this.listView, tempChatUIDForInit);
		this.listView.setAdapter(this.listAdapter);
	}
	
	/**
	 * Each action number from the panel is mapped to a feature below; numbers with no case, such
	 * as 5, do nothing. Every handled action hides the panel right away, even when it is still
	 * waiting for a permission grant.
	 */
	private void initChatFunctionsUI()
	{
		// 根据功能对象配置表 自动生成面板UI
		this.tempMoreUIWrapper = new MoreUIWrapperX(TempChattingActivity.this, layoutbottomContent)
		{	
			@Override
			protected void fireChatFunctionsAction(int actionNo)
			{
				// Panel actions are refused once the peer is in the roster, the same as the
				// buttons.
				if(checkIsMyFriend())
					return;
				
				switch(actionNo)
				{
					case 1:
					{
						// 选择一张图片
						menuWindowForSendPic.doChoosePhoto();
						this.hide();
						break;
					}
					case 2:
					{
						// 拍一张照片
						menuWindowForSendPic.doTakePhoto();
						this.hide();
						break;
					}
					case 3:
					{
						// 实时语音聊天
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(TempChattingActivity.this, new Observer()
						{
							@Override
							public void update(Observable arg0, Object arg1)
							{
								doRealtimeVoiceChat();
							}
						}, null);
						
						this.hide();
						break;
					}
					case 4:
					{
						// 实时视频聊天
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(TempChattingActivity.this, new Observer()
						{
							@Override
							public void update(Observable arg0, Object arg1)
							{
								doRealtimeVideoChat();
							}
						}, null);

						this.hide();
						break;
					}
					
					case 6:
					{
						// 发送文件
						SendFileHelper.openFileChooser(TempChattingActivity.this);
						this.hide();
						break;
					}
					case 7:
					{
						// 录制（拍摄）短视频
						PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(TempChattingActivity.this, new Observer()
						{
							@Override
							public void update(Observable arg0, Object arg1) 
							{
								Intent forSendShortVideoIntent = IntentFactory.createShortVideoRecordActivityIntent(TempChattingActivity.this);
								// Request code 1005 is matched in onActivityResult, which reads
								// the path, duration and max-time flag from the returned intent.
								TempChattingActivity.this.startActivityForResult(forSendShortVideoIntent, 1005);
							}
						}, null);

						this.hide();
						break;
					}
					
					case 8:
					{
						// 用于选择要发送的联系人
						Intent it = IntentFactory.createUserChooseActivityIntent(TempChattingActivity.this, 0, Const.CHAT_TYPE_GUEST$CHAT, tempChatUIDForInit);
						// The chosen card comes back to onActivityResult under 1010 as a
						// serialized ContactMeta.
						TempChattingActivity.this.startActivityForResult(it, 1010);
						
						this.hide();
						break;
					}
					case 9:
					{
						// 获取当前位置
						Intent it = IntentFactory.createGetLocationActivityIntent(TempChattingActivity.this);
						// The location comes back under 1012 as a serialized LocationMeta.
						TempChattingActivity.this.startActivityForResult(it, 1012);
						this.hide();
						break;
					}
				}
			}
		};
	}
	
	private void initChatFunctionsLisnter()
	{
		// 打开发送更多功能
		this.btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				ToolKits.hideInputMethod(TempChattingActivity.this, txtMsg);
				// The keyboard is hidden before the panel's auto() is called, so the two are not
				// on screen together; then the list is scrolled to the newest message.
				tempMoreUIWrapper.auto();
				listAdapter.showLastItem();
			}
		});
		// 当点击输入框时，隐藏更多功能面板
		this.txtMsg.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v)
			{
				listAdapter.showLastItem();
				tempMoreUIWrapper.hide();
			}
		});
		// When the input gains focus the panel is closed, so the keyboard takes its place.
		this.txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener(){
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				if(hasFocus)
					tempMoreUIWrapper.hide();
			}
		});
		// 文本输入框内容变化的监听器
		this.txtMsg.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				autoSwitchSendAndPlusBtn();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				autoSwitchSendAndPlusBtn();
			}
			@Override
			public void afterTextChanged(Editable s)
			{
				autoSwitchSendAndPlusBtn();
			}
				
			// Called from all three watcher callbacks; beforeTextChanged still sees the old text,
			// so the final state comes from the later calls. Example: typing "a" into an empty box
			// shows Send and hides the plus button, and deleting it reverses this.
			private void autoSwitchSendAndPlusBtn()
			{
				String content = txtMsg.getText().toString();
				// 内容非空时出发送按钮
				if(content != null && content.length() > 0)
				{
					btnSend.setVisibility(View.VISIBLE);
					btnOpenPlusFunctions.setVisibility(View.GONE);
				}
				// 内容为空时出功能启动按钮
				else
				{
					btnSend.setVisibility(View.GONE);
					btnOpenPlusFunctions.setVisibility(View.VISIBLE);
				}
			}
		});
		
		// 当消息列表滚动或手指点击列表时，自动隐藏掉功能面板
		this.listView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction()) 
				{
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_MOVE:
					{
						ToolKits.hideInputMethod(TempChattingActivity.this, txtMsg);
						tempMoreUIWrapper.hide();
						
						break;
					}
				}
				// Returning false leaves the event to the list, so scrolling and item clicks still
				// work after the keyboard and panel are hidden.
				return false;
			}
		});
	}
	
	/**
	 * 拨打实时语音聊天。
	 */
	private void doRealtimeVoiceChat()
	{
		// 自己尝试拨打音视频前先检查下自己有没有正在聊天中的音视频
		// 如果有，则明确告诉自己，此次主动发起的音视频被拒绝
		if(realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking())
		{
			// 弹出提示窗发起端提示
			new AlertDialog.Builder(this)
			.setTitle($$(R.string.general_faild))
			.setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source))
			.setPositiveButton($$(R.string.general_got_it), null)
			.show();
			return;
		}
		else
		{
			// With no call in progress, a call-out dialog is shown; only when the peer accepts
			// does the wrapper start the voice session for this uid.
			VoiceCallOutDialog vcod = new VoiceCallOutDialog(TempChattingActivity.this, tempChatUIDForInit){
				@Override
				protected void fireWhenFriendAccept()
				{
					// 对方接受后启动实时语音通话
					realTimeVoiceWrapper.start(false, tempChatUIDForInit, -1);
				}
				@Override
				protected void fireEndExtra()
				{
				}
			};
			vcod.show();
		}
	}

	/**
	 * 拨打实时视频聊天。
	 */
	private void doRealtimeVideoChat()
	{
		// 自己尝试拨打音视频前先检查下自己有没有正在聊天中的音视频
		// 如果有，则明确告诉自己，此次主动发起的音视频被拒绝
		if(realTimeVoiceWrapper != null && realTimeVoiceWrapper.isTalking())
		{
			// 弹出提示窗发起端提示
			new AlertDialog.Builder(this)
			.setTitle($$(R.string.general_faild))
			.setMessage($$(R.string.real_time_chat_request_at_real_time_voice_chating_for_source))
			.setPositiveButton($$(R.string.general_got_it), null)
			.show();

			return;
		}
		else
		{
			// Video goes to a separate call-out activity rather than the in-screen wrapper, while
			// the busy check above uses the voice wrapper for both kinds of call.
			Intent videoChatActivityIntent = IntentFactory.createVideoCallOutIntent(this, tempChatUIDForInit, tempChatFriendName);
			startActivity(videoChatActivityIntent);
		}		
	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 陌生人会话即时消息处理/通知 
	// **********************************************************************************************
	
	/**
	 * 初始化在聊天界面与本聊天相关的各监听器和观察者。
	 */
	private void initToGuest()
	{
		// Order matters: the observer is created, the provider's list for this uid is fetched and
		// observed, and then the adapter gets the data list and scrolls to the end.
		viewNickName.setText(tempChatFriendName);
		
		// 本界面启动后，聊天信息ArrayList的观察对像
		chattingDatasObserver = new Observer()
		{
			@Override
			public void update(final Observable o, final Object arg)
			{
				// 聊天信息列表更新了，就要刷新界面（否则新的聊天信息将无法在页面上显示）
				listAdapter.notifyDataSetChanged();
				// 如果有传入新消息
				if(arg != null)
				{
					// A non-null arg is cast to UpdateDataToObserver, and its extra data is
					// treated as the Message that changed. Example: an incoming message added
					// while the user has scrolled up raises the balloon count by one; the same
					// message while the last row is visible scrolls the list instead; a message
					// sent by this user always scrolls.
					ArrayListObservable.UpdateDataToObserver update = (ArrayListObservable.UpdateDataToObserver)arg;
					// 传入的消息是自己发出的，就直接滚动到ListView底部哪
					if(update.getExtraData() != null && ((Message)update.getExtraData()).isOutgoing())
					{
						if(listAdapter != null)
							listAdapter.showLastItem();
					}
					// 传入的消息不是自己发出的，则应按当前滚动条位置做下面的处理
					else
					{
						// 如果新消息出现时，不在最底端，不滚动，只提示“有n条未读消息”按扭
						if(!listAdapter.isLastItemVisible())
						{
							// 有新消息追加时，增加未读消息提示信息显示
							if(update != null && update.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add)
							{
								if(unreadMessageBallonWrapper != null)
									unreadMessageBallonWrapper.addUnreadCount(1);
							}
						}
						// 否则当前ListView应该是在最底端的，则自动滚动，让新消息可见
						else
						{
							// 滚动到底部
							if(listAdapter != null)
								listAdapter.showLastItem();
						}
					}
				}
			}
		};
		// 从消息列表中找到和自己正在聊天的那个会话对像的信息
		chattingDatas = MyApplication.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, tempChatUIDForInit);
		// 给聊天信息ArrayList添加观察者
		chattingDatas.addObserver(chattingDatasObserver);
		// 更新聊天界面的列表
		listAdapter.setListData(chattingDatas.getDataList());
		// The adapter is notified before showLastItem, so the scroll target includes every message
		// already in the list.
		listAdapter.notifyDataSetChanged();
		// 滚动到底部（即显示最新数据）
		listAdapter.showLastItem();
	}
	
	/**
	 * 移除本界面在聊天信息列表上注册的观察者。
	 */
	private void deInitToGuest(String uid)
	{
		// Looks the list up again by uid instead of trusting the field, so the observer is removed
		// from whatever list the provider holds for this peer now.
		chattingDatas = MyApplication.getInstance(this).getIMClientManager().getMessagesProvider().getMessages(this, uid);
		if(chattingDatas != null)
		{
			if(chattingDatasObserver != null)
				chattingDatas.removeObserver(chattingDatasObserver);
		}
	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 文件/图片/语音/短视频 
	// **********************************************************************************************
	
	/**
	 * 大文件上传管理者事件监听器，在 {@link #onResume()} 时设置，
	 * 在 {@link #onPause()} 取消设置。
	 */
	private Observer createFileStatusChangedObserver()
	{
		// Any status change reported by the big-file upload manager simply redraws the list rows.
		return new Observer()
		{
			@Override
			public void update(Observable o, Object arg)
			{
				listAdapter.notifyDataSetChanged();
			}
		};
	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 好友聊天界面导航 
	// **********************************************************************************************

	/**
	 * 导航到好友聊天界面。
	 */
	private void gotoFriendChatting()
	{

		RosterElementEntity friendInfo = MyApplication.getInstance(this).getIMClientManager().getLocalUserInfo();
		if(friendInfo != null)
		{
			Intent intent = IntentFactory.createChatIntent(this, tempChatUIDForInit, friendInfo.getUser_uid(), tempChatFriendName, tempChatFriendAvatarFileUrl);
			startActivity(intent);
		}

		Log.e(getClass().getName(), "gotoFriendChatting____7");
	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 发送临时聊天消息 
	// **********************************************************************************************
	
	protected void sendPlainTextMessage(Observer observer)
	{
		String text = this.txtMsg.getText().toString();
		this.sendPlainTextMessage(text, observer);
	}

	/**
	 * 按陌生人聊天方式发送文本消息。
	 * 
	 * @param text 聊天内容
	 * @param observer 观察者，当消息被处理时此参数将回调给调用者
	 */
	public void sendPlainTextMessage(String text, Observer observer)
	{
		// 陌生人的临时聊天，直接按陌聊方式发送即可
		TMessageHelper.sendPlainTextMessageAsync(this, tempChatUIDForInit, tempChatFriendName, text, observer);
	}
	
	private boolean checkIsMyFriend()
	{
		// Returns true and hides the keyboard when the peer is now in the roster; callers then
		// skip their send action.
		if(isMyFriend())
		{
			ToolKits.hideInputMethod(TempChattingActivity.this, txtMsg);
			return true;
		}
		return false;
	}
	
	private boolean isMyFriend()
	{
		// Queries the roster on every call, so a friendship accepted while this screen is open
		// blocks later sends immediately.
		return MyApplication.getInstance(this).getIMClientManager().getFriendsListProvider().isUserInRoster(tempChatUIDForInit);
	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 菜单 
	// **********************************************************************************************

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is shown for this screen.
		return false;
	}

	// **********************************************************************************************
	// ******************************************************************* begin of 页面回调事件处理
	// **********************************************************************************************

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Dispatches by request code, and each branch goes on only when the returned intent
		// carries data; codes 1001 and 1002 are forwarded unchanged to the image wrapper.
		if (requestCode == 1001 || requestCode == 1002)
		{
			this.menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
		}
		else if(requestCode == 1004)
		{
			if(data != null)
			{
				// Only the first chosen path is sent, even when several are returned.
				List<String> files = data.getStringArrayListExtra("paths");
				if(files != null && files.size() > 0)
				{
					Log.i(TAG, "【文件选择】选中了发送的文件" + files.get(0));
					SendFileProcessor sfp = new SendFileProcessor(this, Const.CHAT_TYPE_GUEST$CHAT, tempChatUIDForInit, tempChatFriendName, tempChatFriendAvatarFileUrl, files.get(0));
					sfp.doSend();
				}
			}
			else
				Log.w(TAG, "没有选中有效的文件路径，发送没有继续！");
		}
		// 短视频录制完成后的回调处理
		else if(requestCode == 1005)
		{
			if(data != null)
			{
				String fullVideoFilePath = data.getStringExtra("path");
				// The duration defaults to 0 and the max-time flag to false when the extras are
				// missing.
				long videoDuration = data.getLongExtra("duration", 0);
				boolean reachedMaxRecordTime = data.getBooleanExtra("reachedMaxRecordTime", false);
				Log.i(TAG, "【短视频录制完成回调】录制完成(时长："+videoDuration+"ms)，存放路径为："+fullVideoFilePath);
				
				SendShortVideoProcessor ssvp = new SendShortVideoProcessor(this, Const.CHAT_TYPE_GUEST$CHAT, tempChatUIDForInit, tempChatFriendName, tempChatFriendAvatarFileUrl, fullVideoFilePath, videoDuration, reachedMaxRecordTime);
				ssvp.doSend();
			}
			else 
				Log.w(TAG, "无效的回调数据，发送短视频没有继续！");
		}
		// 名片选择结果处理
		else if(requestCode == 1010)
		{
			if(data != null)
			{
				// UserChooseActivity中返回名片对像用序列化
				final ContactMeta selectedContactUser = (ContactMeta)data.getSerializableExtra("selected_user");
				final String toId = this.tempChatUIDForInit;
				
				//************** 下面将弹出一个自定义的窗口，以便用户确认并可以写选填的打招呼内容****************
				new UserChooseResultConfirm(this, this.tempChatFriendName, this.tempChatUIDForInit, selectedContactUser)
				{
					@Override
					protected void loadHeadIcon(ImageView icon)
					{
						// The confirmation dialog shows the current peer's cached avatar at 90 by
						// 90.
						new ShowUserAvatar(TempChattingActivity.this, toId, icon, true, 90, 90).showCahedAvatar();
					}
					
					@Override
					protected void doClickOK(final String toSayContent)
					{
						// 名片消息发送完成后，如有打招呼内容则再发一条文本消息
						Observer sendMsgObserver = new Observer()
						{
							@Override
							public void update(Observable arg0, Object arg1)
							{
								// The greeting is sent only after the card message's observer
								// fires, so it follows the card; a blank greeting sends nothing.
								if(!CommonUtils.isStringEmpty(toSayContent, true))
									TMessageHelper.sendPlainTextMessageAsync(TempChattingActivity.this, tempChatUIDForInit, tempChatFriendName, toSayContent, null);
							}
						};

						TMessageHelper.sendContactMessageAsync(TempChattingActivity.this, tempChatUIDForInit, tempChatFriendName, selectedContactUser, sendMsgObserver);
					}

					@Override
					protected void afterClickOK(EditText editText)
					{
						ToolKits.hideInputMethod(TempChattingActivity.this, editText);
						listAdapter.showLastItem();
					}

					@Override
					protected void doClickCancel(EditText editText)
					{
						ToolKits.hideInputMethod(TempChattingActivity.this, editText);
					}	
				};
			}
		}
		// 位置信息获取后处理
		else if(requestCode == 1012)
		{
			if(data != null)
			{
				LocationMeta lm = (LocationMeta)data.getSerializableExtra("selected_location");
				// A result with data but no location shows a prompt instead of sending.
				if(lm != null)
				{
					Log.d(TAG, "【陌生人聊天】马上发出位置消息指令：-> " + lm.getLocationTitle() + " ," + lm.getLocationContent()
							+" ,经度："+lm.getLongitude()+"，纬度："+lm.getLatitude()+", 图片："+lm.getPrewviewImgFileName());
					// 发送位置信息给对方
					TMessageHelper.sendLocationMessageAsync(this, tempChatUIDForInit, tempChatFriendName, lm, null);
				}
				else
				{
					WidgetUtils.showWithDialog(TempChattingActivity.this, $$(R.string.general_prompt), $$(R.string.get_location_is_null));
				}
			}
		}

	}
	
	// **********************************************************************************************
	// ******************************************************************* begin of 长按菜单事件相关 
	// **********************************************************************************************
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) 
	{
		// Records the raw screen position of each touch-down before normal dispatch continues.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) 
		{
			floatMenuShowPoint.x = (int)ev.getRawX();
			floatMenuShowPoint.y = (int)ev.getRawY();
		}
		
		return super.dispatchTouchEvent(ev);
	}

	// **********************************************************************************************
	// ******************************************************************* begin of 数据加载
	// **********************************************************************************************
	
	@Override
	protected DataFromServer queryData(String... arg0)
	{
		// 本界面不通过此机制加载数据
		return null;
	}

	/**
	 * Both data-loading hooks are empty because setLoadDataOnCreate(false) in initViews turns off
	 * the parent's automatic load.
	 */
	@Override
	protected void refreshToView(Object dataFromServer)
	{
	}

	/**
	 * List adapter bound to this peer; its overrides send resends and cached image or voice
	 * messages through the stranger-chat helpers and read shared state from the enclosing
	 * activity.
	 */
	private class TempChattingListAdapter extends AbstractChattingListAdapter
	{
		public TempChattingListAdapter(Activity context, ListView listView, String toUid)
		{
			super(context, listView, toUid, true);
		}
		
		@Override
		protected void sendImageOrVoiceMessageAsyncImpl(int messageType, boolean fromCache, String forLocalUIShowImage, String thumbImagePath)
		{
			// Only cached media is sent here; when fromCache is false, or the type is neither 1
			// nor 2, nothing happens.
			if(fromCache)
			{
				// 1：图片消息，2：语音消息
				if(messageType == 1)
					TMessageHelper.sendImageMessageAsync(context, tempChatUIDForInit, tempChatFriendName, forLocalUIShowImage, thumbImagePath, null);
				else if(messageType == 2)
					TMessageHelper.sendVoiceMessageAsync(context, tempChatUIDForInit, tempChatFriendName, forLocalUIShowImage, thumbImagePath, null);
			}	
		}
		
		@Override
		protected ArrayListObservable<Message> getChattingDatas()
		{
			// Returns the activity's current field, so after initToGuest the adapter reads the
			// provider's list.
			return chattingDatas;
		}
		
		@Override
		protected Bitmap getLocalAvatarBitmap()
		{
			return avatarGetWrapper.getLocalAvatarBitmap();
		}

		@Override
		protected Bitmap getFriendAvatarBitmap()
		{
			return avatarGetWrapper.getFriendAvatarBitmap();
		}
		
		@Override
		protected void onScrollToBottom()
		{
			// Reaching the bottom clears the unread balloon, which is the counter the list
			// observer raises.
			if(unreadMessageBallonWrapper != null)
				unreadMessageBallonWrapper.resetUnreadCount();
		}
		
		@Override
		protected void reSendImpl(Message chatMessageEntity)
		{
			// Resends go through TReSendHelper with the peer's uid, name and avatar url.
			TReSendHelper.reSend(context, chatMessageEntity, tempChatUIDForInit, tempChatFriendName, tempChatFriendAvatarFileUrl); 
		}

	}
}
