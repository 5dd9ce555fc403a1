/*
 * Runs a group chat screen, which becomes the world channel when the group id from the intent is
 * the world chat id, inside the host activity's views. initViews reads the group id and name,
 * looks up views through the activity, and builds the list adapter. initToGroup then attaches an
 * observer to the provider's per-group message list, so new data redraws the list and either
 * scrolls to the bottom or bumps the unread balloon. Text, image, voice, file, short video,
 * contact card and location are sent through GMessageHelper and the send processors, and results
 * from launched pickers come back in onActivityResult by request code. A per-group speech limiter
 * gates every send button and drives a countdown label; onResume and onPause pair the front-group
 * id, upload observer and wake lock.
 */
package com.renvovan.rainbowchat.logic.chat_group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableFragment;
import com.eva.android.ToolKits;
import com.eva.android.widget.AsyncBitmapLoader;
import com.eva.android.widget.AsyncBitmapLoader2;
import com.eva.android.widget.WidgetUtils;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.noober.floatmenu.FloatMenu;
import com.noober.floatmenu.MenuItem;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupChattingMoreUIWrapperX;
import com.renvovan.rainbowchat.logic.chat_group.impl.ProhibitSpeechCheckerProvider;
import com.renvovan.rainbowchat.logic.chat_group.utils.GMessageHelper;
import com.renvovan.rainbowchat.logic.chat_group.utils.GReSendHelper;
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
import com.renvovan.rainbowchat.logic.chat_root.utils.AvatarGetWrapperJustLocal;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;
import com.renvovan.rainbowchat.logic.sns_group.GroupsActivity;
import com.renvovan.rainbowchat.network.http.async.QueryGroupInfo;
import com.renvovan.rainbowchat.permission.PermissionManager;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * 群聊界面Fragment类。
 */
public class GroupChattingFragment extends DataLoadableFragment
{
	private final static String TAG = "GroupChattingFragment";

    // ContextMenu菜单的唯一标识ID
	private final int CONTEXT_MENU_ID_COPY = 1;

    // 上下文菜单显示的位置
    private Point floatMenuShowPoint = new Point();

    // 上个界面传过来的：群id
	private String gidFromIntent = null;
    // 上个界面传过来的：群名
	private String gnameFromIntent = null;
    // 是否显示群聊昵称
	private boolean isShowUserNick = true;

	/**
	 * Obtained once in initViews; only used there to create the wake lock.
	 */
	private PowerManager powerManager = null;
	/**
	 * Acquired in every onResume and released in every onPause, so it is held only while the
	 * screen is in front.
	 */
	private PowerManager.WakeLock wakeLock = null;

	// ****************************************** <界面元素UI引用开始>
    
    private Button btnBack = null;
    
    // 世界频道的用户提示区域
    private ViewGroup layoutUserHint = null;

    // 世界频道title侧的静音复选框按钮
    private ViewGroup layoutSilence = null;
    /**
     * Checked means the world channel is muted; the stored tone preference is always the inverse
     * of this state.
     */
    private CheckBox btnSilence = null;
    
    // title侧的查看此群信息按纽
    private ViewGroup layoutViewGroupInfo = null;
    private Button btnViewGroupInfo = null;

    private TextView viewTitle = null;
    // 显示群静音提示（如果有设置）控件
    private ImageView viewSilentIco = null;
    private ListView listView = null;
    private Button btnSendImage = null;
    private Button btnSendVoice = null;
    private Button btnSend = null;
    private Button btnOpenPlusFunctions = null;
    private EditText txtMsg = null;
    /**
     * Shown while the speech limiter is active; its text is the remaining countdown value pushed
     * by the limiter observer.
     */
    private TextView viewProhibit = null;

    /**
     * Counts messages added while the list is not at its last row; cleared again by the adapter's
     * onScrollToBottom.
     */
    private UnreadMessageBallonWrapper unreadMessageBallonWrapper = null;

    private LinearLayout layoutChattingRoot = null;

    /**
     * Bound to this group id; chooses or takes photos and receives the results for request codes
     * 1001 and 1002.
     */
    private SendImageWrapper menuWindowForSendPic = null;

    /**
     * Created lazily on the first voice button press after record permission is granted, then
     * reused; hidden on pause and dismissed on destroy.
     */
    private SendVoiceDialog sendVoiceDialog = null;

    private FrameLayout layoutbottomContent = null;

    // ****************************************** <界面元素UI引用结束>

    private ArrayListObservable<Message> chattingDatas = null;
    // 聊天数据的监听者
    private Observer chattingDatasObserver = null;

    // 本地用户头像的获取对象
    private AvatarGetWrapperJustLocal avatarGetWrapper = null;
    // 消息数据列表适配器对象
    private GroupChattingListAdapter listAdapter = null;

    /**
     * 聊天界面下方附加功能区的UI封装类。
     */
    private GroupChattingMoreUIWrapperX bbsMoreUIWrapper = null;

    /**
     * Field initializers run before the constructor body, so the null initializer at the field's
     * declaration further down does not overwrite this value. The observer therefore exists before
     * onResume hands it to the upload manager.
     */
    public GroupChattingFragment()
	{
    	this.fileStatusChangedObserver = createFileStatusChangedObserver();
    }
	
	/**
	 * 从Intent中提取群id和群名。
	 */
	protected void initDataFromIntent()
	{
		// Expects at least two entries, group id first and group name second; a shorter list makes
		// get throw here.
		ArrayList<String> datasFromIntent = IntentFactory.parseBBSChatIntent(getActivity().getIntent());
		
		// 此值在进入此聊天界面的Intent中指定
		this.gidFromIntent = datasFromIntent.get(0);
		this.gnameFromIntent = datasFromIntent.get(1);
	}
	
