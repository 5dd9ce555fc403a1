/*
 * Keeps the known groups in memory keyed by group id, and every instance method is synchronized on
 * the instance. The world-channel entity is built on demand and never stored in the map.
 */
package com.renvovan.rainbowchat.logic.chat_group.impl;

import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 本地的群列表（按群id）。
 */
public class GroupsProvider
{
	/**
	 * Keeps insertion order, and putting an existing id again keeps its original position.
	 */
	private final Map<String, GroupEntity> groups = new LinkedHashMap<>();

	/** 世界频道 */
	public static GroupEntity getDefaultWordChatEntity()
	{
		GroupEntity g = new GroupEntity();
		g.setG_id(GroupEntity.WORLD_CHAT_GID);
		g.setG_name("世界频道");
		return g;
	}

	/** 全部群 */
	public synchronized ArrayList<GroupEntity> getGroupsData()
	{
		// Returns a fresh list, so callers can iterate it without holding the lock.
		return new ArrayList<>(groups.values());
	}

	public synchronized GroupEntity getGroupInfoByGid(String gid)
	{
		return gid == null ? null : groups.get(gid);
	}

	public synchronized void updateGroup(GroupEntity group)
	{
		// Entities without an id are dropped silently, and an existing id is replaced.
		if (group != null && group.getG_id() != null)
			groups.put(group.getG_id(), group);
	}

	public synchronized void remove(String gid)
	{
		groups.remove(gid);
	}
}
