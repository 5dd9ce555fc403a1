/*
 * Holds a group as returned over HTTP, with every field a String, including the member count and
 * the in-group flag.
 */
package com.renvovan.rainbowchat.http.logic.dto;

/**
 * 群信息（http接口返回）。
 */
public class GroupEntity
{
	/** 世界频道的群id */
	public static final String WORLD_CHAT_GID = "-1";

	private String g_id;
	private String g_name;
	private String g_owner_user_uid;
	private String g_owner_name;
	private String g_member_count;
	/** 当前用户是否在群内："1" 在、"0" 不在 */
	private String imIsInGroup;

	public static boolean isWorldChat(String gid)
	{
		// Null-safe: equals is called on the constant, so a null gid gives false.
		return WORLD_CHAT_GID.equals(gid);
	}

	public boolean myselfIsInGroup()
	{
		// Any value but "1", null included, counts as not in the group.
		return "1".equals(imIsInGroup);
	}

	public String getG_id() {
		return g_id;
	}

	public void setG_id(String g_id) {
		this.g_id = g_id;
	}

	public String getG_owner_name() {
		// Falls back to the owner's uid when no name was sent.
		return g_owner_name != null ? g_owner_name : g_owner_user_uid;
	}

	public String getG_name() {
		return g_name;
	}

	public void setG_name(String g_name) {
		this.g_name = g_name;
	}

	public String getG_owner_user_uid() {
		return g_owner_user_uid;
	}

	public String getG_member_count() {
		return g_member_count;
	}
}
