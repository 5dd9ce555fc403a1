/*
 * Keeps the logged-in user's cached avatar bitmap for chat screens; refreshAvatar loads it on
 * demand and releaseAvatarBitmap drops it.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;

/**
 * 聊天界面用的自己的头像（本地缓存）。
 */
public class AvatarGetWrapperJustLocal
{
	protected final Context context;
	private Bitmap localAvatarBitmap = null;

	public AvatarGetWrapperJustLocal(Context context)
	{
		this.context = context;
	}

	/** 重新读入头像；force为false时已读入的不再读 */
	public void refreshAvatar(boolean force)
	{
		RosterElementEntity me = MyApplication.getInstance(context).getIMClientManager().getLocalUserInfo();
		// With no logged-in user nothing is loaded, and the previous bitmap, null at first, stays
		// as it was.
		if (me != null && (force || localAvatarBitmap == null))
			localAvatarBitmap = AvatarHelper.getUserCachedAvatarBitmap(context, me.getUser_uid(), 90, 90);
	}

	public Bitmap getLocalAvatarBitmap()
	{
		return localAvatarBitmap;
	}

	public void releaseAvatarBitmap()
	{
		// Only drops the reference; the next refresh reads the avatar again.
		localAvatarBitmap = null;
	}
}
