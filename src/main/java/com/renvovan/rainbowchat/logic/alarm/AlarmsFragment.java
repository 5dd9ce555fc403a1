/*
 * Shows the home screen's list of alarm entries (friend, temporary and group chats, friend
 * requests, help and Q&A items) held by the alarms provider, and redraws the list whenever that
 * provider's observable data changes. onActivityCreated calls initViews, which wires the list
 * observer and adapter, the network-down banner, the single BBS alarm banner, the group-avatar
 * broadcast receiver and the click listeners, in that order. onDestroy detaches the observers and
 * the receiver again. A long press stores the row index in current_position_index and opens a
 * float menu; the menu's action ids are handled by fireContextMenuItemSelected_forListView, which
 * reads that same index. A tap routes by alarm type to the matching chat, request, help or web
 * screen.
 */
package com.renvovan.rainbowchat.logic.alarm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eva.android.ArrayListObservable;
import com.eva.android.DataLoadableFragment;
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
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.meta.AlarmDto;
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
 * “主界面”上的消息Fragment（消息列表）实现类.
 */
public class AlarmsFragment extends DataLoadableFragment implements View.OnTouchListener
{
	/**
	 * Tag for the log lines written by this fragment and its adapter.
	 */
	private static final String TAG = AlarmsFragment.class.getSimpleName();
	
	/**
	 * Action ids set on context menu items through setItemActionId and matched in the switch of
	 * fireContextMenuItemSelected_forListView; each must differ from the others or two menu
	 * entries would run the same case.
	 */
	private final int CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW = 1;
	private final int CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW = 2;
	private final int CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW = 3;
	private final int CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW = 4;
	private final int CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW = 5;
	
	/**
	 * Action ids for the add-button items; they reuse the values 1 and 2 of the context menu ids,
	 * so the two menus' ids are told apart only by which menu produced them.
	 */
	private final int FLOAT_MENU_ID_ADD$USER_FOR_ADD_BUTTON = 1;
	private final int FLOAT_MENU_ID_CREATE$GROUP_FOR_ADD_BUTTON = 2;
	/**
	 * Overwritten on each long press with the pressed row's x plus 100 and its y, both truncated
	 * to int.
	 */
	private Point floatMenuShowPoint_forListView = new Point();
	
	private ListView listView;
	private AlarmsListAdapter listAdapter;
	
	/** 最新消息/最近联系人列表的数据观察者对象 */
	private Observer listDatasObserver = null;
	
	/** “最新消息”列表上的“暂无新消息”提示UI */
	private LinearLayout llNoAlarms = null;
	
	/** 网络断开时的UI显示逻辑处理辅助类对象 */
	private NetConnectionFaildHintWrapper netConnectionFaildHintWrapper = null;
	
	/** “世界”消息 提示框的 UI */
	private BBSAlarmUIWrapper bbsAlarmUIWrapper = null;
	
	/**
	 * 当前长按了的alarm item在列表中的数据index（用于控制ContextMenu框上要显示的功能等）.
	 * 
	 * @see #addContextMenuItems_forListView(ArrayList, AlarmDto)
	 * @see #fireContextMenuItemSelected_forListView(com.noober.floatmenu.MenuItem)
	 */
	private int current_position_index = -1;
	
	/**
	 * Kept in a field so that onDestroy can unregister the same receiver instance that
	 * _initBroadCastReciever registered.
	 */
	private BroadcastReceiver resetGroupAvatarCacheBR = null;
	
