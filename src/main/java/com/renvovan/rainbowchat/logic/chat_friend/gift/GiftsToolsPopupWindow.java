/*
 * A pop-up that lists the gift catalogue. On a tap it sends a gift to the chat partner, or asks
 * the partner for one, and then closes. loadGiftsData fills the list through a background load
 * from GiftsProvider; its observer copies the gifts and rebuilds the labels on the UI thread. The
 * owning screen calls the forParent methods so the list is refreshed on resume or after a result,
 * and the window closes on pause.
 */
package com.renvovan.rainbowchat.logic.chat_friend.gift;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 礼物面板：列出礼物目录，点一个送给（forGet为true时向对方索要）聊天对象。
 */
public class GiftsToolsPopupWindow extends PopupWindow
{
	private final boolean forGet;
	private final Activity activity;
	private final String friendUID;
	private final String friendName;
	private final String friendAvatar;
	/**
	 * Kept in the same order as the adapter rows, so a tapped position indexes the gift directly.
	 */
	private final List<Gift> gifts = new ArrayList<>();
	private final ArrayAdapter<String> adapter;

	public GiftsToolsPopupWindow(boolean forGet, Activity activity, String friendUID, String friendName, String friendAvatar)
	{
		super(activity);
		this.forGet = forGet;
		this.activity = activity;
		this.friendUID = friendUID;
		this.friendName = friendName;
		this.friendAvatar = friendAvatar;
		adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) -> {
			String ident = gifts.get(position).getGift_ident();
			if (this.forGet)
				MessageHelper.sendGift$For$GetMessageAsync(this.activity, this.friendUID, ident, this.friendName, this.friendAvatar, null);
			else
				MessageHelper.sendGift$For$SendMessageAsync(this.activity, this.friendUID, ident, this.friendName, this.friendAvatar, null);
			dismiss();
		});
		list.setBackgroundColor(Color.WHITE);
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/** 读入礼物目录 */
	public void loadGiftsData()
	{
		new GiftsProvider.LoadGiftsMetaAsyncTask(activity).setShowProgress(false)
				.execute(GiftsProvider.getIntance().getGiftsMeta(false), new Observer() {
					@Override
					public void update(Observable o, Object data) {
						GiftsMeta meta = (GiftsMeta) data;
						// Both lists are cleared before refilling, so repeated loads do not add
						// duplicate rows.
						gifts.clear();
						gifts.addAll(meta.getGifts());
						adapter.clear();
						for (Gift g : gifts)
							adapter.add(MessageFormat.format("{0}  ({1})", g.getGift_name(), g.getPrice()));
					}
				});
	}

	/** 所在界面恢复、暂停、收到返回结果时 */
	public void forParentResume()
	{
		loadGiftsData();
	}

	public void forParentPause()
	{
		dismiss();
	}

	public void forParentAvtivityResult()
	{
		loadGiftsData();
	}
}
