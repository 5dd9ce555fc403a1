/*
 * Adds the chat partner's cached avatar to the user's own avatar kept by the parent class; both
 * are loaded together through refreshAvatar and dropped together through releaseAvatarBitmap.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;

/**
 * 一对一聊天界面用的自己和对方的头像（本地缓存）。
 */
public class AvatarGetWrapper extends AvatarGetWrapperJustLocal
{
	private final String friendUID;
	private Bitmap friendAvatarBitmap = null;

	public AvatarGetWrapper(Context context, String friendUID)
	{
		super(context);
		this.friendUID = friendUID;
	}

	@Override
	public void refreshAvatar(boolean force)
	{
		// Without force, each bitmap is read only while it is still null; both are scaled to 90 by
		// 90.
		super.refreshAvatar(force);
		if (force || friendAvatarBitmap == null)
			friendAvatarBitmap = AvatarHelper.getUserCachedAvatarBitmap(context, friendUID, 90, 90);
	}

	public Bitmap getFriendAvatarBitmap()
	{
		return friendAvatarBitmap;
	}

	@Override
	public void releaseAvatarBitmap()
	{
		super.releaseAvatarBitmap();
		friendAvatarBitmap = null;
	}
}
