/*
 * Carries the two user ids of a command that accepts or rejects a friend request: the local user
 * who handles the request and the user who sent it.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 处理（同意/拒绝）加好友请求的指令体（发给服务端）。
 */
public class CMDBody4ProcessFriendRequest
{
	/** 处理请求的本地用户uid */
	private String localUserUid;
	/** 发起请求的用户uid */
	private String srcUserUid;

	public String getLocalUserUid() {
		return localUserUid;
	}

	public void setLocalUserUid(String localUserUid) {
		this.localUserUid = localUserUid;
	}

	public String getSrcUserUid() {
		return srcUserUid;
	}

	public void setSrcUserUid(String srcUserUid) {
		this.srcUserUid = srcUserUid;
	}
}
