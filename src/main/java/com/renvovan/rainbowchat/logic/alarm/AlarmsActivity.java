package com.renvovan.rainbowchat.logic.alarm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableActivity;
import com.eva.android.widget.AListAdapter2;
import com.eva.android.widget.AsyncBitmapLoader;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.noober.floatmenu.FloatMenu;
import com.noober.floatmenu.MenuItem;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.meta.AlarmDto;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupsProvider;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;
import com.renvovan.rainbowchat.logic.sns_group.GroupsActivity;
import com.renvovan.rainbowchat.network.http.async.QueryFriendInfo;
import com.renvovan.rainbowchat.utils.BroadcastToolKits;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.renvovan.rainbowchat.utils.LaguageHelper;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

/**
 * 首页“消息”列表界面的Activity。
 */
public class AlarmsActivity extends DataLoadableActivity {
	private static final String TAG = "AlarmsActivity"; 
	
	private Button btnAdd;
	private ListView listView;
	private AlarmsListAdapter listAdapter;
	
	/**
	 * List View 长按对应的上下文菜单项：删除alarm菜单项ID.
	 */
	private final int CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW = 1;
	/**
	 * List View 长按对应的上下文菜单项：置顶alarm菜单项ID.
	 */
	private final int CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW = 2;
	/**
	 * List View 长按对应的上下文菜单项：取消置顶alarm菜单项ID.
	 */
	private final int CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW = 3;
	/**
	 * List View 长按对应的上下文菜单项：设为已读菜单项ID.
	 */
	private final int CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW = 4;
	/**
	 * List View 长按对应的上下文菜单项：设为未读菜单项ID.
	 */
	private final int CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW = 5;
	
	/**
	 * Ids for the add-button menu. They live in a separate FloatMenu, so reusing the values 1 and
	 * 2 from the context-menu ids causes no clash.
	 */
	private final int FLOAT_MENU_ID_ADD$USER_FOR_ADD_BUTTON = 1;
	private final int FLOAT_MENU_ID_CREATE$GROUP_FOR_ADD_BUTTON = 2;

	/** 最近一次按下触屏事件发生的位置点 */ 
	private Point floatMenuShowPoint_forListView = new Point();
	private FloatMenu floatMenu_forAddButton = null;

	private Observer listDatasObserver = null;
	
	private LinearLayout llNoAlarms = null;
	private NetConnectionFaildHintWrapper netConnectionFaildHintWrapper = null;
	private BBSAlarmUIWrapper bbsAlarmUIWrapper = null;
	
    /** 用于保存当前ListView中当前选中的index */
    private int current_position_index = -1;
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		customeTitleBarResId = R.id.main_alarms_list_titleBar;
		
		setContentView(R.layout.main_alarms_list_view);
		
		setTitle(R.string.portal_activity_news);
		getCustomeTitleBar().setLeftBackButtonVisible(false);
		getCustomeTitleBar().getRightGeneralButton().setVisibility(View.VISIBLE);
		getCustomeTitleBar().getRightGeneralButton().setText("");// 不显示文字，只用图标
		getCustomeTitleBar().getRightGeneralButton().setBackgroundResource(R.drawable.main_alarms_head_right_btn);

		// ** 初始化主页List Alarms
		llNoAlarms = findViewById(R.id.main_alarms_list_noAlarmsLL);
		// Order matters. _initListView assigns btnAdd, which _initFLoatMenu_forAddButton uses as
		// the menu anchor. It also creates listAdapter, which the broadcast receiver and the alarm
		// observer call into.
		_initListView();
		_initExtraDatas();


		_initOtherUI();
		
		_initFLoatMenu_forAddButton();

		_initBroadCastReciever();

