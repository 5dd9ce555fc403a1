/*
 * Registers and removes receivers on the in-process LocalBroadcastManager for two fixed action
 * strings; a receiver sees only broadcasts sent with the matching action through that same
 * manager.
 */
package com.renvovan.rainbowchat.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 应用内广播：位置消息预览图上传完成、群头像缓存需重置。
 */
public class BroadcastToolKits
{
	private static final String ACTION_LOCATION_PREVIEW_UPLOADED = "com.renvovan.rainbowchat.LOCATION_PREVIEW_UPLOADED";
	private static final String ACTION_RESET_GROUP_AVATAR_CACHE = "com.renvovan.rainbowchat.RESET_GROUP_AVATAR_CACHE";

	private static void register(Context c, BroadcastReceiver r, String action)
	{
		LocalBroadcastManager.getInstance(c).registerReceiver(r, new IntentFilter(action));
	}

	private static void unregister(Context c, BroadcastReceiver r)
	{
		// A null receiver is ignored, so unregistering is harmless when registration never
		// happened.
		if (r != null)
			LocalBroadcastManager.getInstance(c).unregisterReceiver(r);
	}

	public static void locationMsgPreviewImgUploaded_REGISTER(Context c, BroadcastReceiver r)
	{
		register(c, r, ACTION_LOCATION_PREVIEW_UPLOADED);
	}

	public static void locationMsgPreviewImgUploaded_UNREGISTER(Context c, BroadcastReceiver r)
	{
		// unregisterReceiver drops the receiver from every filter, so both UNREGISTER methods act
		// the same, and a receiver registered for both actions leaves both.
		unregister(c, r);
	}

	public static void resetGroupAvatarCache_REGISTER(Context c, BroadcastReceiver r)
	{
		register(c, r, ACTION_RESET_GROUP_AVATAR_CACHE);
	}

	public static void resetGroupAvatarCache_UNREGISTER(Context c, BroadcastReceiver r)
	{
		unregister(c, r);
	}
}
