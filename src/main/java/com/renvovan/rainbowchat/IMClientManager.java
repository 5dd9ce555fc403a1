/*
 * Owns one login session's IM state. The two SDK event listeners live as long as this object,
 * while the user, the data providers and the current chat targets are replaced by resetData. The
 * expected order is initMobileIMSDK, then use, then release, which lets a later initMobileIMSDK
 * run again. Logout is sent on a background thread by doLogoutIMServer; release does not send it.
 */
package com.renvovan.rainbowchat;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.impl.FriendsListProvider;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IVideoActivity;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupsProvider;
import com.renvovan.rainbowchat.logic.chat_root.impl.MessagesProvider;
import com.renvovan.rainbowchat.network.im.BaseEventListener;
import com.renvovan.rainbowchat.network.im.ChatMessageEventListener;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.conf.ConfigEntity;
import net.x52im.mobileimsdk.android.core.LocalDataSender;

import java.util.Observer;

/**
 * IM客户端的管理：IM SDK的初始化和登出、当前登录用户，以及好友、群、消息、提醒这些会话数据。
 */
public class IMClientManager
{
	private final Context context;
	/**
	 * Guards initMobileIMSDK and is cleared by release.
	 */
	private boolean init = false;

	private final BaseEventListener baseEventListener;
	private final ChatMessageEventListener transDataListener;

	/**
	 * Null until setLocalUserInfo is called, and null again after release.
	 */
	private RosterElementEntity localUserInfo = null;
	private FriendsListProvider friendsListProvider;
	private GroupsProvider groupsProvider;
	private MessagesProvider messagesProvider;
	private MessagesProvider groupsMessagesProvider;
	private AlarmsProvider alarmsProvider;

	/**
	 * Null when no video chat screen is registered. Like the three chat targets below it, it is
	 * reset by resetData.
	 */
	private IVideoActivity currentVideoChattingActivity = null;
	private String currentFrontChattingUserUID = null;
	private String currentFrontGroupChattingGroupID = null;
	private String currentFrontTempChattingUserUID = null;

	public IMClientManager(Application application)
	{
		this.context = application;
		// 界面在IM登录前就会设置这两个监听器上的观察者，所以它们随本对象一起创建（须在主线程）
		this.baseEventListener = new BaseEventListener(application);
		this.transDataListener = new ChatMessageEventListener(application);
		// Starts the session fields in the same empty state that release leaves.
		resetData();
	}

	/**
	 * Providers are replaced by new ones, not cleared. Code still holding an old provider keeps
	 * seeing the previous session's data, so fetch providers through the getters after a release.
	 */
	private void resetData()
	{
		localUserInfo = null;
		friendsListProvider = new FriendsListProvider();
		groupsProvider = new GroupsProvider();
		messagesProvider = new MessagesProvider();
		groupsMessagesProvider = new MessagesProvider();
		alarmsProvider = new AlarmsProvider();
		currentVideoChattingActivity = null;
		currentFrontChattingUserUID = null;
		currentFrontGroupChattingGroupID = null;
		currentFrontTempChattingUserUID = null;
	}

	/** 初始化IM SDK（只做一次，须在主线程调用） */
	public void initMobileIMSDK()
	{
		if (init)
			return;
		// The server address is written into the SDK's static config before init.
		ConfigEntity.serverIP = MyApplication.IM_SERVER_IP;
		ConfigEntity.serverPort = MyApplication.IM_SERVER_PORT;
		ClientCoreSDK.getInstance().init(context);
		ClientCoreSDK.getInstance().setChatBaseEvent(baseEventListener);
		ClientCoreSDK.getInstance().setChatMessageEvent(transDataListener);
		// Set last, so if any step throws, the next call runs the whole setup again.
		init = true;
	}

	/** 向IM服务器发出登出，完成后（在主线程）通知观察者，参数为发送结果码 */
	public void doLogoutIMServer(Context c, final Observer afterLogout)
	{
		new AsyncTask<Object, Integer, Integer>() {
			@Override
			protected Integer doInBackground(Object... params) {
				// Runs off the main thread, and its result code goes to onPostExecute.
				return LocalDataSender.getInstance().sendLogout();
			}

			@Override
			protected void onPostExecute(Integer code) {
				// A null observer just skips the notice.
				if (afterLogout != null)
					afterLogout.update(null, code);
			}
		}.execute();
	}

	/** 断开IM并清掉本次登录的全部会话数据，下次使用前须重新初始化 */
	public void release()
	{
		// Disconnects the SDK, then clears the flag and the session data, so the next
		// initMobileIMSDK sets the SDK up again.
		ClientCoreSDK.getInstance().release();
		init = false;
		resetData();
	}

	public RosterElementEntity getLocalUserInfo() {
		return localUserInfo;
	}

	public void setLocalUserInfo(RosterElementEntity localUserInfo) {
		this.localUserInfo = localUserInfo;
	}

	public BaseEventListener getBaseEventListener() {
		return baseEventListener;
	}

	public ChatMessageEventListener getTransDataListener() {
		return transDataListener;
	}

	public FriendsListProvider getFriendsListProvider() {
		return friendsListProvider;
	}

	public GroupsProvider getGroupsProvider() {
		return groupsProvider;
	}

	public MessagesProvider getMessagesProvider() {
		return messagesProvider;
	}

	public MessagesProvider getGroupsMessagesProvider() {
		return groupsMessagesProvider;
	}

	public AlarmsProvider getAlarmsProvider() {
		return alarmsProvider;
	}

	public IVideoActivity getCurrentVideoChattingActivity() {
		return currentVideoChattingActivity;
	}

	public void setCurrentVideoChattingActivity(IVideoActivity currentVideoChattingActivity) {
		this.currentVideoChattingActivity = currentVideoChattingActivity;
	}

	public String getCurrentFrontChattingUserUID() {
		return currentFrontChattingUserUID;
	}

	public void setCurrentFrontChattingUserUID(String uid) {
		this.currentFrontChattingUserUID = uid;
	}

	public String getCurrentFrontGroupChattingGroupID() {
		return currentFrontGroupChattingGroupID;
	}

	public void setCurrentFrontGroupChattingGroupID(String gid) {
		this.currentFrontGroupChattingGroupID = gid;
	}

	public String getCurrentFrontTempChattingUserUID() {
		return currentFrontTempChattingUserUID;
	}

	public void setCurrentFrontTempChattingUserUID(String uid) {
		this.currentFrontTempChattingUserUID = uid;
	}
}
