/*
 * Hosts one GroupChattingFragment in a FrameLayout built in code. After the activity is recreated
 * it reuses the fragment the fragment manager restored, instead of adding a new one.
 * Activity-level results are forwarded to that fragment.
 */
package com.renvovan.rainbowchat.logic.chat_group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

/**
 * 群聊界面（含世界频道）：承载 {@link GroupChattingFragment}，界面参数见 IntentFactory.createGroupChatIntent。
 */
public class GroupChattingActivity extends FragmentActivity
{
	/**
	 * Set once in onCreate, either recovered or newly added, so it is non-null by the time any
	 * result arrives.
	 */
	private GroupChattingFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		container.setId(android.R.id.widget_frame);
		setContentView(container);
		// After recreation the manager has already re-added the old fragment under the same
		// container id, and looking it up prevents stacking a second copy.
		if (savedInstanceState != null)
			fragment = (GroupChattingFragment) getSupportFragmentManager().findFragmentById(container.getId());
		if (fragment == null)
		{
			fragment = new GroupChattingFragment();
			// commitNow attaches the fragment before onCreate returns, not on a later pass.
			getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Requests started from a fragment carry bits in the upper 16 bits of the code, and the
		// framework delivers those itself. Only codes with those bits clear, such as a plain 100,
		// are forwarded, so no result reaches the fragment twice.
		super.onActivityResult(requestCode, resultCode, data);
		// 由界面中的图片选择等直接用Activity发起的请求，交给Fragment处理
		if ((requestCode & 0xffff0000) == 0)
			fragment.onActivityResult(requestCode, resultCode, data);
	}
}
