/*
 * Builds a grid of buttons in the given FrameLayout, four to a row and one per label from
 * getItemLabels, and starts hidden. Each button passes its 1-based position to
 * fireChatFunctionsAction, which subclasses implement, so a subclass that overrides getItemLabels
 * also changes which number each button sends. getItemLabels runs inside this constructor, so an
 * override must not rely on subclass fields, which are not yet set at that point.
 */
package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import com.renvovan.rainbowchat.R;

/**
 * 聊天界面下方的“更多功能”面板：一格一个功能，点击时以功能序号（从1起）调用 {@link #fireChatFunctionsAction(int)}。
 * 一对一聊天的功能：1 相册、2 拍照、3 语音通话、4 视频通话、5 礼物、6 文件、7 短视频、8 名片、9 位置。
 */
public abstract class MoreUIWrapperX
{
	private final Activity activity;
	private final FrameLayout parent;

	public MoreUIWrapperX(Activity activity, FrameLayout parent)
	{
		this.activity = activity;
		this.parent = parent;
		GridLayout panel = new GridLayout(activity);
		panel.setColumnCount(4);
		int[] labels = getItemLabels();
		for (int i = 0; i < labels.length; i++)
		{
			// Copied into a final local so each listener keeps its own number; the fifth button
			// sends 5.
			final int action = i + 1;
			Button b = new Button(activity);
			b.setText(labels[i]);
			b.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					fireChatFunctionsAction(action);
				}
			});
			// The columns share the panel's width.
			GridLayout.LayoutParams cell = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
			// A width of 0 with a column weight of 1 splits each row evenly, giving each of the
			// four columns a quarter of the width.
			cell.width = 0;
			panel.addView(b, cell);
		}
		parent.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		// This hides the whole parent container, not only the panel, and auto and hide toggle the
		// same container.
		parent.setVisibility(View.GONE);
	}

	/** 各功能的名称，按功能序号排列 */
	protected int[] getItemLabels()
	{
		return new int[]{R.string.chat_more_photo, R.string.chat_more_camera, R.string.chat_more_voice_call, R.string.chat_more_video_call
				, R.string.chat_more_gift, R.string.chat_more_file, R.string.chat_more_short_video, R.string.chat_more_contact, R.string.chat_more_location};
	}

	/** 展开或收起 */
	public void auto()
	{
		parent.setVisibility(parent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}

	public void hide()
	{
		parent.setVisibility(View.GONE);
	}

	public Activity getActivity()
	{
		return activity;
	}

	protected abstract void fireChatFunctionsAction(int action);
}
