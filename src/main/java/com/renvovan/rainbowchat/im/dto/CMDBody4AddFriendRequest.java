/*
 * Holds the requesting user's uid, the uid of the user asked to be a friend and a description,
 * through plain getters and setters with no checks.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 加好友请求指令体（发给服务端）。
 */
public class CMDBody4AddFriendRequest
{
	private String localUserUid;
	private String friendUserUid;
	private String desc;

	public String getLocalUserUid() {
		return localUserUid;
	}

	public void setLocalUserUid(String localUserUid) {
		this.localUserUid = localUserUid;
	}

	public String getFriendUserUid() {
		return friendUserUid;
	}

	public void setFriendUserUid(String friendUserUid) {
		this.friendUserUid = friendUserUid;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
