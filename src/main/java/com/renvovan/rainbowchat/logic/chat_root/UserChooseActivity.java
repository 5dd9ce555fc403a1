/*
 * Lists the people the user may send as a card and returns the tapped one as a ContactMeta extra.
 * For non-group chats the list is the local friend roster minus the chat partner. For group chats
 * the members are fetched from the server in the background, and the local user is left out. The
 * users list and the adapter are filled together, so a tapped position indexes both.
 */
package com.renvovan.rainbowchat.logic.chat_root;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.IMClientManager;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.util.ArrayList;

/**
 * 选一个人发名片：一对一和临时聊天中从好友里选（聊天对象除外），群聊中从群成员里选（自己除外）；
 * 点一个人即以 “selected_user”（{@link ContactMeta}）返回。
 */
public class UserChooseActivity extends Activity
{
	/**
	 * Parallel to the adapter's rows: index i here is row i there.
	 */
	private final ArrayList<RosterElementEntity> users = new ArrayList<>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTitle(R.string.user_choose_title);
		ListView list = new ListView(this);
		adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) -> {
			RosterElementEntity u = users.get(position);
			setResult(RESULT_OK, new Intent().putExtra("selected_user", new ContactMeta(u.getUser_uid(), u.getNickname())));
			finish();
		});
		setContentView(list);

		// Index 1 holds the chat type and index 2 the chat target id.
		ArrayList<Object> params = IntentFactory.parseUserChooseActivityIntent(getIntent());
		final String toId = (String) params.get(2);
		final IMClientManager im = MyApplication.getInstance(this).getIMClientManager();
		// Any chat type other than group uses the friend roster and leaves out the chat target.
		if ((Integer) params.get(1) != Const.CHAT_TYPE_GROUP$CHAT)
			show(im.getFriendsListProvider().getRosterData(), toId);
		else
			new AsyncTask<Object, Integer, DataFromServer>() {
				@Override
				protected DataFromServer doInBackground(Object... p) {
					// The network call runs off the main thread.
					return HttpRestHelper.submitGetGroupMembersToServer(toId);
				}

				@Override
				protected void onPostExecute(DataFromServer members) {
					// onPostExecute runs on the main thread, so the adapter can be filled here. A
					// failed fetch shows an empty list.
					ArrayList<RosterElementEntity> list = members.isSuccess()
							? HttpRestHelper.parseRosterListFromServer((String) members.getReturnValue()) : null;
					// With no local user, null leaves nobody out.
					show(list != null ? list : new ArrayList<>(), im.getLocalUserInfo() != null ? im.getLocalUserInfo().getUser_uid() : null);
				}
			}.execute();
	}

	private void show(ArrayList<RosterElementEntity> list, String leftOut)
	{
		// Every entry must have a uid, while leftOut may be null.
		for (RosterElementEntity u : list)
			if (!u.getUser_uid().equals(leftOut))
			{
				users.add(u);
				adapter.add(u.getNickname());
			}
	}
}
