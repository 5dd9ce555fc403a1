/*
 * Lists the world channel followed by the known groups; tapping one opens its group chat. The list
 * is rebuilt from the provider on every resume. The groups list and the adapter rows are filled in
 * the same order, so a row position indexes both.
 */
package com.renvovan.rainbowchat.logic.sns_group;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupsProvider;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;

/**
 * 我的群：世界频道和已知的群，点一个进入群聊。
 */
public class GroupsActivity extends Activity
{
	/**
	 * Row i of the adapter shows entry i of this list.
	 */
	private final ArrayList<GroupEntity> groups = new ArrayList<>();
	private ArrayAdapter<String> adapter;

	/** 群头像的服务端地址（文件名为“g_群id.jpg”） */
	public static String getGroupAvatarDownloadURL(Context context, String gid)
	{
		// Example: gid "123" gives the download root followed by "?file_name=g_123.jpg".
		return MyApplication.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?file_name=g_" + gid + ".jpg";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.groups_list_title);
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) ->
				startActivity(IntentFactory.createGroupChatIntent(this, groups.get(position).getG_id(), groups.get(position).getG_name())));
		setContentView(list);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Refilled on each resume, so groups added or removed while away show up.
		groups.clear();
		// The world channel is always first. Any copy of it in the provider's data is skipped, so
		// it never appears twice.
		groups.add(GroupsProvider.getDefaultWordChatEntity());
		for (GroupEntity g : MyApplication.getInstance(this).getIMClientManager().getGroupsProvider().getGroupsData())
			if (!GroupEntity.isWorldChat(g.getG_id()))
				groups.add(g);
		adapter.clear();
		for (GroupEntity g : groups)
			adapter.add(g.getG_name());
	}
}
