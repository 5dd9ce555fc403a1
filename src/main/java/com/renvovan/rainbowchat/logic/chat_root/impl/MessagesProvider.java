/*
 * Holds one observable message list per friend uid or group id, created empty on first use. Every
 * caller asking for the same key gets the same list object.
 */
package com.renvovan.rainbowchat.logic.chat_root.impl;

import android.content.Context;

import com.eva.android.ArrayListObservable;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天消息列表（按好友uid或群id），聊天界面观察它们。
 */
public class MessagesProvider
{
	private final Map<String, ArrayListObservable<Message>> messages = new HashMap<>();

	public synchronized ArrayListObservable<Message> getMessages(Context context, String uidOrGid)
	{
		ArrayListObservable<Message> list = messages.get(uidOrGid);
		if (list == null)
		{
			list = new ArrayListObservable<>();
			messages.put(uidOrGid, list);
		}
		return list;
	}

	public void putMessage(Context context, String uidOrGid, Message message)
	{
		// Adds through getMessages, so a key's list exists before its first message is stored.
		getMessages(context, uidOrGid).add(message, true);
	}
}
