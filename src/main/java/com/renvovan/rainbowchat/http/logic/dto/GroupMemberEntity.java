/*
 * Holds a group member's uid, nickname, in-group nickname and avatar file name through plain
 * getters and setters, with no checks or defaults. Every field starts null.
 */
package com.renvovan.rainbowchat.http.logic.dto;

/**
 * 群成员信息。
 */
public class GroupMemberEntity
{
	private String user_uid;
	private String nickname;
	private String nickname_ingroup;
	private String userAvatarFileName;

	public String getUser_uid() {
		return user_uid;
	}

	public void setUser_uid(String user_uid) {
		this.user_uid = user_uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getNickname_ingroup() {
		return nickname_ingroup;
	}

	public void setNickname_ingroup(String nickname_ingroup) {
		this.nickname_ingroup = nickname_ingroup;
	}

	public String getUserAvatarFileName() {
		return userAvatarFileName;
	}

	public void setUserAvatarFileName(String userAvatarFileName) {
		this.userAvatarFileName = userAvatarFileName;
	}
}