	/**
	 * Inflates with no parent. The widgets are later found through getActivity().findViewById,
	 * which only works once this view is in the activity's hierarchy, so lookups wait for
	 * onActivityCreated.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// 绑定UI界面xml文件
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_alarms_list_view, null, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// Runs after super so the activity and this fragment's view are both attached before any
		// findViewById call.
		initViews(savedInstanceState);
	}
	
	protected void initViews(Bundle savedInstanceState)
	{
		// Looked up before _initListView because the adapter's notifyDataSetChanged override
		// toggles this layout, and that override first runs inside _initListView.
		llNoAlarms = getActivity().findViewById(R.id.main_alarms_list_noAlarmsLL);
		
		// Order matters: listAdapter must exist before the broadcast receiver and the list
		// listeners that dereference it are set up.
		_initListView();
		
		// 其它UI初始化
		_initOtherUI();

		_initBroadCastReciever();

		initListeners();
	}

	private void _initListView()
	{	
		// Any change to the provider's alarms data triggers a full adapter refresh, which also
		// swaps between the list and the empty hint.
		listDatasObserver = new Observer()
		{
			@Override
			public void update(Observable observable, Object data)
			{
				listAdapter.notifyDataSetChanged();
			}
		};
		// Removed again in onDestroy; otherwise the provider would keep notifying this fragment's
		// adapter after the fragment is gone.
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().addObserver(listDatasObserver);
	
		listView = getActivity().findViewById(R.id.main_alarms_list_listView);
		listAdapter = new AlarmsListAdapter(getActivity());
		listView.setAdapter(listAdapter);
		// First refresh sets list and empty-hint visibility to match whatever data the provider
		// already holds.
		listAdapter.notifyDataSetChanged();	
	}

	/**
	 * 初始化网络断开提示和“世界”消息提示框等其它UI.
	 */
	private void _initOtherUI()
	{
		// 网络断开时的“中断提示”UI
		netConnectionFaildHintWrapper = new NetConnectionFaildHintWrapper(getActivity());
		// 网络连接状态观察者（网断时本观察回调将收到通知哦^_^ ！）
		Observer networkStatusObserver = new Observer()
		{
			// 断网时本回调将收到通知哦
			@Override
			public void update(Observable o, Object arg)
			{
				// refreshUI reads the live connection state from the SDK, so the notification
				// argument is not needed here.
				if(netConnectionFaildHintWrapper != null)
					netConnectionFaildHintWrapper.refreshUI();
			}
		};
		// 设置网络状态监听器，可用来在网络断开和恢复时获得通知
		MyApplication.getInstance2().getIMClientManager().getBaseEventListener().setNetworkStatusObserver(networkStatusObserver);
		
		// 初始化提示框交互逻辑
		bbsAlarmUIWrapper = new BBSAlarmUIWrapper(getActivity());
		// 数据监听观察者
		Observer alarmDataObserver = new Observer()
		{
			@Override
			public void update(Observable observable, Object data)
			{
				// Only non-null payloads reach refreshData, so this path always takes its
				// show-message branch.
				if(data != null)
					bbsAlarmUIWrapper.refreshData((AlarmDto)data);
			}
		};
		// setObserver fills a single slot; onDestroy puts null there to detach this fragment.
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(alarmDataObserver);
	}
	
	@Override
	protected void initListeners()
	{
		// The long press opens a float menu built for the pressed alarm.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				// A position rejected by checkIndexValid gets no menu, but the press is still
				// consumed by the true returned below.
				if(listAdapter.checkIndexValid(position))
				{
					// Stored in the fragment because the menu callback and the delete dialog run
					// later and read the row index back from here.
					AlarmsFragment.this.current_position_index = position;
					listAdapter.setSelectedListViewIndex(position);

					final AlarmDto alarmDto = listAdapter.getListData().get(AlarmsFragment.this.current_position_index);
					final ArrayList<MenuItem> menuItemList = new ArrayList<>();
					// Menu contents depend on the alarm type and its top and read state; see
					// addContextMenuItems_forListView.
					addContextMenuItems_forListView(menuItemList, alarmDto);

					final FloatMenu floatMenu = new FloatMenu(getActivity());//注意传入上下文
					floatMenu.items(menuItemList);
					floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener()
					{//添加item点击监听
						@Override
						public void onClick(View view, int position)
						{
							// This position is the index inside the float menu, not the list row;
							// it shadows the outer position parameter.
							MenuItem mt = menuItemList.get(position);
							if(mt != null)
								fireContextMenuItemSelected_forListView(mt);
						}
					});

					floatMenuShowPoint_forListView.x = (int)view.getX() + 100;
					floatMenuShowPoint_forListView.y = (int)view.getY();
					floatMenu.show(view);//展示
				}
				