		goHomeOnBackPressed = true;
	}
	
	/**
	 * alarm list view初始化.
	 */
	private void _initListView() {
		/** 订阅Alarm有变化时刷新面板 */
		listDatasObserver = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				listAdapter.notifyDataSetChanged();
				
				refreshUnreadNumOnTitle();
			}
		};
		// Registered for the activity's whole lifetime and removed in onDestroy.
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().addObserver(listDatasObserver);

		
		btnAdd = getCustomeTitleBar().getRightGeneralButton();

		listView = findViewById(R.id.main_alarms_list_listView);
		listAdapter = new AlarmsListAdapter(this);
		
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}
	
	private void _initOtherUI()
	{
		netConnectionFaildHintWrapper = new NetConnectionFaildHintWrapper(this);
		
    	Observer netWorkStatusObserver = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				if(netConnectionFaildHintWrapper != null){
					netConnectionFaildHintWrapper.refreshUI();
				}
			}
		};
		// Only this one network observer is set here. onDestroy sets it back to null.
		MyApplication.getInstance2().getIMClientManager().getBaseEventListener().setNetworkStatusObserver(netWorkStatusObserver);

		bbsAlarmUIWrapper = new BBSAlarmUIWrapper(this);

    	Observer bbsAlarmDataObserver = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// Null updates are ignored, so the BBS panel keeps whatever it showed last.
				if(arg != null){
					bbsAlarmUIWrapper.refreshData((AlarmDto)arg);
				}
			}
		};
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(bbsAlarmDataObserver);
	}
	
	@Override
	protected void initListeners() {
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// Guards against positions outside the adapter data before the index is stored and
				// used for the menu.
				if(listAdapter.checkIndexValid(position)) {
		        	current_position_index = position;
		        	listAdapter.setSelectedListViewIndex(position);
					
					AlarmDto dto = listAdapter.getListData().get(current_position_index);
					
					// ** 顯示悬浮菜单
					final ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
					
					addContextMenuItems_forListView(menuItemList, dto);

					FloatMenu menu = new FloatMenu(AlarmsActivity.this);
					menu.items(menuItemList);
					menu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
						@Override
						public void onClick(View v, int position) {
							// FloatMenu reports the position in menuItemList, which matches the
							// order the items were added in addContextMenuItems_forListView.
							MenuItem selectedItem = menuItemList.get(position);
							if (selectedItem != null) {
								fireContextMenuItemSelected_forListView(selectedItem);
							}
						}
					});
					
					// 显示在被长按的item view处
					menu.show(view);
				}

				// Returning true consumes the long press, including on an invalid index, so the
				// item click listener does not also fire.
				return true;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				listAdapter.setSelectedListViewIndex(position);
				
				// The clicked position is stored first and then read back. A null item ends the
				// click with no action.
				AlarmDto notice = (AlarmDto)listAdapter.getItem(listAdapter.getSelectedListViewIndex());

				// 消息为空时不做处理
				if (notice == null) {
					return;
				}
				
				// 来自系统的“好友验证信息”系统提示
				if(notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REQ) {
					startActivity(IntentFactory.createVerificationRemindersActivityIntent(AlarmsActivity.this));
				}
				// 操作的是“临时会话”
				else if (notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT) {
					String ur_uid = notice.getDataId();
					String ur_nickname = notice.getTitle();

					if (ur_uid != null) {
						// 正常好友时只记录日志
						if (MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().isUserInRoster(ur_uid)) {
							
							Log.e(this.getClass().getName(), "gotoFriendChatting___3");
							
						}
						// 非好友时跳到临时聊天界面
						else {
							startActivity(IntentFactory.createTempChatIntent(AlarmsActivity.this, ur_uid, ur_nickname, null));
						}
					}
				}
				// 操作的是“朋友会话”
				else if(notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT) {
					String ur_uid = notice.getDataId();
					String ur_nickname = notice.getTitle();
					String thisUid = MyApplication.getInstance2().getIMClientManager().getCurrentFrontChattingUserUID();

					if (ur_uid != null) {
						// 如果是正常好友，直接进入朋友聊天界面
						if (MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().isUserInRoster(ur_uid)) {
							startActivity(IntentFactory.createChatIntent(AlarmsActivity.this, ur_uid, thisUid, ur_nickname, ""));

							Log.e(this.getClass().getName(), "gotoFriendChatting___4");
							
						}
						// 非好友时跳到临时聊天界面
						else {
							startActivity(IntentFactory.createTempChatIntent(AlarmsActivity.this, ur_uid, ur_nickname, null));
						}
					}
				}
				// 查询并显示对方的用户信息
				else if (notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REJECT) {
					new QueryFriendInfo(AlarmsActivity.this).execute(false, null, notice.getDataId());
				}
				// 来自“群聊”会话
				else if(notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT) {
					String gid = notice.getDataId();
					String gname = notice.getTitle();

					Log.i(TAG, "从首页点击进入群聊：gid="+gid+", gname="+gname);
					
					// Both gid and gname are required to open the group chat; otherwise the click
					// does nothing.
					if (gid != null && gname != null) {
						startActivity(IntentFactory.createGroupChatIntent(AlarmsActivity.this, gid, gname));
					}
				}
				else if(notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_HELP) {
					// 显示帮助界面
					startActivity(IntentFactory.createHelpActivityIntent(AlarmsActivity.this, 0, true));
				}
				else if(notice.getAlarmType() == AlarmsProvider.ALARM_TYPE_QNA) {
					// 打开问答网页
					startActivity(IntentFactory.createCommonWebActivity2Intent(AlarmsActivity.this, LaguageHelper.isChinese_SimplifiedChinese()?MyApplication.RBCHAT_QNA_CN_URL:MyApplication.RBCHAT_QNA_EN_URL, $$(R.string.main_alarms_list_view_qna_title), true));
				}
				else {
					WidgetUtils.showToast(AlarmsActivity.this, "Temporarily do not have this function.");
				}
			}
		});
		
		btnAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				floatMenu_forAddButton.show();
			}
		});
	}
	
	/**
	 * Built once with btnAdd as its anchor and shown on each add-button click.
	 */
	private void _initFLoatMenu_forAddButton()
	{
		final ArrayList<MenuItem> menuItemList = new ArrayList<MenuItem>();
		menuItemList.add(new MenuItem().setItem("添加好友").setItemResId(R.drawable.main_alarms_floatmenu_adduser).setItemActionId(FLOAT_MENU_ID_ADD$USER_FOR_ADD_BUTTON));
		menuItemList.add(new MenuItem().setItem("创建群聊").setItemResId(R.drawable.main_alarms_floatmenu_addgroup).setItemActionId(FLOAT_MENU_ID_CREATE$GROUP_FOR_ADD_BUTTON));
		
		floatMenu_forAddButton = new FloatMenu(this, btnAdd);
		floatMenu_forAddButton.items(menuItemList);

		floatMenu_forAddButton.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
	        @Override
	        public void onClick(View v, int position) {
	            MenuItem selectedItem = menuItemList.get(position);
	            if (selectedItem != null) {
	                switch (selectedItem.getItemActionId()) {
	                    case FLOAT_MENU_ID_ADD$USER_FOR_ADD_BUTTON:
	                    	startActivity(IntentFactory.createFindFriendIntent(AlarmsActivity.this));
		                    break;
	                    case FLOAT_MENU_ID_CREATE$GROUP_FOR_ADD_BUTTON:
	                    	startActivity(IntentFactory.createGroupMemberActivityIntent(AlarmsActivity.this,
															0,
															null,
	                    										true));
		                	break;
	                }
	            }
	        }
	    });
	}
	
	protected void _initExtraDatas(){
		// 加载首页alarms数据（会用于页面显示）
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().loadDatasOnce();
	}
	

	// reset_GroupAvatarCache_PRE BROADCAST
	private BroadcastReceiver resetGroupAvatarCacheBR = null;
	/**
	 * Registered here and unregistered in onDestroy. It clears one group's cached avatar,
	 * identified by the "gid" extra.
	 */
	protected void _initBroadCastReciever() {
		resetGroupAvatarCacheBR = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				String dataId = intent.getStringExtra("gid");
				Log.i(TAG, "【首页\"消息\"-收到重置群聊"+dataId+"头像缓存的广播！】");
				listAdapter.clearGroupAvatarCache(dataId);
			}
		};
		BroadcastToolKits.resetGroupAvatarCache_REGISTER(AlarmsActivity.this, resetGroupAvatarCacheBR);
	}
	
	@Override
	protected void onResume(){
		super.onResume();

		// Refreshes the list, the BBS silence icon and the unread title each time the screen comes
		// back to the front.
		listAdapter.notifyDataSetChanged();
		
		bbsAlarmUIWrapper.onParentResume();
		
		refreshUnreadNumOnTitle();
	}

	@Override
	protected void onDestroy()
	{
		// Clears the global observer slots and removes the list observer. Otherwise the providers
		// would keep calling into this destroyed activity through its anonymous observers.
		MyApplication.getInstance2().getIMClientManager().getBaseEventListener().setNetworkStatusObserver(null);
		
		ArrayListObservable<AlarmDto> alarmsData = MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData();
		if (alarmsData != null && listDatasObserver != null)
			alarmsData.removeObserver(listDatasObserver);
		
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(null);
		
		// Pairs with the registration in _initBroadCastReciever.
		BroadcastToolKits.resetGroupAvatarCache_UNREGISTER(AlarmsActivity.this, resetGroupAvatarCacheBR);
		
		super.onDestroy();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev){
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			floatMenuShowPoint_forListView.x = (int)ev.getRawX();
			floatMenuShowPoint_forListView.y = (int)ev.getRawY();
		}
		
		// Always passes the event on, so children still receive every touch.
		return super.dispatchTouchEvent(ev);
	}
	
    /**
     * Pin/unpin and read/unread items appear only for group, friend and temp chats (types 9, 4 and
     * 8). A null list adds nothing.
     */
    protected void addContextMenuItems_forListView(ArrayList<MenuItem> menuItemList, AlarmDto alarm)
    {
    	if(menuItemList == null)
    		return;
    	
    	// 群聊、朋友会话、临时会话的菜单项
    	if(alarm.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT
    			|| alarm.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT
    			|| alarm.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT){

			// 判断是否已经置顶
    		if(alarm.isAlwaysTop()){
	    		menuItemList.add(new MenuItem().setItem("取消置顶").setItemResId(R.drawable.main_alarms_menu_item_uptop_ico).setItemActionId(CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW));
    		}
    		else{
	    		menuItemList.add(new MenuItem().setItem("置顶聊天").setItemResId(R.drawable.main_alarms_menu_item_top_ico).setItemActionId(CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW));
    		}
			
    		// 判断是否已读（有未读的fn>0去设置已读/没有未读，就设置未读）
			if(CommonUtils.getIntValue(alarm.getFlagNum(), 0) > 0)
				menuItemList.add(new MenuItem().setItem("设为已读").setItemResId(R.drawable.main_alarms_menu_item_read_ico).setItemActionId(CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW));
			else
				menuItemList.add(new MenuItem().setItem("设为未读").setItemResId(R.drawable.main_alarms_menu_item_unread_ico).setItemActionId(CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW));
    	}
    	
		// Delete is offered for every alarm type and is always the last item. System-defined
		// alarms are rejected only when it is chosen.
		menuItemList.add(new MenuItem().setItem($$(R.string.general_delete)).setItemResId(R.drawable.main_alarms_menu_item_del_ico).setItemActionId(CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW));
    }
	
    /**
     * 上下文菜单项选中的事件处理方法.
     * 
     */
    @SuppressWarnings("unchecked")
	protected void fireContextMenuItemSelected_forListView(MenuItem item)
	{
		// 【说明】要操作的元素
		AlarmDto refObj = MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList().get(this.current_position_index);

		// current_position_index comes from the long-pressed ListView row, while refObj is read by
		// that index from the provider's getDataList(), the same list the adapter displays, so the
		// two positions must stay aligned.
		switch(item.getItemActionId())
		{
			case CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW:
				
				// 判断是不是系统alarm，是无法删除的
				if(refObj != null && AlarmsProvider.isSystemDefineAlarm(refObj.getAlarmType()))
				{
		        	WidgetUtils.showToast(AlarmsActivity.this, getString(R.string.main_alarms_list_view_cant_delete_systemdefine), WidgetUtils.ToastType.INFO);
		        	break;
				}
			
				new AlertDialog.Builder(AlarmsActivity.this)
		    	.setTitle($$(R.string.general_are_u_sure))
				.setMessage($$(R.string.main_alarms_list_view_delete_item_hint))
				.setPositiveButton($$(R.string.general_ok), new DialogInterface.OnClickListener()
				{
					// removeAlarm deletes by index, so current_position_index must still point at
					// the long-pressed row when the user confirms. The provider updates the data,
					// and the registered list observer redraws the view.
					public void onClick(DialogInterface dialog, int which)
					{
						// 执行删除（里面已经直接删除了数据，无需再从View删除画面），否则会重复删除一次
		    	    	MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().removeAlarm(AlarmsActivity.this, current_position_index, true);
					}
				})
				.setNegativeButton($$(R.string.general_cancel), null)
				.show();
				
				break;
			case CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setAlwaysTop(AlarmsActivity.this, true, refObj);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setAlwaysTop(AlarmsActivity.this, false, refObj);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setupReadOrUnread(AlarmsActivity.this, refObj, true);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setupReadOrUnread(AlarmsActivity.this, refObj, false);
				listAdapter.notifyDataSetChanged();
				break;
		}
	}

    /**
     * Called from the list observer and from onResume, so the count follows both data changes and
     * returns to the screen.
     */
    private void refreshUnreadNumOnTitle()
    {
    	String titlePreFix = $$(R.string.portal_activity_news);
    	// Sum of unread counts across alarms. For example, 3 unread gives a title like "<news>
    	// (3)", and 0 or less shows the bare title.
    	int totalFlagNum = MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getTotalFlagNum();
    	if(totalFlagNum > 0)
    	{
			setTitle(titlePreFix + " (" + totalFlagNum +")");
		}
    	else
    	{
    		setTitle(titlePreFix);
		}
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Returning false means no options menu is displayed for this screen.
		return false;
	}

	@Override
	protected DataFromServer queryData(String... params)
	{
		return null;
	}

	@Override
	protected void refreshToView(Object data)
	{
	}
	
	/**
	 * 消息列表的适配器（用于ListView）.
	 */
	private class AlarmsListAdapter extends AListAdapter2<AlarmDto>
	{
		/**
		 * 当前选中的ListView行index
		 */
		protected int selectedListViewIndex = -1;
		
		private AsyncBitmapLoader asyncLoader = null;

		public AlarmsListAdapter(Activity context)
		{
			super(context, R.layout.main_alarms_list_item2);
			
			asyncLoader = new AsyncBitmapLoader(
					AvatarHelper.getUserAvatarSavedDirHasSlash(context));
		}

		@Override
		protected ArrayList<AlarmDto> createListData()
		{
			// The adapter shows the provider's alarm list, so a ListView position is also an index
			// into getAlarmsData().getDataList(), which the context-menu handlers rely on.
			return MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// convertView is null only when the row has to be inflated. A recycled view is updated
			// in place.
			final boolean notInited = convertView == null;

			final AlarmDto rowData = listData.get(position);

			View cellView = convertView;
			if(notInited){
				cellView = layoutInflater.inflate(itemResId, null);
			}
			
			TextView titleTxt = cellView.findViewById(R.id.main_alarms_list_item_titleView);
			TextView msgTxt = cellView.findViewById(R.id.main_alarms_list_item_msgView);
			TextView dateTxt = cellView.findViewById(R.id.main_alarms_list_item_dateView);
			TextView flagNumTxt = cellView.findViewById(R.id.main_alarms_list_item_flagNumView);
			ImageView iconImgView = cellView.findViewById(R.id.main_alarms_list_item_iconView);
			ImageView silentIconImageView = cellView.findViewById(R.id.main_alarms_list_item_silentIconView);
			ImageView alwaysTopIconImageView = cellView.findViewById(R.id.main_alarms_list_item_alwayTopIconView);
			TextView titleLeftFlagTxt = cellView.findViewById(R.id.main_alarms_list_item_titleLeftFlagView);
			
			titleTxt.setText(rowData.getTitle());
			msgTxt.setText(rowData.getAlarmContent());
			dateTxt.setText(rowData.getDateHuman());
			
			// The unread badge shows only when flagNum is a positive number. For example, "3"
			// shows "3", while "0", an empty string or null hides it.
			if(rowData.getFlagNum() != null && rowData.getFlagNum().length() > 0 
					&& Integer.parseInt(rowData.getFlagNum()) > 0) {
				flagNumTxt.setVisibility(View.VISIBLE);
				flagNumTxt.setText(rowData.getFlagNum());
			} else {
				flagNumTxt.setVisibility(View.GONE);
			}
			
			// 是否置顶标志视图的显示
			alwaysTopIconImageView.setVisibility(rowData.isAlwaysTop()?View.VISIBLE:View.GONE);
			
			// Rows are recycled through convertView, so the guest flag and silent icon are reset
			// to GONE before the type branches below switch them on again.
			titleLeftFlagTxt.setVisibility(View.GONE);
			silentIconImageView.setVisibility(View.GONE);
			
			Observer avatarLoadFinishedOb = null;
			boolean isValidFileName = false;
			String userUIDOrGroupIDForAvatar = null;
			String extraImgString = null;

			// 来自系统的“加好友响应”系统alarm
	    	if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REJECT) {
	    		iconImgView.setImageResource(R.drawable.main_alarms_sns_addfriendreject2r_message_icon);
	    	}
	    	// 来自聊天“聊天alarm”
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT) {
	    		iconImgView.setImageResource(R.drawable.main_alarms_chat_message_icon);
	    		
	    		// 消息头像的显示
	    		userUIDOrGroupIDForAvatar = rowData.getDataId();
				if(userUIDOrGroupIDForAvatar != null) 
				{
					RosterElementEntity friendInfo = null;
					try {
						friendInfo = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(userUIDOrGroupIDForAvatar);
					}catch(Exception e) {
						Log.w(TAG, e);
					}
					extraImgString = friendInfo != null ? friendInfo.getUserAvatarFileName(): null;
					if(extraImgString == null) {
						extraImgString = rowData.getExtraString1();
					}
					// The avatar file name comes from the roster entry first and falls back to the
					// name stored on the alarm. If both are blank, the uid is cleared and no
					// avatar download starts.
					if(CommonUtils.isStringEmpty(extraImgString, true)) {
						userUIDOrGroupIDForAvatar = null;
					} else {
						isValidFileName = true;
					}
				}
	    	}
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT) {
	    		// 增加游客标志的显示
	    		titleLeftFlagTxt.setVisibility(View.VISIBLE);
	    		titleLeftFlagTxt.setText($$(R.string.main_alarms_list_view_item_title_flag_guest));
	    		titleLeftFlagTxt.setBackgroundResource(R.drawable.main_alarms_item_flag_guest_bg_ico);
	    		
	    		iconImgView.setImageResource(R.drawable.main_alarms_tenpchat_message_icon);

	    		userUIDOrGroupIDForAvatar = rowData.getDataId();
				if(userUIDOrGroupIDForAvatar != null) {
					// Temp-chat rows always try a download. Once the loader reports a new file
					// name, the observer writes it back into extraString1, so later getView calls
					// pass the known name.
					isValidFileName = true;
					extraImgString = rowData.getExtraString1();
					// 头像加载完成后记下新的头像文件名
					avatarLoadFinishedOb = new Observer() {
						@Override
						public void update(Observable o, Object arg) {
							String newName = (String)arg;
							if(newName != null) {
								rowData.setExtraString1(newName);
							}
						}
					};

				}
	    	}
	    	// 来自群"群聊alarm"系统alarm
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT) {
	    		String gid = rowData.getDataId();
	    		iconImgView.setImageResource(R.drawable.groupchat_groups_icon_default);
	    		if(gid != null) {
		    		if(!PreferencesToolkits.isGroupMsgToneOpen(AlarmsActivity.this, gid))
		    			silentIconImageView.setVisibility(View.VISIBLE);
		    		else
		    			silentIconImageView.setVisibility(View.GONE);
		    		
		    		String gAvatarURL = GroupsActivity.getGroupAvatarDownloadURL(AlarmsActivity.this, gid);
	        		
	        		// A non-null return is a bitmap that is already available and is shown at
	        		// once. Otherwise the callback sets it later and redraws the list.
	        		Bitmap bm = asyncLoader.loadBitmap(
	        				iconImgView, 
	        				gAvatarURL, 
	        				null, 
	        				new AsyncBitmapLoader.ImageCallBack() {
	        			
	        					@Override
	        					public void imageLoad(ImageView imageView,
	        							Bitmap bitmap) {
	        						imageView.setImageBitmap(bitmap);
				            		// Redraws the list after an asynchronous load finishes.
				            		AlarmsListAdapter.this.notifyDataSetChanged();
	        					}
	        				}, 
	        				null,
			            	100, 100, true);
	        		if(bm != null) {
	        			iconImgView.setImageBitmap(bm);
	        		}
	    		}
	    	} 
	    	// 来自系统的“加好友请求”系统alarm
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REQ) {
	    		iconImgView.setImageResource(R.drawable.main_alarms_sns_addfriendrequest_message_icon);
	    	}
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_HELP) {
	    		iconImgView.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
	    	} 
	    	else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_QNA) {
	    		iconImgView.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
	    	} 
	    	else {
        		iconImgView.setImageResource(R.drawable.main_alarms_system_message_icon);
	    	}

	    	// 朋友和临时会话的头像根据URL动态加载
			if (isValidFileName && userUIDOrGroupIDForAvatar != null)
			{
				Bitmap bm = this.asyncLoader.loadBitmap(iconImgView, 
				AvatarHelper.getUserAvatarDownloadURL(context, userUIDOrGroupIDForAvatar), 
				extraImgString,
				new AsyncBitmapLoader.ImageCallBack() 
				{
					@Override
					public void imageLoad(ImageView imageView, Bitmap bitmap)
					{
						imageView.setImageBitmap(bitmap);
						AlarmsListAdapter.this.notifyDataSetChanged();
					}
				}, 
				avatarLoadFinishedOb,
				100, 100, false);
				if (bm != null)
				{
					iconImgView.setImageBitmap(bm);
				}
			}
			
			return cellView;
		}

		public int getSelectedListViewIndex()
		{
			return selectedListViewIndex;
		}

		public void setSelectedListViewIndex(int selectedListViewIndex)
		{
			this.selectedListViewIndex = selectedListViewIndex;
		}
		
		@Override
		public void notifyDataSetChanged()
		{
			// super runs first, so getCount reflects the new data before visibility is decided.
			super.notifyDataSetChanged();
			
			// An empty list hides the ListView. The no-alarms hint stays hidden in both branches.
			if(getCount() <= 0) {
				llNoAlarms.setVisibility(View.GONE);// 目前不显示"无最近会话"的提示
				listView.setVisibility(View.GONE);
			} else {
				llNoAlarms.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}
		
		public void clearGroupAvatarCache(String gid)
		{
			String gAvatarURL = GroupsActivity.getGroupAvatarDownloadURL(AlarmsActivity.this, gid);
			// The cache is cleared by the same URL that getView builds for group avatars, so the
			// next redraw of that group row loads the avatar again.
			this.asyncLoader.clearCache(gAvatarURL);
		}
	}
	
	
	/**
	 * Banner that is shown while the IM core is not connected to the server. Tapping it opens the
	 * system settings screen.
	 */
	private static class NetConnectionFaildHintWrapper
	{
		private Activity parentActivity = null;
		
		private ViewGroup layoutOfNetFaild = null;
		
		public NetConnectionFaildHintWrapper(Activity parentActivity)
		{
			this.parentActivity = parentActivity;
			initViews();
			initListeners();
			// Sets the initial state, because the network observer fires only on later changes.
			refreshUI();
		}
		
		private void initViews()
		{
			layoutOfNetFaild = parentActivity.findViewById(R.id.main_alarms_list_netFaildRL);
		}
		
		private void initListeners()
		{
			layoutOfNetFaild.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					parentActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
				}
			});
		}
		
		public void refreshUI()
		{
			// Visibility follows isConnectedToServer() alone.
			if(!ClientCoreSDK.getInstance().isConnectedToServer()) {
				layoutOfNetFaild.setVisibility(View.VISIBLE);
			} else {
				layoutOfNetFaild.setVisibility(View.GONE);
			}
		}
	}
	
	
	/**
	 * Fixed panel for the default group chat. It shows the latest message row, or a click hint
	 * when there is none, and tapping it opens that group chat.
	 */
	private static class BBSAlarmUIWrapper {
		private Activity parentActivity = null;
		
		private ViewGroup layoutOfBBSAlarm = null;
		private ViewGroup layoutOfMessage = null;
		private ViewGroup layoutOfClickHint = null;
		
		private ImageView viewMessageAlarmHeadIcon = null;
		private TextView viewMessageAlarmDate = null;
		private TextView viewMessageAlarmFlagNum = null;
		private TextView viewMessageAlarmTitle = null;
		private TextView viewMessageAlarmMsg = null;
		
		private ImageView viewSilence = null;
		
		protected AsyncBitmapLoader asyncLoader = null;
		
		public BBSAlarmUIWrapper(Activity parentActivity) {
			this.parentActivity = parentActivity;
			
			asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(parentActivity), 1024);
			
			initViews();
			initListeners();
		}
		
		private void initViews() {
			layoutOfBBSAlarm = parentActivity.findViewById(R.id.main_alarms_bbs_layout);
			layoutOfMessage = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarmRL);
			layoutOfClickHint = parentActivity.findViewById(R.id.main_alarms_bbs_click_hintRL);
			
			viewMessageAlarmHeadIcon = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_headIconView);
			viewMessageAlarmDate = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_dateView);
			viewMessageAlarmFlagNum = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_flagNumView);
			viewMessageAlarmTitle = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_titleView);
			viewMessageAlarmMsg = parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_msgView);
			
			viewSilence = parentActivity.findViewById(R.id.main_alarms_bbs_silenceImageView);
		}
		
		private void initListeners() {
			layoutOfBBSAlarm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GroupEntity e = GroupsProvider.getDefaultWordChatEntity();	// 获取群聊对象信息
					parentActivity.startActivity(IntentFactory.createGroupChatIntent(parentActivity, e.getG_id(), e.getG_name()));
				}
			});
		}
		
		/**
		 * Chooses the silence icon or the member icon from the tone preference stored for the id
		 * "-1".
		 */
		private void refreshSilenceUI() {
			if(!PreferencesToolkits.isGroupMsgToneOpen(parentActivity, GroupEntity.WORLD_CHAT_GID)) 
				viewSilence.setImageResource(R.drawable.bbs_chatting_layout_silence_icon);
			else
				viewSilence.setImageResource(R.drawable.bbs_chatting_layout_member_icon);
		}
		
		/**
		 * The tone setting can change on other screens, so the icon is re-read whenever the parent
		 * activity resumes.
		 */
		private void onParentResume() {
			refreshSilenceUI();
		}
		
		/**
		 * The message row and the click hint are mutually exclusive: exactly one of them is
		 * visible.
		 */
		private void setMessageAlarmVisible(boolean visible) {
			if(visible){
				layoutOfMessage.setVisibility(View.VISIBLE);
				layoutOfClickHint.setVisibility(View.GONE);
			}
			else{
				layoutOfMessage.setVisibility(View.GONE);
				layoutOfClickHint.setVisibility(View.VISIBLE);
			}
		}
		
		public void refreshData(AlarmDto alarmDto) {
			if(alarmDto != null){
				viewMessageAlarmDate.setText(alarmDto.getDateHuman());
				viewMessageAlarmFlagNum.setText(alarmDto.getFlagNum());
				viewMessageAlarmTitle.setText(alarmDto.getTitle());
				viewMessageAlarmMsg.setText(alarmDto.getAlarmContent());

				// An unread count of 0 or less hides the badge; any positive count shows it.
				if(CommonUtils.getIntValue(alarmDto.getFlagNum()) <= 0)
					viewMessageAlarmFlagNum.setVisibility(View.GONE);
				else
					viewMessageAlarmFlagNum.setVisibility(View.VISIBLE);
				
				Bitmap bm = asyncLoader.loadBitmap(
						viewMessageAlarmHeadIcon, 
						AvatarHelper.getUserAvatarDownloadURL(parentActivity, alarmDto.getDataId()), 
		            	null, 
		            	new AsyncBitmapLoader.ImageCallBack() {
        					@Override
        					public void imageLoad(ImageView imageView,
        							Bitmap bitmap) {
        						// Avatars are drawn round on both paths, the asynchronous callback
        						// and the immediate return below.
        						imageView.setImageBitmap(ToolKits.toRound(parentActivity, bitmap));
        					}
        				}, 
        				100, 100);
				bm = ToolKits.toRound(parentActivity, bm);
				// A null result falls back to the default round avatar.
				if(bm == null)
					viewMessageAlarmHeadIcon.setImageResource(R.drawable.default_avatar_yuan_50_3x);
				else
					viewMessageAlarmHeadIcon.setImageBitmap(bm);
				
				setMessageAlarmVisible(true);
			}
			else{
				setMessageAlarmVisible(false);
			}
		}
	}
}
