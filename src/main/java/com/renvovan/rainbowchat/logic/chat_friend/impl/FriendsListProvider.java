/*
 * Holds the local friends list keyed by uid in insertion order. Access is synchronized, and
 * callers that iterate get copies.
 */
package com.renvovan.rainbowchat.logic.chat_friend.impl;

import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本地好友列表（按uid）。
 */
public class FriendsListProvider
{
	private final Map<String, RosterElementEntity> roster = new LinkedHashMap<>();

	public synchronized RosterElementEntity getFriendInfoByUid(String uid)
	{
		// A null uid yields null, and so does an unknown one.
		return uid == null ? null : roster.get(uid);
	}

	public RosterElementEntity getFriendInfoByUserId(String userId)
	{
		// Looks up by uid as well; both ids are the same key here.
		return getFriendInfoByUid(userId);
	}

	public boolean isUserInRoster(String uid)
	{
		return getFriendInfoByUid(uid) != null;
	}

	/** 全部好友 */
	public synchronized ArrayList<RosterElementEntity> getRosterData()
	{
		// Returns a copy, so later putFriend calls do not change a list already handed out.
		return new ArrayList<>(roster.values());
	}

	/** 放入（或替换）一个好友 */
	public synchronized void putFriend(RosterElementEntity friend)
	{
		// Entries without a uid are dropped. A uid already present keeps its position but gets the
		// new entry.
		if (friend != null && friend.getUser_uid() != null)
			roster.put(friend.getUser_uid(), friend);
	}
}
