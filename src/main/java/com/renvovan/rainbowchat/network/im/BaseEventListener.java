/*
 * Handles IM connection events. onLoginResponse hands the login code to a one-shot launch
 * observer, or holds it until setLoginOkForLaunchObserver is called, so the code is delivered once
 * whichever side comes first. On code 0 it fetches the roster and groups over HTTP in the
 * background, stores them, then starts the offline message query. The network status observer
 * receives both login and link-close codes, and a link close drops any held login code.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.IMClientManager;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineChatMsgAsync;

import net.x52im.mobileimsdk.android.event.ChatBaseEvent;

import java.util.ArrayList;
import java.util.Observer;

/**
 * IM连接事件：登录结果通知登录流程的观察者，登录成功后拉取好友列表、我的群和离线消息；连接断开通知网络状态观察者。
 */
public class BaseEventListener implements ChatBaseEvent
{
	private static final String TAG = BaseEventListener.class.getSimpleName();

	private final Context context;
	private Observer loginOkForLaunchObserver = null;
	/**
	 * Set only when a login response arrives with no launch observer; cleared when it is handed
	 * over or when the link closes.
	 */
	private Integer undeliveredLoginCode = null;
	private Observer networkStatusObserver = null;

	public BaseEventListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onLoginResponse(int errorCode)
	{
		Log.d(TAG, "IM登录结果：code=" + errorCode);
		// 登录结果可能先于登录流程设置观察者到达，这时留给随后设置的观察者
		if (loginOkForLaunchObserver != null)
		{
			// The observer is dropped after one delivery, so later responses are held in
			// undeliveredLoginCode instead.
			loginOkForLaunchObserver.update(null, errorCode);
			loginOkForLaunchObserver = null;
		}
		else
			undeliveredLoginCode = errorCode;
		if (errorCode == 0)
			loadRosterAndOfflineMessages();
		if (networkStatusObserver != null)
			networkStatusObserver.update(null, errorCode);
	}

	/** 好友列表和我的群，然后是离线期间收到的消息（好友发来的才按好友消息处理） */
	private void loadRosterAndOfflineMessages()
	{
		final IMClientManager im = MyApplication.getInstance(context).getIMClientManager();
		// The uid is read before the task starts. With no local user it is null and goes out as
		// JSON null.
		final String myUid = im.getLocalUserInfo() != null ? im.getLocalUserInfo().getUser_uid() : null;
		new AsyncTask<Object, Integer, DataFromServer[]>() {
			@Override
			protected DataFromServer[] doInBackground(Object... params) {
				// Both requests run one after the other on the background thread.
				return new DataFromServer[]{HttpRestHelper.submitGetRosterToServer(myUid), HttpRestHelper.submitGetMyGroupsToServer(myUid)};
			}

			@Override
			protected void onPostExecute(DataFromServer[] result) {
				// A failed or unparsable reply leaves that list unchanged; the offline query still
				// starts.
				ArrayList<RosterElementEntity> roster = result[0] != null && result[0].isSuccess()
						? HttpRestHelper.parseRosterListFromServer((String) result[0].getReturnValue()) : null;
				if (roster != null)
					for (RosterElementEntity friend : roster)
						im.getFriendsListProvider().putFriend(friend);
				ArrayList<GroupEntity> groups = result[1] != null && result[1].isSuccess()
						? HttpRestHelper.parseGroupListFromServer((String) result[1].getReturnValue()) : null;
				if (groups != null)
					for (GroupEntity group : groups)
						im.getGroupsProvider().updateGroup(group);
				// Started after both lists are stored, so offline messages are processed against
				// the updated friend list.
				new QueryOfflineChatMsgAsync(context).execute();
			}
		}.execute();
	}

	@Override
	public void onLinkClose(int errorCode)
	{
		Log.d(TAG, "IM连接断开：code=" + errorCode);
		// A login code held from before the disconnect is dropped, so it is not delivered later.
		undeliveredLoginCode = null;
		if (networkStatusObserver != null)
			networkStatusObserver.update(null, errorCode);
	}

	public void setLoginOkForLaunchObserver(Observer loginOkForLaunchObserver)
	{
		// Example: a response with code 0 arrives first and is held. A later call with an observer
		// delivers 0 to it at once and does not store it. Passing null clears the stored observer.
		if (loginOkForLaunchObserver != null && undeliveredLoginCode != null)
		{
			int code = undeliveredLoginCode;
			undeliveredLoginCode = null;
			loginOkForLaunchObserver.update(null, code);
		}
		else
			this.loginOkForLaunchObserver = loginOkForLaunchObserver;
	}

	public void setNetworkStatusObserver(Observer networkStatusObserver)
	{
		this.networkStatusObserver = networkStatusObserver;
	}
}