	/**
	 * Re-applies settings that other screens may have changed while this one was hidden, and
	 * registers this group as the one in front.
	 */
	@Override
    public void onResume() 
    {
        super.onResume();

        // 放在onResume中以便获得最新的“显示群昵称”设置
        boolean _isShowUserNick = PreferencesToolkits.isGroupShowNick(getContext(), this.gidFromIntent);
        // Redraws only when the nickname setting actually changed, for example from true to false,
        // since every row shows or hides the nick.
        if(this.isShowUserNick != _isShowUserNick)
        {
        	this.isShowUserNick = _isShowUserNick;
        	// 刷新整个列表（因为全部item都要重绘）
            this.listAdapter.notifyDataSetChanged();
        }
        // 显示群静音图标
        this.viewSilentIco.setVisibility((PreferencesToolkits.isGroupMsgToneOpen(this.getContext(), this.gidFromIntent)?View.GONE:View.VISIBLE));
        
        // 通知一下当前前台正在聊天的群是哪一个
        MyApplication.getInstance(this.getContext()).getIMClientManager().setCurrentFrontGroupChattingGroupID(this.gidFromIntent);

        // 显示界面时，设置大文件上传管理器的文件消息状态变更通知观察者
        MyApplication.getInstance(this.getContext()).getBigFileUploadManager().setFileStatusChangedObserver(this.fileStatusChangedObserver);

        // Balanced by the release in onPause, so each resume and pause pair acquires and releases
        // exactly once.
        wakeLock.acquire();

        // The world channel keeps its own alarm counter, while normal groups clear their per-group
        // unread count instead.
        if(isWorldChat())
		{
        	// 清空世界频道的指示标记
        	MyApplication.getInstance(this.getContext()).getIMClientManager().getAlarmsProvider().getBBSAlarmData().resetFlagNum();
		}
        else
        {
        	// 清空此群的未读消息数
        	MyApplication.getInstance(this.getContext()).getIMClientManager().getAlarmsProvider().resetFlagNum(9, this.gidFromIntent, 0, true);
        	
    		// 群名可能已在群信息中被修改，所以这里得到最新的群名，并刷新UI
        	GroupEntity groupInfo = MyApplication.getInstance(this.getContext()).getIMClientManager().getGroupsProvider().getGroupInfoByGid(this.gidFromIntent);
        	// When the provider has no entry for this gid, the title keeps the name that came in
        	// with the intent.
        	if(groupInfo != null)
        	{
        		this.gnameFromIntent = groupInfo.getG_name();
        		// 刷新UI
            	this.refreshTitle();
            }
        }
    }
	
	/**
	 * Undoes what onResume registered: the front-group id, the upload observer and the wake lock.
	 */
	@Override
    public void onPause() 
    {
        super.onPause();

        // 去除前台正在聊天的群id
        MyApplication.getInstance(this.getContext()).getIMClientManager().setCurrentFrontGroupChattingGroupID(null);
        
        // 隐藏界面时，释放大文件上传管理器的文件消息状态变更通知观察者
        MyApplication.getInstance(this.getContext()).getBigFileUploadManager().setFileStatusChangedObserver(null);

        wakeLock.release();
        
        // 语音对话框的隐藏
        if(this.sendVoiceDialog != null)
        	this.sendVoiceDialog.hide();
    }
	
	/**
	 * Detaches this fragment from shared objects that outlive it: the per-group message list and
	 * the per-group speech limiter. After this they no longer call back into views that are gone.
	 */
	@Override
	public void onDestroy()
	{
        // 释放自已的头像资源
		this.avatarGetWrapper.releaseAvatarBitmap();
		
		// 语音对话框的资源释放
		if(this.sendVoiceDialog != null)
        	this.sendVoiceDialog.dismiss();
		
		// 聊天列表Adapter的资源释放
		if(this.listAdapter != null)
			this.listAdapter.forParentDestraoy();
		
		// 清理当前聊天界面聊天数据的监听者
		this.deInitToGroup(this.gidFromIntent);
		
		// 释放发言限制控制器的观察者
		ProhibitSpeechCheckerProvider.getInstance().getChecker(this.gidFromIntent).setProhibitObserver(null);

        super.onDestroy();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		return inflater.inflate(R.layout.groupchat_chatting_list_view, container, false);
	}

    /**
     * initViews must run before initListeners, because the listeners are set on the views and the
     * adapter created there.
     */
    @Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		// UI和逻辑的初始化放在onActivityCreated()中，以确保所在Activity的界面元素都已可用
		super.onActivityCreated(savedInstanceState);

