/*
 * Shows one group's name, id, member count and owner name, found by the intent's gid in the local
 * group provider. When the gid is not found, only the group name passed in the intent is shown.
 */
package com.renvovan.rainbowchat.logic.sns_group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;

import java.text.MessageFormat;

/**
 * 群信息：群名、群ID、成员数和群主的名字（来自本地群列表，查询群信息时已更新）。
 */
public class GroupInfoActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		String gid = getIntent().getStringExtra("__gid__");
		GroupEntity group = MyApplication.getInstance(this).getIMClientManager().getGroupsProvider().getGroupInfoByGid(gid);
		setTitle(getIntent().getStringExtra("__gname__"));
		TextView info = new TextView(this);
		// The resource gets four arguments in order: name, id, member count, owner name.
		info.setText(group == null ? getIntent().getStringExtra("__gname__") : MessageFormat.format(getString(R.string.group_info_text)
				, group.getG_name(), group.getG_id(), group.getG_member_count(), group.getG_owner_name()));
		setContentView(info);
	}
}
