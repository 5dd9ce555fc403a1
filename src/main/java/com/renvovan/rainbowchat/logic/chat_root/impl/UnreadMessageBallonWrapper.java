/*
 * Shows the unread count on a TextView bubble that is hidden at zero. A click runs the subclass
 * hook and then clears the count.
 */
package com.renvovan.rainbowchat.logic.chat_root.impl;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * 聊天界面上的未读消息气泡：列表不在底部时收到的新消息数，点击后回到底部。
 */
public abstract class UnreadMessageBallonWrapper
{
	private final TextView ballon;
	private int unreadCount = 0;

	public UnreadMessageBallonWrapper(Activity activity, int ballonResId)
	{
		// The view must exist in the activity's current layout, so construct this after
		// setContentView.
		this.ballon = activity.findViewById(ballonResId);
		ballon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The hook runs before the count is cleared.
				fireOnClickBallon();
				resetUnreadCount();
			}
		});
		refresh();
	}

	public void addUnreadCount(int count)
	{
		// Counts add up: adding 2 and then 3 shows "5".
		unreadCount += count;
		refresh();
	}

	public void resetUnreadCount()
	{
		unreadCount = 0;
		refresh();
	}

	private void refresh()
	{
		ballon.setText(String.valueOf(unreadCount));
		ballon.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
	}

	protected abstract void fireOnClickBallon();
}