		// Views are looked up through the activity, so this runs after the activity's hierarchy,
		// including this fragment's inflated layout, is in place.
		this.initViews(savedInstanceState);
		this.initListeners();
	}

	/**
	 * Order matters here. The intent data comes first because isWorldChat and refreshTitle read
	 * the gid and name. The adapter is built before initToGroup, which hands it the message list.
	 * The photo wrapper and the bottom panel exist before any listener can use them.
	 */
	protected void initViews(Bundle savedInstanceState)
	{
		this.initDataFromIntent();

        this.viewTitle = getActivity().findViewById(R.id.multi_chatting_list_view_titileView);
        this.viewSilentIco = getActivity().findViewById(R.id.multi_chatting_list_view_silentIconView);
		this.txtMsg = getActivity().findViewById(R.id.multi_chatting_list_view_msgEdit);
        this.btnSendImage = getActivity().findViewById(R.id.multi_chatting_list_view_sendImgBtn);
        this.btnSendVoice = getActivity().findViewById(R.id.multi_chatting_list_view_sendVoiceBtn);
        this.btnSend = getActivity().findViewById(R.id.multi_chatting_list_view_sendBtn);
        this.btnOpenPlusFunctions = getActivity().findViewById(R.id.multi_chatting_list_view_plusBtn);

        this.btnBack = getActivity().findViewById(R.id.multi_chatting_list_view_backBtn);
        
        this.viewProhibit = getActivity().findViewById(R.id.multi_chatting_list_view_prohibitText);
        
        this.layoutUserHint = getActivity().findViewById(R.id.multi_chatting_list_view_userHintForBBS);
        this.layoutSilence = getActivity().findViewById(R.id.multi_chatting_list_view_silenceLayout);
        this.btnSilence = getActivity().findViewById(R.id.multi_chatting_list_view_silenceBtn);
        
        // 查看群信息按钮（只在世界频道中隐藏）
        this.layoutViewGroupInfo = getActivity().findViewById(R.id.widget_title_viewGroupInfoLayout);
        this.btnViewGroupInfo = getActivity().findViewById(R.id.widget_title_right_viewGroupInfoBtn);

        // 如果是世界频道
        if(this.isWorldChat())
        {
            // 世界频道显示静音设置和用户提示
            this.layoutSilence.setVisibility(View.VISIBLE);
            // The world channel has no group-info page, so that button is hidden and the mute
            // switch is shown in its place.
            this.layoutViewGroupInfo.setVisibility(View.GONE);
            this.layoutUserHint.setVisibility(View.VISIBLE);
        }
        // 普通群聊
        else
        {
            this.layoutSilence.setVisibility(View.GONE);
            // 显示查看群信息按钮
            this.layoutViewGroupInfo.setVisibility(View.VISIBLE);
            this.layoutUserHint.setVisibility(View.GONE);

            // 刷新下标题
            this.refreshTitle();
        }
        // 初始化本地用户头像获取对象
        this.avatarGetWrapper = new AvatarGetWrapperJustLocal(this.getContext());
        // Loads the local user's avatar; the adapter later reads it through getLocalAvatarBitmap
        // for outgoing rows.
        this.avatarGetWrapper.refreshAvatar(true);
        
        this.listView = getActivity().findViewById(R.id.multi_chatting_list_view_listView);
        // 聊天列表的初始化
        this.initListViewAndAdapter();
        
        this.layoutChattingRoot = getActivity().findViewById(R.id.multi_chatting_list_view_rootLL);
        this.layoutbottomContent = getActivity().findViewById(R.id.multi_chatting_list_view_bottomContentFL);
        // Passing the group id and group chat type makes images chosen here go out as group
        // messages for this gid.
        this.menuWindowForSendPic = new SendImageWrapper(this.getActivity(), this.layoutChattingRoot, this.gidFromIntent, Const.CHAT_TYPE_GROUP$CHAT);
    
        // 聊天界面的下方扩充功能区的初始化
        this.initChatFunctionsUI();
        
        // This replaces the empty placeholder list from initListViewAndAdapter with the provider's
        // list for this group.
        this.initToGroup();

        powerManager = (PowerManager)getActivity().getSystemService(Context.POWER_SERVICE);
        // Created once per view setup; acquire and release happen in onResume and onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "RainbowChat:My Lock GroupChattingAc");

        // 不需要onCreate自动加载数据，所以设为false
        this.setLoadDataOnCreate(false);

        // 初始化“发言限制”控制器
        this.initProhibitSpeechChecker();
	}
	
	/**
	 * Drops the view references once the view hierarchy is torn down, so the fragment does not
	 * hold them after that point.
	 */
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		
		this.viewTitle = null;
        this.viewSilentIco = null;
		this.btnSendImage = null;
        this.btnSendVoice = null;
        this.btnSend = null;
        this.btnOpenPlusFunctions = null;
        this.btnBack = null;
        this.txtMsg = null;
        this.viewProhibit = null;

        this.layoutUserHint = null;
        this.layoutSilence = null;
        this.btnSilence = null;
        
        this.layoutViewGroupInfo = null;
        this.btnViewGroupInfo = null;

		this.listView = null;
		this.listAdapter = null;
	}
	
	/**
	 * Each send button checks the speech limiter at click time, so a limit that starts or ends
	 * while the screen is open applies at once.
	 */
	@Override
    protected void initListeners()
    {
    	// * 发送图片按钮事件
    	this.btnSendImage.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
            	// When sending is allowed, the list scrolls to its last row first so the image
            	// that is about to be sent will be visible.
            	if(!ProhibitSpeechCheckerProvider.getInstance().getChecker(gidFromIntent).isProhibit())
				{
            		listAdapter.showLastItem();
            		menuWindowForSendPic.showChoice();
				}
            	else
            		hintForProhibit();
        	}
        });
        
    	this.btnSendVoice.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
            	if(!ProhibitSpeechCheckerProvider.getInstance().getChecker(gidFromIntent).isProhibit())
				{
                	// The voice dialog is shown only from the permission observer, so without
                	// record permission nothing opens.
                	PermissionManager.requestPermission_RECORD_AUDIO(getActivity(), new Observer()
					{
						@Override
						public void update(Observable o, Object arg)
						{
							listAdapter.showLastItem();
                        	if(sendVoiceDialog == null)
                        		sendVoiceDialog = new SendVoiceDialog(getActivity(), gidFromIntent, Const.CHAT_TYPE_GROUP$CHAT);
                        	sendVoiceDialog.show();
						}
					}, null);
				}
            	else
            		hintForProhibit();
        	}
        });
    	
    	// * 发送按钮事件侦听
    	this.btnSend.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
        		if(!ProhibitSpeechCheckerProvider.getInstance().getChecker(gidFromIntent).isProhibit())
				{
                    // The input is cleared and the limiter counted only inside the completion
                    // observer, not directly after the call returns.
                    sendPlainTextMessage(new Observer()
                    {
                    	@Override
                        public void update(Observable o, Object arg)
                        {
                            txtMsg.setText("");
                            
                            // 如果有发言限制设置，则在此完成本地的限制标志更新
                            ProhibitSpeechCheckerProvider.getInstance().getChecker(gidFromIntent).updateForSend();
                        }
                    });
				}
            	else
            		hintForProhibit();
        	}
        });
    	
       	this.viewProhibit.setOnClickListener(new View.OnClickListener()
       	{
        	@Override
            public void onClick(View v)
            {
        		hintForProhibit();
        	}
    	});

        this.btnBack.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
        		getActivity().finish();
        	}
        });
        	
        // * 世界频道的静音设置事件
        if(isWorldChat())
        {
        	// Registered before the setChecked call below, which runs this listener only when that
        	// call changes the box. A muted channel (checked true, from unchecked) applies the on
        	// drawable, gravity and a toast; an unmuted one leaves the box unchanged and fires
        	// nothing.
        	this.btnSilence.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
        		@Override
        		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        		{
        			if(isChecked)
    				{
    					// 保证存到本地的是"-1"
    					PreferencesToolkits.setGroupMsgToneOpen(getActivity(), false, GroupEntity.WORLD_CHAT_GID);
    					
    					btnSilence.setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_chatting_list_view_silence_on));
    					btnSilence.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
    					WidgetUtils.showToast(getContext(), "世界频道静音模式已开启！", WidgetUtils.ToastType.OK);
    				}
    				else
    				{
    					// 保证存到本地的是"-1"
    					PreferencesToolkits.setGroupMsgToneOpen(getActivity(), true, GroupEntity.WORLD_CHAT_GID);
    					
    					btnSilence.setBackgroundDrawable(getResources().getDrawable(R.drawable.multi_chatting_list_view_silence_off));
    					btnSilence.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
    					WidgetUtils.showToast(getActivity(), "世界频道静音模式已关闭！", WidgetUtils.ToastType.OK);
    				}
        		}
        	});
        	// Tone open true gives unchecked and false gives checked, matching the inverse mapping
        	// inside the listener.
        	this.btnSilence.setChecked(!PreferencesToolkits.isGroupMsgToneOpen(this.getContext(), GroupEntity.WORLD_CHAT_GID));
        }
        else
        {
            this.btnViewGroupInfo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                	// The info query runs only when a local user is known, because it needs that
                	// user's uid along with the gid.
                	RosterElementEntity rosterElementEntity = MyApplication.getInstance(getActivity()).getIMClientManager().getLocalUserInfo();
                    if(rosterElementEntity != null)
                    {
                    	QueryGroupInfo task = new QueryGroupInfo(getActivity());
                        task.execute(gidFromIntent, rosterElementEntity.getUser_uid());
                    }
                }
            });
        }
        
        this.initChatFunctionsLisnter();

        // * 长按列表item后弹出复制菜单
        this.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id)
			{
				// Positions outside the adapter's data are ignored, but the long press is still
				// consumed.
				if(listAdapter.checkIndexValid(position))
				{
					final Message message = listAdapter.getListData().get(position);
        			if(message != null)
        			{
        				// This list is captured by the menu's click listener, so the clicked menu
        				// position indexes straight into it.
        				ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
        				
        				// 系统通知类消息不提供复制菜单
        				if(message.getMsgType() != 90)
        				{
        					// Messages of type 90 get no menu at all. With a single item, the
        					// clicked position is always 0, which maps to the copy action.
        					menuItemList.add(new MenuItem().setItem("复制内容").setItemActionId(CONTEXT_MENU_ID_COPY));

        					FloatMenu menu = new FloatMenu(getActivity());
        					menu.items(menuItemList);
        					menu.setOnItemClickListener(new FloatMenu.OnItemClickListener()
                            {
								@Override
								public void onClick(View v, int position)
								{
									final MenuItem item = menuItemList.get(position);
									
									// 复制内容
									if(item!=null && item.getItemActionId() == CONTEXT_MENU_ID_COPY)
									{
										ToolKits.copyTextToClipborad(getActivity(), message.getText());
										
										// 提示用户复制成功
										WidgetUtils.showToast(getActivity(), "复制成功", WidgetUtils.ToastType.OK);
									}
								}
                            });
							menu.show(view);
        				}
        			}
				}
				
				// Always returns true, which consumes the long press even when no menu is shown,
				// so no normal item click follows it.
				return true;
			}
		});
	}

	/**
	 * 聊天列表的初始化。
	 */
	private void initListViewAndAdapter()
    {
		// Keeps any existing list; otherwise it makes an empty one that initToGroup later replaces
		// with the group's shared list.
		if(this.chattingDatas == null)
    		this.chattingDatas = new ArrayListObservable<Message>();
    	
		// 创建未读消息数气泡的封装对象
		this.unreadMessageBallonWrapper = new UnreadMessageBallonWrapper(this.getActivity(), R.id.multi_chatting_list_view_unreadBallonBtn)
		{
			// Clicking the balloon scrolls to the newest message; the adapter's onScrollToBottom
			// then clears the count.
			@Override
			protected void fireOnClickBallon()
			{
				if(listAdapter != null)
					listAdapter.showLastItem();
			}
		};

		// 列表Adapter的生成
        this.listAdapter = new GroupChattingListAdapter(this.getActivity(), this.listView);
        // The list view was looked up before this call in initViews, so it is not null here.
        this.listView.setAdapter(this.listAdapter);
    }
	
	/**
	 * 初始化聊天界面下方附加功能区的UI。
	 */
    private void initChatFunctionsUI()
    {
        // Maps panel action codes 1 to 6 onto send features, and every handled code hides the
        // panel afterwards. Unknown codes do nothing and leave the panel open.
        bbsMoreUIWrapper = new GroupChattingMoreUIWrapperX(getActivity(), layoutbottomContent)
        {
            @Override
            protected void fireChatFunctionsAction(int action)
            {
                switch (action)
                {
                    // 选择已有图片
                    case 1 :
                        menuWindowForSendPic.doChoosePhoto();
                        hide();
                        break;
                    // 用相机新拍一张
                    case 2 :
                        menuWindowForSendPic.doTakePhoto();
                        hide();
                        break;
                    // 发送文件
                    case 3 :
                        SendFileHelper.openFileChooser(GroupChattingFragment.this.getActivity());
                        hide();
                        break;
                    // 短视频
                    case 4 :
                    	// hide() runs right away, before the permission result arrives. The
                    	// recording screen starts only once the permission observer fires, with
                    	// request code 1005 handled in onActivityResult.
                    	PermissionManager.requestPermission_CAMERA_$_RECORD_AUDIO(GroupChattingFragment.this.getActivity(), new Observer()
    					{
    						@Override
    						public void update(Observable o, Object arg)
    						{
    							GroupChattingFragment.this.startActivityForResult(IntentFactory.createShortVideoRecordActivityIntent(GroupChattingFragment.this.getActivity()), 1005);
    						}
    					}, null);
                        hide();
                        break;
                    // 选择群成员（@某人）
                    case 5 :
            		{
            			// 打开用户选择器界面
                        Intent userChoose = IntentFactory.createUserChooseActivityIntent(GroupChattingFragment.this.getActivity()
                        		, 0, Const.CHAT_TYPE_GROUP$CHAT, gidFromIntent);
                        // The chosen member comes back under request code 1010, where a confirm
                        // dialog sends a contact card.
                        GroupChattingFragment.this.startActivityForResult(userChoose, 1010);
            			
            			hide();
            			break;
            		}
                    // 发送位置
                    case 6:
                    {
                    	Intent intent = IntentFactory.createGetLocationActivityIntent(GroupChattingFragment.this.getActivity());
                        // The picked location comes back under request code 1012.
                        GroupChattingFragment.this.startActivityForResult(intent, 1012);

                        hide();
                        break;
                    }
                    default:
                        break;
                }
            }

			@Override
			protected boolean isForBBS()
			{
				// Lets the panel adjust its functions to the world channel rather than a normal
				// group.
				return isWorldChat();
			}
        };
    }

    /**
     * 设置聊天界面下方附加功能区的监听器。
     */
    private void initChatFunctionsLisnter()
	{
    	// The keyboard is hidden before the panel toggles, so the two never take the bottom space
    	// at the same time.
    	this.btnOpenPlusFunctions.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
            	// 收起键盘
        		ToolKits.hideInputMethod(getActivity(), txtMsg);

        		// 更多UI区自动显示/隐藏
        		bbsMoreUIWrapper.auto();
                // 更多UI区显示后列表会上移，滚动到最后一行以免被遮盖
                listAdapter.showLastItem();
        	}
        });

        // Tapping the input scrolls to the newest row and closes the panel, because the keyboard
        // is about to open.
        this.txtMsg.setOnClickListener(new View.OnClickListener()
        {
        	@Override
            public void onClick(View v)
            {
        		// 内容区要滚动到最后一行
        		listAdapter.showLastItem();
        		
        		// 扩充功能区自动收起
        		bbsMoreUIWrapper.hide();
        	}
        });
        
        // Only gaining focus closes the panel; losing focus leaves it as it is.
        this.txtMsg.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
        	@Override
        	public void onFocusChange(View v, boolean hasFocus)
        	{
        		if(hasFocus)
        		{
            		// 扩充功能区自动收起
        			bbsMoreUIWrapper.hide();
        		}
        	}
		});
        
        // All three callbacks call the same switch, which is idempotent, so running it several
        // times per edit is harmless. Only the call after the edit decides the final state, since
        // beforeTextChanged still sees the old text.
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
			
			/**
			 * 聊天界面下部分，加号按钮和发送按钮的智能显示/隐藏。
			 * 当输入框有内容时显示发送按钮，否则显示加号按钮。
			 */
			private void autoSwitchSendAndPlusBtn()
			{
				// toString never returns null, so in practice the length test alone picks the
				// button.
				String content = txtMsg.getText().toString();
				
				// Typing "a" shows the send button and hides the plus; deleting back to "" swaps
				// them back.
				if(content != null && content.length() > 0)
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
        
        // Any touch on the list, including a scroll, closes the keyboard and the panel.
        this.listView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				final int action = event.getAction();
				// 用户的手指按下、抬起和移动时都要隐藏输入法软键盘和功能面板
				if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) 
		        {
					// 隐藏输入法
					ToolKits.hideInputMethod(getActivity(), txtMsg);
					bbsMoreUIWrapper.hide();
		        }
				
				// 必须返回false，否则列表无法滚动
				return false;
			}
		});
	}
    
    /**
     * The limiter pushes an int[2] of {state, remaining}. State 0 starts a limit, 1 lifts it and 2
     * is a countdown tick; any other shape or state is ignored.
     */
    private void initProhibitSpeechChecker()
    {
    	ProhibitSpeechCheckerProvider.getInstance().getChecker(gidFromIntent).setProhibitObserver(new Observer()
        {
        	@Override
            public void update(Observable o, Object arg)
            {
        		// result[0]表示要处理的状态，result[1]表示倒计时的剩余值
        		int[] result = (int[])arg;
        		
        		if(result != null && result.length == 2)
        		{
        			int state = result[0];
        			// 开始限制发言
        			if(state == 0)
        			{
        				viewProhibit.setVisibility(View.VISIBLE);
        				// The label starts from the fixed text 30 until the first state 2 tick
        				// replaces it with result[1].
        				viewProhibit.setText(String.valueOf(30));
        			}
        			// 发言限制已解除
        			else if(state == 1)
        			{
        				viewProhibit.setVisibility(View.GONE);
        				
        				// 提示用户可以发言了
    					WidgetUtils.showToast(getContext(), "发言限制已经解除，请勿继续刷屏哦！", WidgetUtils.ToastType.OK);
        			}
        			// 倒计时中
        			else if(state == 2)
        			{
        				// A tick can arrive while the label is hidden, so it is made visible again
        				// before the count is written.
        				if(viewProhibit.getVisibility() != View.VISIBLE)
        					viewProhibit.setVisibility(View.VISIBLE);
        				viewProhibit.setText(String.valueOf(result[1]));
        			}
        		}
        	}
        });
    }
    
    /**
     * Observes the shared group message list. Outgoing messages always scroll to the bottom. An
     * incoming add while the user is scrolled up adds 1 to the balloon. Any update while already
     * at the bottom keeps the last row shown.
     */
    private void initToGroup()
    {
		// * 当前界面数据集监听者
		this.chattingDatasObserver = new Observer()
    	{
			@Override
			public void update(Observable o, Object arg)
			{
				// The adapter is notified first, so the visibility check and showLastItem work on
				// the list that already includes the new item.
				listAdapter.notifyDataSetChanged();

				// 根据数据变更的类型决定列表的滚动和未读数气泡
				if(arg != null)
				{
					// A non-null arg is assumed to be an UpdateDataToObserver whose extra data,
					// when present, is a Message.
					ArrayListObservable.UpdateDataToObserver update = (ArrayListObservable.UpdateDataToObserver)arg;
					// 自已发出的消息要让列表滚到最后一行
					if(update.getExtraData() != null && ((Message)update.getExtraData()).isOutgoing())
					{
						if(listAdapter != null)
							listAdapter.showLastItem();
					}
					// 不是自已发出的数据，且列表没有滚到底部时，就要显示未读消息数气泡
					else if(!listAdapter.isLastItemVisible())
					{
						// 只有新增数据时才增加未读数
						if(update != null && update.getUpdateType() == ArrayListObservable.UpdateTypeToObserver.add)
						{
							if(unreadMessageBallonWrapper != null)
								unreadMessageBallonWrapper.addUnreadCount(1);
						}
					}
					// 列表已在底部时，数据更新后仍保持显示最后一行
					else
					{
						if(listAdapter != null)
							listAdapter.showLastItem();
					}
				}
			}
    	};

    	// This list belongs to the provider and is shared beyond this screen, which is why
    	// onDestroy must remove the observer again.
    	this.chattingDatas = MyApplication.getInstance(this.getContext()).getIMClientManager().getGroupsMessagesProvider().getMessages(this.getContext(), this.gidFromIntent);
    	// 监听数据变化
    	this.chattingDatas.addObserver(this.chattingDatasObserver);
    	// The adapter gets the underlying list, while getChattingDatas returns this same
    	// observable, so both views of the data stay in step.
    	this.listAdapter.setListData(this.chattingDatas.getDataList());
    	this.listAdapter.notifyDataSetChanged();
    	this.listAdapter.showLastItem();
    }
    
    /**
	 * 当前聊天界面destory时的聊天数据清理。
	 * <p>
	 * 退出当前聊天界面时需要移除数据监听者。
	 * 
	 * @param gid
	 */
    private void deInitToGroup(String gid)
    {
    	// 根据群id拿到要清理的聊天数据对象
    	this.chattingDatas = MyApplication.getInstance(this.getContext()).getIMClientManager().getGroupsMessagesProvider().getMessages(this.getContext(), gid);
    	// The list is fetched again for the given gid, and the same observer instance is removed,
    	// so it must be the one added in initToGroup.
    	if(this.chattingDatas != null)
    	{
    		if(this.chattingDatasObserver != null)
    			this.chattingDatas.removeObserver(this.chattingDatasObserver);
    	}
    }
    
    // 大文件上传状态变更时的通知观察者
    private Observer fileStatusChangedObserver = null;
    /**
     * Ignores the observable and the argument; any upload status change redraws the whole list so
     * file rows show their new state.
     */
    private Observer createFileStatusChangedObserver()
    {
    	return new Observer()
		{
			@Override
			public void update(final Observable o, final Object arg)
			{
				listAdapter.notifyDataSetChanged();
			}
		};
    }
    
    /**
     * 发送输入框中的纯文本消息。
     * @param observer 数据处理完成的消息接收和处理观察者
     */
    protected void sendPlainTextMessage(Observer observer)
    {
        // Sends the raw input text as is; there is no trimming or empty check at this level.
        this.sendPlainTextMessage(this.txtMsg.getText().toString(), observer);
    }
    
    /**
     * 异步发送一条纯文本消息。
     * @param observer 数据处理完成的消息接收和处理观察者
     */
    public void sendPlainTextMessage(String message, Observer observer)
    {
        // Sends on the async path; the observer is forwarded and runs when the send is processed.
        GMessageHelper.sendPlainTextMessageAsync(this.getActivity(), this.gidFromIntent, message, observer);
    }

    /**
     * Only ACTION_DOWN updates the point, storing raw screen coordinates; every other action
     * leaves the last position in place.
     */
    public void dispatchTouchEvent(MotionEvent event)
	{
    	// 记录按下的位置，用于浮动菜单的显示
    	if(event.getAction() == MotionEvent.ACTION_DOWN){
    		floatMenuShowPoint.x = (int) event.getRawX();
    		floatMenuShowPoint.y = (int) event.getRawY();
        }
	}
    
	/**
	 * Returns false, so no options menu items come from this fragment.
	 */
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return false;
	}
	
	/**
	 * Each result is routed by the request code its launcher used; unmatched codes are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Photo picking and capture results belong to the image wrapper, which finishes the image
		// send itself.
		if(requestCode == 1001 || requestCode == 1002)
		{
			menuWindowForSendPic.onParantActivityResult(requestCode, resultCode, data);
		}
		// * 对应于文件选择器中选择出来的文件
		else if(requestCode == 1004)
		{
			if(data != null)
			{
				// Only the first path is sent: with three selected files, only files.get(0) goes
				// out.
				ArrayList<String> files = data.getStringArrayListExtra("paths");
				
				if(files != null && files.size() > 0)
				{
					Log.i(TAG, "【文件选择】选中了发送的文件" + files.get(0));
					
					// The two null arguments are left unset for group file sends.
					SendFileProcessor sfp = new SendFileProcessor(this.getContext(), Const.CHAT_TYPE_GROUP$CHAT, this.gidFromIntent, null, null, files.get(0));
					sfp.doSend();
				}
    		}
			else
				Log.w(TAG, "没有选中有效的文件路径，发送没有继续！");
    	}
		else if(requestCode == 1006)
		{
			// Only result codes 2001 and 2002 finish the host activity; any other result leaves
			// the screen open.
			if(resultCode == 2001 || resultCode == 2002)
				getActivity().finish();
		}
    	// * 对应于短视频录制完成回调
    	else if(requestCode == 1005)
    	{
    		// 数据正确性有效性判断
        	if(data != null)
        	{
        		String videoFilePath = data.getStringExtra("path");
        		// When extras are missing, the duration defaults to 0 and the max-time flag to
        		// false; the send still runs.
        		long videoRecordTime = data.getLongExtra("duration", 0);
        		boolean isReachedMaxRecordTime = data.getBooleanExtra("reachedMaxRecordTime", false);

        		Log.i(TAG, "【短视频录制完成回调】录制完成(时长："+videoRecordTime+"ms)，存放路径为："+ videoFilePath);
        		
				// 构造发送短视频消息任务对象
				SendShortVideoProcessor ssvp = new SendShortVideoProcessor(this.getContext(), Const.CHAT_TYPE_GROUP$CHAT, this.gidFromIntent, null, null, videoFilePath, videoRecordTime, isReachedMaxRecordTime);
				ssvp.doSend();
        	}
        	else
        		Log.w(TAG, "无效的回调数据，发送短视频没有继续！");
    	}
    	// * 对应于用户选择器回调
    	else if(requestCode == 1010)
		{
			if(data != null)
			{
				final ContactMeta selectedContactUser = (ContactMeta)data.getSerializableExtra("selected_user");
				String title = this.gnameFromIntent;
				// The world channel has no real group id, so a fixed label is shown in place of an
				// id.
				String uid = this.isWorldChat()?"世界频道无ID":this.gidFromIntent;
				// Creating the anonymous dialog is enough; it is not stored, and its callbacks do
				// the sending.
				new UserChooseResultConfirm(getActivity(), title, uid, selectedContactUser)
				{
					@Override
					protected void loadHeadIcon(ImageView headIcon)
					{
						AsyncBitmapLoader2.loadBitmap(headIcon
				                , GroupsActivity.getGroupAvatarDownloadURL(GroupChattingFragment.this.getContext(), gidFromIntent)
				                , R.drawable.groupchat_groups_icon_default
				                , R.drawable.groupchat_groups_icon_default);
					}
					
					@Override
					protected void doClickOK(String userChooseHint)
					{
						// 名片发送完成后再发送附带的文本内容
						Observer observer = new Observer()
						{
							@Override
							public void update(Observable observable, Object data)
							{
								if(!CommonUtils.isStringEmpty(userChooseHint, true))
									GMessageHelper.sendPlainTextMessageAsync(GroupChattingFragment.this.getActivity(), gidFromIntent, userChooseHint, null);
							}
						};
                        
						// 调用消息发送
                        GMessageHelper.sendContactMessageAsync(GroupChattingFragment.this.getActivity(), gidFromIntent, selectedContactUser, observer);
					}

					@Override
					protected void afterClickOK(EditText userHintEt)
					{
						// 隐藏输入法
						ToolKits.hideInputMethod(GroupChattingFragment.this.getActivity(), userHintEt);
						// 显示最末行
						listAdapter.showLastItem();
					}

					@Override
					protected void doClickCancel(EditText userHintEt)
					{
						// 隐藏输入法
						ToolKits.hideInputMethod(GroupChattingFragment.this.getActivity(), userHintEt);
					}
					
				};
			}
		}
		// * 对应于位置选择器回调
		else if(requestCode == 1012)
		{
			if(data != null)
			{
				// A result that lacks a location shows a prompt dialog instead of sending.
				LocationMeta location = (LocationMeta)data.getSerializableExtra("selected_location");
				if(location != null) 
				{
					Log.d(TAG, "【群组/BBS聊天】马上发出位置消息指令：-> "+location.getLocationTitle()+" ," +location.getLocationContent()+ " ,经度："+location.getLongitude()+"，纬度："+location.getLatitude()+", 图片："+location.getPrewviewImgFileName());
					GMessageHelper.sendLocationMessageAsync(getActivity(), this.gidFromIntent, location, null);
				}
				else
				{
					WidgetUtils.showWithDialog(getContext(), $$(R.string.general_prompt), $$(R.string.get_location_is_null));
				}
			}
		}
	}

	/**
	 * Every world-channel branch in this class depends on this check of the gid.
	 */
	private boolean isWorldChat()
	{
		return GroupEntity.isWorldChat(this.gidFromIntent);
	}

	/**
	 * A null name leaves the current title text as it is.
	 */
	private void refreshTitle()
	{
		if(this.gnameFromIntent != null)
			this.viewTitle.setText(this.gnameFromIntent);
	}

	/**
	 * The shared prompt for any blocked send attempt and for taps on the countdown label.
	 */
	private void hintForProhibit()
	{
		WidgetUtils.showToast(getContext(), $$(R.string.bbs_send_message_prohibit_hint), WidgetUtils.ToastType.INFO);
	}
	
	/**
	 * 本界面不需要从服务端加载数据。
	 */
	@Override
	protected DataFromServer queryData(String... params)
    {
		// Returns null; loading on create is turned off in initViews, so nothing here needs data.
		return null;
    }
	
	@Override
	protected void refreshToView(Object result)
    {
    }

	/**
	 * Adds a bounds check over the default chat adapter and sends images, voice and resends to
	 * this fragment's group id.
	 */
	private class GroupChattingListAdapter extends AbstractChattingListAdapter
    {
		public GroupChattingListAdapter(Activity context, ListView listView)
		{
			super(context, listView, null, false);
		}
		
		@Override
		public int getItemViewType(int position)
		{
			// An out-of-range position reports type -1 instead of asking the base class about a
			// row that does not exist.
			if(this.positionValid(position))
				return super.getItemViewType(position);
			else
				return -1;
		}

		@Override
	    public View getView(int position, View convertView, ViewGroup parent)
	    {
	    	// An invalid position yields no view rather than one built from missing data.
	    	if(this.positionValid(position))
	    	{
	    		return super.getView(position, convertView, parent);
	    	}
	    	else
	    		return null;
	    }
	    
	    private boolean positionValid(int position)
	    {
	    	// For a list of 3 messages, positions 0 to 2 pass and 3 fails; a missing list makes
	    	// every position invalid.
	    	return getChattingDatas() != null && position >= 0 && position <= getChattingDatas().getDataList().size()-1;
	    }
		
		@Override
		protected void sendImageOrVoiceMessageAsyncImpl(int contentType, boolean copyFile, String filePath, String msgReference)
		{
            // Only sends when copyFile is true. Content type 1 goes out as an image and 2 as
            // voice; any other value sends nothing.
            if(copyFile)
            {
                // 图片消息
                if(contentType == 1)
                    GMessageHelper.sendImageMessageAsync(context, gidFromIntent, filePath, msgReference, null);
                // 语音消息
                else if(contentType == 2)
                    GMessageHelper.sendVoiceMessageAsync(context, gidFromIntent, filePath, msgReference, null);
            }
		}
		
		@Override
		protected ArrayListObservable<Message> getChattingDatas()
		{
			// Returns the fragment's field, so the adapter always sees whichever list initToGroup
			// last set.
			return chattingDatas;
		}

		@Override
		protected Bitmap getLocalAvatarBitmap()
		{
			return avatarGetWrapper.getLocalAvatarBitmap();
		}

		/**
		 * Reaching the last row means no new messages remain unseen, so the balloon count resets.
		 */
		@Override
        protected void onScrollToBottom()
        {
        	// 已滚到最末行时，未读消息数气泡就应该隐藏掉了
            if(unreadMessageBallonWrapper != null)
                unreadMessageBallonWrapper.resetUnreadCount();
        }

		@Override
		protected void reSendImpl(Message message)
		{
			GReSendHelper.reSend(this.context, message, gidFromIntent);
		}

		@Override
		protected boolean isShowNickName()
		{
			// Read on every row bind, which is why onResume only needs to notify the adapter after
			// changing it.
			return isShowUserNick;
		}

		@Override
		protected void setupHeadIconForGetView(final Message entity, ImageView headIcon)
		{
			// The base class sets up the head icon first; incoming rows then have their icon
			// replaced with the sender's avatar.
			super.setupHeadIconForGetView(entity, headIcon);

			entity.getMsgType();
			
			// 他人发来的消息才异步载入发送者的头像
			if(!entity.isOutgoing())
			{
				// 发送者头像的文件名，用于判断是否需要重新从服务器下载
				final String userAvatarFileName = entity.getUserAvatarFileNameForBBSCome();
				// 头像加载后记录其文件名
				Observer o = new Observer()
				{
					@Override
					public void update(final Observable o, final Object arg)
					{
						String fileName = (String)arg;
                        if(fileName != null)
                        	entity.setUserAvatarFileNameForBBSCome(fileName);
					}
				};
	            // Loads a 140 by 140 avatar for the sender's URL. It returns a bitmap at once when
	            // one is available and otherwise delivers it later through the callback, which
	            // also refreshes the list.
	            Bitmap avatarBitmap = this.asyncLoader.loadBitmap(headIcon, AvatarHelper.getUserAvatarDownloadURL(this.context, entity.getSenderId())
	                    , userAvatarFileName, new AsyncBitmapLoader.ImageCallBack()
	            {

	                @Override
	                public void imageLoad(ImageView imageView, Bitmap bitmap)
	                {
	                	imageView.setImageBitmap(bitmap);
	                	// 图片显示/更新后通知列表适配器刷新数据
                    	notifyDataSetChanged();
	                }
	            }, o, 140, 140, false);
	            // A null result clears the icon, so a recycled row does not keep showing a
	            // previous sender's avatar while loading.
	            if(avatarBitmap == null)
                    headIcon.setImageDrawable(null);
	            else
	            	headIcon.setImageBitmap(avatarBitmap);
			}
		}
    }
}
