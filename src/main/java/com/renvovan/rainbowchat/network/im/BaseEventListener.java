package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.renvovan.rainbowchat.network.http.async.QueryOfflineChatMsgAsync;

import net.x52im.mobileimsdk.android.event.ChatBaseEvent;

import java.util.Observer;

/**
 * IM连接事件：登录结果通知登录流程的观察者，登录成功后拉取离线消息；连接断开通知网络状态观察者。
 */
public class BaseEventListener implements ChatBaseEvent
{
	private static final String TAG = BaseEventListener.class.getSimpleName();

	private final Context context;
	private Observer loginOkForLaunchObserver = null;
	private Observer networkStatusObserver = null;

	public BaseEventListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void onLoginResponse(int errorCode)
	{
		Log.d(TAG, "IM登录结果：code=" + errorCode);
		if (loginOkForLaunchObserver != null)
		{
			loginOkForLaunchObserver.update(null, errorCode);
			loginOkForLaunchObserver = null;
		}
		if (errorCode == 0)
		{
			// 离线期间收到的消息
			new QueryOfflineChatMsgAsync(context).execute();
		}
		if (networkStatusObserver != null)
			networkStatusObserver.update(null, errorCode);
	}

	@Override
	public void onLinkClose(int errorCode)
	{
		Log.d(TAG, "IM连接断开：code=" + errorCode);
		if (networkStatusObserver != null)
			networkStatusObserver.update(null, errorCode);
	}

	public void setLoginOkForLaunchObserver(Observer loginOkForLaunchObserver)
	{
		this.loginOkForLaunchObserver = loginOkForLaunchObserver;
	}

	public void setNetworkStatusObserver(Observer networkStatusObserver)
	{
		this.networkStatusObserver = networkStatusObserver;
	}
}
