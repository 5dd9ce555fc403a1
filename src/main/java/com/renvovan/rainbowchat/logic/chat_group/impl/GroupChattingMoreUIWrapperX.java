/*
 * Gives the shared MoreUIWrapperX the six labels of the group chat's "more" panel and marks the
 * panel as not the world channel; subclasses supply the rest.
 */
package com.renvovan.rainbowchat.logic.chat_group.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.chat_friend.impl.MoreUIWrapperX;

/**
 * 群聊界面的“更多功能”面板：1 相册、2 拍照、3 文件、4 短视频、5 名片、6 位置。
 */
public abstract class GroupChattingMoreUIWrapperX extends MoreUIWrapperX
{
	public GroupChattingMoreUIWrapperX(Activity activity, FrameLayout parent)
	{
		super(activity, parent);
	}

	@Override
	protected int[] getItemLabels()
	{
		// Order matches the numbered items in the class comment, with photo first and location
		// sixth.
		return new int[]{R.string.chat_more_photo, R.string.chat_more_camera, R.string.chat_more_file
				, R.string.chat_more_short_video, R.string.chat_more_contact, R.string.chat_more_location};
	}

	/** 是否是世界频道 */
	protected boolean isForBBS()
	{
		// Default for ordinary groups; a subclass may override it.
		return false;
	}
}