				// Returning true consumes the long press, so the item click listener does not also
				// fire for it.
				return true;
			}
		});
			
		// Each tap picks a destination from the alarm type; types with no branch get a toast.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
			{
				// 用户点击消息列表上的某一项后，打开与之对应的界面
				listAdapter.setSelectedListViewIndex(i);
				
				// The index was set on the previous line, so this is the item at the tapped
				// position i.
				AlarmDto a = (AlarmDto) listAdapter.getItem(listAdapter.getSelectedListViewIndex());
				
				RosterElementEntity localUserInfo = MyApplication.getInstance2().getIMClientManager().getLocalUserInfo();
				
				// A missing item ends the tap without opening anything.
				if(a == null)
					return;
				
				// 加好友请求提醒
				if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REQ)
				{					
					startActivity(IntentFactory.createVerificationRemindersActivityIntent(getActivity()));
				}
				// 用户点击的是"临时聊天消息记录"==> 进入与此【陌生人】的临时聊天界面
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT)
				{
					String fromUid = a.getDataId();
					String fromNickname = a.getTitle();
					
					Log.e("fromUid____", "" + fromUid);
					Log.e("fromNickname____", "" + fromNickname);
		
					if (fromUid != null)
					{
						// A temporary-chat alarm whose sender is now in the roster opens the
						// normal friend chat instead.
						boolean isMyFriend = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().isUserInRoster(fromUid);
						if(isMyFriend)	// 是好友则进入好友聊天界面，否则进入临时聊天界面
						{
							// localUserInfo supplies the local uid as the chat's second argument.
							startActivity(IntentFactory.createChatIntent(getActivity()
									, fromUid
									, localUserInfo.getUser_uid()
									, fromNickname
									, ""));
							Log.e(getClass().getName(), "gotoFriendChatting__");
						}
						else
							startActivity(IntentFactory.createTempChatIntent(getActivity(), fromUid, fromNickname, null));
					}
				}
				// 好友聊天消息
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT)
				{
					String fromUid = a.getDataId();
					String fromNickname = a.getTitle();
					if (fromUid != null)
					{
						boolean isMyFriend = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().isUserInRoster(fromUid);
						// The same roster check runs in reverse here: a friend-chat alarm for a
						// user no longer in the roster opens a temporary chat.
						if(isMyFriend)
						{
							startActivity(IntentFactory.createChatIntent(getActivity()
									, fromUid
									, localUserInfo.getUser_uid()
									, fromNickname
									, ""));
							Log.e(getClass().getName(), "___gotoFriendChatting");
						}
						else
							startActivity(IntentFactory.createTempChatIntent(getActivity(), fromUid, fromNickname, null));
					}
				}
				// 用户点击的是”好友请求被拒绝“
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REJECT)
				{
					// Passes the alarm's dataId as the third argument to an async friend-info
					// query; no screen is started directly here.
					new QueryFriendInfo(getActivity()).execute(false, null, a.getDataId());
				}
				// 用户点击的是群聊记录项
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT)
				{
					String fromGid = a.getDataId();
					String fromGName = a.getTitle();
					Log.i(TAG, "从首页点击进入群聊：gid="+fromGid+", gname="+fromGName);
					// The group chat opens only when both the group id and its title are present.
					if (fromGid != null && fromGName != null)
						startActivity(IntentFactory.createGroupChatIntent(getActivity(), fromGid, fromGName));
				}
				// 点击了“帮助信息“
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_HELP)
				{
					startActivity(IntentFactory.createHelpActivityIntent(getActivity(), 0, true));
				}
				// 点击了“常见问题“
				else if(a.getAlarmType() == AlarmsProvider.ALARM_TYPE_QNA)
				{
					// Simplified Chinese gets the CN Q&A URL; every other language gets the EN
					// one.
					String currentLanguage = LaguageHelper.isChinese_SimplifiedChinese() ? MyApplication.RBCHAT_QNA_CN_URL : MyApplication.RBCHAT_QNA_EN_URL;

					startActivity(IntentFactory.createCommonWebActivity2Intent(getActivity()
							, currentLanguage
							, $$(R.string.main_alarms_list_view_qna_title)
							, true));
				}
				else
				{
					// Fallback for any alarm type not matched above.
					WidgetUtils.showToast(getActivity(), "Temporarily do not have this function.");
				}
			}
		});
	}

	/** 初始化“添加”按钮弹出菜单 */
	private void _initFLoatMenu_forAddButton()
	{
		// Builds the two add-button items, each with its text, icon and action id, in a local
		// list.
		ArrayList<MenuItem> mList = new ArrayList<>();
		mList.add(new MenuItem().setItem("添加好友").setItemResId(R.drawable.main_alarms_floatmenu_adduser).setItemActionId(FLOAT_MENU_ID_ADD$USER_FOR_ADD_BUTTON));
		mList.add(new MenuItem().setItem("创建群聊").setItemResId(R.drawable.main_alarms_floatmenu_addgroup).setItemActionId(FLOAT_MENU_ID_CREATE$GROUP_FOR_ADD_BUTTON));
	}
	
	/**
	 * Asks the provider to load its data once; the rows arrive through listDatasObserver, not
	 * through a return value.
	 */
	protected void _initExtraDatas()
	{
		// 加载消息列表数据
		MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().loadDatasOnce();
	}
	
	protected void _initBroadCastReciever()
	{
		this.resetGroupAvatarCacheBR = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				// The group id comes from the "gid" extra and is passed on to the adapter
				// unchanged.
				String gid = intent.getStringExtra("gid");
				Log.i(TAG, "【首页\"消息\"-收到重置群聊"+gid+"头像缓存的广播！】");
				// Dropping the cached bitmap makes the next getView for that group fetch the
				// avatar again.
				listAdapter.clearGroupAvatarCache(gid);
			}
		};
		
		// Registered against the activity; onDestroy unregisters it with the same activity and
		// receiver.
		BroadcastToolKits.resetGroupAvatarCache_REGISTER(getActivity(), resetGroupAvatarCacheBR);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Picks up changes made while other screens were in front, such as read counts cleared in
		// a chat.
		listAdapter.notifyDataSetChanged();

		// bbsAlarmUIWrapper was created in initViews, so onResume relies on onActivityCreated
		// having run first.
		this.bbsAlarmUIWrapper.onParentResume();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Any exception during teardown is swallowed. A null IM manager returns early and skips
		// every detach below, including the broadcast unregister.
		try {
			if(MyApplication.getInstance2().getIMClientManager() == null)
				return;

			if(MyApplication.getInstance2().getIMClientManager().getBaseEventListener() != null)
				MyApplication.getInstance2().getIMClientManager().getBaseEventListener().setNetworkStatusObserver(null);
			// Each provider accessor is null-checked before the list observer is removed.
			if(MyApplication.getInstance2().getIMClientManager().getAlarmsProvider() != null)
			{
				ArrayListObservable<AlarmDto> alarmsData = MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData();
				if(alarmsData != null)
				{
					if(listDatasObserver != null)
						alarmsData.removeObserver(listDatasObserver);
				}
			}
			// Clears the BBS observer slot that _initOtherUI filled.
			MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getBBSAlarmData().setObserver(null);

			BroadcastToolKits.resetGroupAvatarCache_UNREGISTER(getActivity(), resetGroupAvatarCacheBR);
		} catch (Exception e) {
			// 销毁时的异常忽略
		}
	}

	/**
	 * Chat alarms (group, friend, temporary) get a pin toggle and a read toggle; every alarm then
	 * gets delete, last. Example: a friend chat not pinned, with flagNum "3", yields pin, mark
	 * read, delete; a help alarm yields only delete. A null list adds nothing.
	 */
	protected void addContextMenuItems_forListView(ArrayList<MenuItem> menuItemArray, AlarmDto alarmDto)
	{
		if(menuItemArray == null)
			return;

		// 群聊、好友聊天、临时聊天才有置顶和已读/未读菜单
		if(alarmDto.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT
				|| alarmDto.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT
				|| alarmDto.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT)
		{
			if(alarmDto.isAlwaysTop())
				menuItemArray.add(new MenuItem().setItem("取消置顶").setItemResId(R.drawable.main_alarms_menu_item_uptop_ico).setItemActionId(CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW));
			else
				menuItemArray.add(new MenuItem().setItem("置顶聊天").setItemResId(R.drawable.main_alarms_menu_item_top_ico).setItemActionId(CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW));

			// getIntValue with default 0 treats an absent count as 0, so such rows offer "mark
			// unread".
			if(CommonUtils.getIntValue(alarmDto.getFlagNum(), 0) > 0)
				menuItemArray.add(new MenuItem().setItem("设为已读").setItemResId(R.drawable.main_alarms_menu_item_read_ico).setItemActionId(CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW));
			else
				menuItemArray.add(new MenuItem().setItem("设为未读").setItemResId(R.drawable.main_alarms_menu_item_unread_ico).setItemActionId(CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW));
		}

		menuItemArray.add(new MenuItem().setItem($$(R.string.general_delete)).setItemResId(R.drawable.main_alarms_menu_item_del_ico).setItemActionId(CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW));
	}
	
	/**
	 * The row is taken from the provider's list at the index stored on the long press, so this
	 * relies on the list not changing between the press and the menu choice.
	 */
	protected void fireContextMenuItemSelected_forListView(MenuItem item)
	{
		ArrayList<AlarmDto> list = MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList();
		AlarmDto dto = list.get(AlarmsFragment.this.current_position_index);
			
		switch (item.getItemActionId())
		{
			case CONTEXT_MENU_ID_DELETE$ALARMS_FOR_LIST_VIEW:
				// System-defined alarms are not deleted; a toast explains why and the switch ends.
				if(dto != null && AlarmsProvider.isSystemDefineAlarm(dto.getAlarmType()))
				{
					WidgetUtils.showToast(getActivity(), getString(R.string.main_alarms_list_view_cant_delete_systemdefine), WidgetUtils.ToastType.INFO);
					break;
				}

    			new AlertDialog.Builder(getActivity())
    				.setTitle($$(R.string.general_are_u_sure))
    				.setMessage($$(R.string.main_alarms_list_view_delete_item_hint))
    				.setPositiveButton($$(R.string.general_ok), new DialogInterface.OnClickListener()
    					{
    						@Override
    						public void onClick(DialogInterface dialog, int which)
    						{								   
    							// Removes by index when OK is pressed, using
    							// current_position_index as it is at that moment.
    							MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().removeAlarm(getActivity(), AlarmsFragment.this.current_position_index, true);
    						}
    					}
    				)
    				.setNegativeButton($$(R.string.general_cancel), null)
    				.show();
					break;
			case CONTEXT_MENU_ID_ALWAYSTOP$ALARMS_FOR_LIST_VIEW:
				// Each pin or read change is followed by a redraw so the pin icon or badge updates
				// at once.
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setAlwaysTop(getActivity(), true, dto);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_CANCEL$ALWAYSTOP$ALARMS_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setAlwaysTop(getActivity(), false, dto);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_SETUP$HAS$READ_FOR_LIST_VIEW:
				// true marks the alarm read; the next case passes false to mark it unread.
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setupReadOrUnread(getActivity(), dto, true);
				listAdapter.notifyDataSetChanged();
				break;
			case CONTEXT_MENU_ID_SETUP$UN$READ_FOR_LIST_VIEW:
				MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().setupReadOrUnread(getActivity(), dto, false);
				listAdapter.notifyDataSetChanged();
				break;
		}
	}
	
    /**
     * 本类的列表数据由观察者机制刷新，此处无需查询.
     */
	@Override
	protected DataFromServer queryData(String... params)
	{
		return null;
	}

	@Override
	protected void refreshToView(Object rsObj)
	{

	}
	
	/**
	 * Returns true for every event, so it consumes all touches on any view it is attached to.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		event.getAction(); 

		return true;
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		return false;
	}
	
	/** 网络断开时的"主界面"UI访问逻辑辅助类 */
	private static class NetConnectionFaildHintWrapper
	{
		/**
		 * The activity is used both to find the banner view and to launch system settings.
		 */
		private Activity parentActivity = null;
		// 网络断开提示栏
		private ViewGroup layoutOfNetFaild = null;
		
		/**
		 * initViews must run before initListeners, which attaches the click handler to the layout
		 * that initViews found; refreshUI then sets the initial state.
		 */
		public NetConnectionFaildHintWrapper(Activity parentActivity)
		{
			this.parentActivity = parentActivity;

			initViews();
			initListeners();
			// 初始化时即按当前连接状态刷新一次
			refreshUI();
		}
		
		private void initViews()
		{
			this.layoutOfNetFaild = this.parentActivity.findViewById(R.id.main_alarms_list_netFaildRL);
		}
		
		private void initListeners()
		{
			// 点击后直接进入手机系统设置界面
			layoutOfNetFaild.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// Tapping the banner opens the system settings screen so the user can fix
					// connectivity.
					parentActivity.startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
				}
			});
		}

		/**
		 * 刷新界面上有关网络中断时的UI提示.
		 */
		public void refreshUI()
		{
			// The banner is visible only while the SDK reports no server connection; otherwise it
			// is GONE.
			if(!ClientCoreSDK.getInstance().isConnectedToServer())
				layoutOfNetFaild.setVisibility(View.VISIBLE);
			else
				layoutOfNetFaild.setVisibility(View.GONE);	
		}
	}
	
	/**
	 * “消息列表”适配器.
	 * 
	 */
	private class AlarmsListAdapter extends AListAdapter2<AlarmDto>
	{
		/**
		 * Row chosen by the last long press or tap; -1 until the first one.
		 */
		protected int selectedListViewIndex = -1;

		private AsyncBitmapLoader asyncLoader = null;

		public AlarmsListAdapter(Activity context)
		{
			super(context, R.layout.main_alarms_list_item2);

			// One loader serves friend, temporary-chat and group avatars; clearGroupAvatarCache
			// clears entries from it.
			asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(context));
		}
		
		@Override
		protected ArrayList<AlarmDto> createListData()
		{
			// Rows come from the provider's alarms list, the same list the fragment's menu handler
			// indexes into.
			return MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().getAlarmsData().getDataList();
		}
		
		@Override
		public View getView(final int index, View view, ViewGroup parent)
		{
			// Recycled views keep the previous row's icon and visibility, so every branch below
			// sets these on each call; hence the resets before the type checks.
			boolean convertViewIsNull = view == null;

			// 本条数据实体
			final AlarmDto rowData = listData.get(index);

			String imageFullName = null;
			String userUid = null;
			boolean needLoadUserAvatar = false;
			Observer avatarLoadedObserver = null;

			if(convertViewIsNull)
			{
				view = layoutInflater.inflate(itemResId, null);
			}

			TextView tvTitle = view.findViewById(R.id.main_alarms_list_item_titleView);
			TextView tvMsg = view.findViewById(R.id.main_alarms_list_item_msgView);
			TextView tvDate = view.findViewById(R.id.main_alarms_list_item_dateView);
			TextView tvFlagNum = view.findViewById(R.id.main_alarms_list_item_flagNumView);
			ImageView ivIcon = view.findViewById(R.id.main_alarms_list_item_iconView);
			ImageView ivSilent = view.findViewById(R.id.main_alarms_list_item_silentIconView);
			ImageView ivTop = view.findViewById(R.id.main_alarms_list_item_alwayTopIconView);
			TextView tvLeftFlag = view.findViewById(R.id.main_alarms_list_item_titleLeftFlagView);

			// title
			tvTitle.setText(rowData.getTitle());
			// 聊天消息内容
			tvMsg.setText(rowData.getAlarmContent());
			// 最新消息的时间
			tvDate.setText(rowData.getDateHuman());

			// 未读数红点是否要显示
			if(rowData.getFlagNum() != null && rowData.getFlagNum().length() > 0
					&& Integer.parseInt(rowData.getFlagNum()) > 0)
			{
				// The badge shows only for a non-empty count that parses above zero: "5" shows 5,
				// while "0" or null hides it.
				tvFlagNum.setVisibility(View.VISIBLE);
				tvFlagNum.setText(rowData.getFlagNum());
			}
			else
			{
				tvFlagNum.setVisibility(View.GONE);
			}

			// 根据是否置顶决定是否显示“置顶图标”
			ivTop.setVisibility(rowData.isAlwaysTop()?View.VISIBLE:View.GONE);
			// Cleared first so a recycled view does not keep another row's temporary-chat flag or
			// silent icon.
			tvLeftFlag.setVisibility(View.GONE);
			ivSilent.setVisibility(View.GONE);

			// 好友请求被拒绝
			if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REJECT)
			{
				ivIcon.setImageResource(R.drawable.main_alarms_sns_addfriendreject2r_message_icon);
			}
			// 好友聊天消息
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_FRIEND_CHAT)
			{
				Log.d("____", "好友聊天");
				ivIcon.setImageResource(R.drawable.main_alarms_chat_message_icon);

				// 好友聊天item才需要显示头像图片
				userUid = rowData.getDataId();
				// Friend avatar name comes from the roster entry first. If that is empty, a cached
				// bitmap is tried; if none is cached, the alarm's extraString1 is used. Example:
				// no roster name but a cached bitmap shows the bitmap, leaves the name empty, and
				// no network load follows.
				if(userUid != null)
				{
					String friendAvatarFileName = null;
					RosterElementEntity friendInfo = null;
					try
					{
						// A lookup failure is logged and handled like a missing name.
						friendInfo = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(userUid);
						if (friendInfo != null)
							friendAvatarFileName = friendInfo.getUserAvatarFileName();
					}
					catch(Exception e){Log.w(TAG, e);}
					// 优先使用好友信息中的头像文件名
					imageFullName = friendAvatarFileName;

					// 好友信息中没有头像文件名时，先尝试从本地头像缓存中加载
					if(imageFullName == null || imageFullName.isEmpty())
					{
						Bitmap avatarBitmap = AvatarHelper.getUserCachedAvatarBitmap(getContext(), userUid, 144, 144);
						if(avatarBitmap != null)
						{
							// 使用从avatar缓存库中加载出来的头像
							ivIcon.setImageBitmap(avatarBitmap);
						}
						else
						{
							// 缓存中也没有，则用alarm中保存的头像文件名
							imageFullName = rowData.getExtraString1();
						}
					}

					// 有头像文件名时才需要从网络加载头像
					needLoadUserAvatar = !CommonUtils.isStringEmpty(imageFullName, true);
				}
			}
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_TEMP_CHAT)
			{
				Log.d("____", "陌生人聊天");
				tvLeftFlag.setVisibility(View.VISIBLE);
				// 显示标识为 '临时聊天'
				tvLeftFlag.setText($$(R.string.main_alarms_list_view_item_title_flag_guest));
				tvLeftFlag.setBackgroundResource(R.drawable.main_alarms_item_flag_guest_bg_ico);

				// 陌生人聊天记录icon
				ivIcon.setImageResource(R.drawable.main_alarms_tenpchat_message_icon);

				// 陌生人聊天item才需要显示头像图片
				userUid = rowData.getDataId();
				// Temporary-chat rows with a uid always attempt a load; extraString1 may be null
				// here.
				if(userUid != null)
				{
					// rowData.getExtraString1非null, 表示要从网络加载头像时使用此值作为头像文件名
					imageFullName = rowData.getExtraString1();
					needLoadUserAvatar = true;
					// 头像加载后将得到的头像文件名保存到本条alarm中
					avatarLoadedObserver = new Observer()
					{
						@Override
						public void update(Observable o, Object arg)
						{
							// When a load reports a file name, it is saved into the alarm so later
							// renders pass it to the loader.
							String imageFullName = (String)arg;

							if(imageFullName != null)
								rowData.setExtraString1(imageFullName);
						}
					};
				}
			}
			// 群聊消息提醒
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_GROUP_CHAT)
			{
				String gid = rowData.getDataId();
				// 初始设置为icon
				ivIcon.setImageResource(R.drawable.groupchat_groups_icon_default);
				if (gid != null)
				{
					// The silent icon shows when the group's message tone is turned off.
					if (PreferencesToolkits.isGroupMsgToneOpen(getContext(), gid))
						ivSilent.setVisibility(View.GONE);
					else
						ivSilent.setVisibility(View.VISIBLE);

					String avatarUrl = GroupsActivity.getGroupAvatarDownloadURL(getContext(), gid);
					// 有avatar图片文件，则显示本地avatar图片（用真实的图片顶替icon吧）
					AsyncBitmapLoader.ImageCallBack imageLoadedCallBack = new AsyncBitmapLoader.ImageCallBack() {
						@Override
						public void imageLoad(ImageView imageView, Bitmap bitmap) {
							imageView.setImageBitmap(bitmap);
							// Setting the bitmap and then redrawing the adapter makes the rows
							// bind again with the loaded avatar.
							notifyDataSetChanged();
						}
					};
					// A non-null return is shown at once; otherwise the default icon set above
					// remains until the callback supplies a bitmap.
					Bitmap bmp = asyncLoader.loadBitmap(ivIcon, avatarUrl, null, imageLoadedCallBack, null
							, 100, 100, true
					);
					if (bmp != null) {
						ivIcon.setImageBitmap(bmp);
					}
				}
			}
			// 加好友提醒
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REQ)
			{
				ivIcon.setImageResource(R.drawable.main_alarms_sns_addfriendrequest_message_icon);
			}
			// "帮助信息"
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_HELP)
			{
				ivIcon.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
			}
			// "常见问题"
			else if(rowData.getAlarmType() == AlarmsProvider.ALARM_TYPE_QNA)
			{
				ivIcon.setImageResource(R.drawable.main_alarms_sns_undefine_icon);
			}
			else
				ivIcon.setImageResource(R.drawable.main_alarms_system_message_icon);

			// Shared load for friend and temporary-chat rows; avatarLoadedObserver is null for
			// friend rows, so only temporary chats save the file name back.
			if(needLoadUserAvatar && userUid != null)
			{
				// 有avatar图片文件, 则显示本地avatar图片（用真实的图片顶替icon吧）
				AsyncBitmapLoader.ImageCallBack imageLoadedCallBack = new AsyncBitmapLoader.ImageCallBack() {
					@Override
					public void imageLoad(ImageView imageView, Bitmap bitmap) {
						imageView.setImageBitmap(bitmap);
						notifyDataSetChanged();
					}
				};
				Log.d("____", "按需载入用户头像");
				Bitmap bmp = asyncLoader.loadBitmap(ivIcon, AvatarHelper.getUserAvatarDownloadURL(context, userUid), imageFullName, imageLoadedCallBack, avatarLoadedObserver
						, 100, 100, false
				);
				if (bmp != null) {
					ivIcon.setImageBitmap(bmp);
				}
			}

			return view;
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
			super.notifyDataSetChanged();

			// An empty list hides the ListView and shows the "no alarms" hint; any rows reverse
			// that.
			if(getCount() <= 0)
			{
				llNoAlarms.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
			else
			{
				llNoAlarms.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Resolves the same URL that getView loads for this group, so the entry cleared is the one
		 * that row uses.
		 */
		public void clearGroupAvatarCache(String gid)
		{
			String imgURL = GroupsActivity.getGroupAvatarDownloadURL(getContext(), gid);
			asyncLoader.clearCache(imgURL);
		}
	}

	/**
	 * Fills the banner for the single BBS alarm: the message layout when data is present, the
	 * click hint otherwise.
	 */
	private static class BBSAlarmUIWrapper
	{
		private Activity parentActivity = null;
		private ViewGroup layoutOfMessage = null;
		private ViewGroup layoutOfClickHint = null;

		private ImageView viewMessageAlarmHeadIcon = null;			// 头像
		private TextView viewMessageAlarmDate = null;				// 时间
		private TextView viewMessageAlarmFlagNum = null;			// 未读消息数
		private TextView viewMessageAlarmTitle = null;
		private TextView viewMessageAlarmMsg = null;
		
		protected AsyncBitmapLoader asyncLoader = null;

		public BBSAlarmUIWrapper(Activity parentActivity)
		{
			this.parentActivity = parentActivity;

			asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(parentActivity), 1024);

			// Views are found before listeners are attached; initListeners currently adds none.
			initViews();
			initListeners();
		}
		
		private void initViews()
		{
			this.layoutOfMessage = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarmRL);
			this.layoutOfClickHint = this.parentActivity.findViewById(R.id.main_alarms_bbs_click_hintRL);
			
			this.viewMessageAlarmHeadIcon = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_headIconView);
			this.viewMessageAlarmDate = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_dateView);
			this.viewMessageAlarmFlagNum = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_flagNumView);
			this.viewMessageAlarmTitle = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_titleView);
			this.viewMessageAlarmMsg = this.parentActivity.findViewById(R.id.main_alarms_bbs_message_alarm_msgView);
		}

		private void initListeners()
		{
		}

		private void onParentResume()
		{
			// Called from the fragment's onResume.
			refreshSilenceUI();
		}

		/** 显示消息提示框（隐藏点击提示），或反之 */
		private void setMessageAlarmVisible(boolean visible)
		{
			// The message layout and the click hint are mutually exclusive; showing one hides the
			// other.
			if(visible)
			{
				this.layoutOfMessage.setVisibility(View.VISIBLE);
				this.layoutOfClickHint.setVisibility(View.GONE);
			}
			else
			{
				this.layoutOfMessage.setVisibility(View.GONE);
				this.layoutOfClickHint.setVisibility(View.VISIBLE);
			}
		}

		/** 如果数据为null，则会隐藏提示框改为显示点击提示，否则将其消息内容显示出来 */
		public void refreshData(AlarmDto data)
		{
			if(data != null)
			{
				this.viewMessageAlarmDate.setText(data.getDateHuman());
				this.viewMessageAlarmFlagNum.setText(data.getFlagNum());
				this.viewMessageAlarmTitle.setText(data.getTitle());
				this.viewMessageAlarmMsg.setText(data.getAlarmContent());

				// The unread badge is hidden when the count is zero or less and shown otherwise.
				if(CommonUtils.getIntValue(data.getFlagNum()) <= 0)
					this.viewMessageAlarmFlagNum.setVisibility(View.GONE);
				else
					this.viewMessageAlarmFlagNum.setVisibility(View.VISIBLE);

				// The avatar URL is derived from the alarm's dataId.
				String imageUrl = AvatarHelper.getUserAvatarDownloadURL(this.parentActivity, data.getDataId());
				// With no local file name, the loader is given only the URL to find the avatar.
				String localImageFullName = null;
				AsyncBitmapLoader.ImageCallBack imageLoadedCallBack = new AsyncBitmapLoader.ImageCallBack() {
					@Override
					public void imageLoad(ImageView imageView, Bitmap bitmap) {
						// Late-loaded bitmaps are rounded the same way as the immediate result
						// below.
						imageView.setImageBitmap(ToolKits.toRound(BBSAlarmUIWrapper.this.parentActivity, bitmap));
					}
				};
				Bitmap bmp = asyncLoader.loadBitmap(this.viewMessageAlarmHeadIcon, imageUrl, localImageFullName, imageLoadedCallBack
						, 100, 100
				);
				// The immediate result is rounded too; a null result shows the default round
				// avatar instead.
				bmp = ToolKits.toRound(this.parentActivity, bmp);
				if (bmp == null) {
					this.viewMessageAlarmHeadIcon.setImageResource(R.drawable.default_avatar_yuan_50_3x);
				} else {
					this.viewMessageAlarmHeadIcon.setImageBitmap(bmp);
				}

				// Reached only when data is present, so the message layout replaces the click
				// hint.
				setMessageAlarmVisible(true);
			}
			else
				setMessageAlarmVisible(false);
		}

		private void refreshSilenceUI()
		{
		}
	}
}
