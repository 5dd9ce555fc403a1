/*
 * Shows the friends list as plain text rows of nickname and online status, built in code without a
 * layout file. The list is reloaded from the friends provider in each onResume. The same snapshot
 * maps a tapped position back to the friend, so rows and data stay in step.
 */
package com.renvovan.rainbowchat.logic.chat_friend;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;

/**
 * 好友列表：名称和在线状态，点一个好友进入聊天。
 */
public class FriendsListActivity extends Activity
{
	private ArrayList<RosterElementEntity> friends;
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.friends_list_title);
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) -> {
			RosterElementEntity f = friends.get(position);
			RosterElementEntity me = MyApplication.getInstance(this).getIMClientManager().getLocalUserInfo();
			// If there is no local user, null is passed as the own uid to the chat intent.
			startActivity(IntentFactory.createChatIntent(this, f.getUser_uid(), me != null ? me.getUser_uid() : null
					, f.getNickname(), f.getUserAvatarFileName()));
		});
		setContentView(list);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Reloads on every resume so status changes made while the screen was away appear. The
		// snapshot and the adapter are refilled together so that positions match.
		friends = MyApplication.getInstance(this).getIMClientManager().getFriendsListProvider().getRosterData();
		adapter.clear();
		for (RosterElementEntity f : friends)
			adapter.add(f.getNickname() + "  " + getString(f.isOnline() ? R.string.friends_list_online : R.string.friends_list_offline));
	}
}
