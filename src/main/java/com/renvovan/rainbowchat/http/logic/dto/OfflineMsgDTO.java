/*
 * Carries one offline message through plain getters and setters: the sender and receiver uids, the
 * nickname, the type, the content, the time, and for group messages the group's id and name.
 */
package com.renvovan.rainbowchat.http.logic.dto;

/**
 * 离线消息（http接口返回）：chat_type为"2"时是群聊消息，否则是一对一消息。
 */
public class OfflineMsgDTO
{
	private String user_uid;
	private String friend_user_uid;
	private String nickName;
	/**
	 * msg_type is the only int field, so it reads 0 when never set, while every String field reads
	 * null.
	 */
	private int msg_type;
	private String msg_content;
	private String history_time2;
	/**
	 * Kept as the server's string, so its value is text rather than a number.
	 */
	private String chat_type;
	private String group_id;
	private String group_name;

	public String getUser_uid() {
		return user_uid;
	}

	public void setUser_uid(String user_uid) {
		this.user_uid = user_uid;
	}

	public String getFriend_user_uid() {
		return friend_user_uid;
	}

	public void setFriend_user_uid(String friend_user_uid) {
		this.friend_user_uid = friend_user_uid;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getMsg_type() {
		return msg_type;
	}

	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}

	public String getMsg_content() {
		return msg_content;
	}

	public void setMsg_content(String msg_content) {
		this.msg_content = msg_content;
	}

	public String getHistory_time2() {
		return history_time2;
	}

	public void setHistory_time2(String history_time2) {
		this.history_time2 = history_time2;
	}

	public String getChat_type() {
		return chat_type;
	}

	public void setChat_type(String chat_type) {
		this.chat_type = chat_type;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	@Override
	public String toString() {
		// Logs the sender, receiver, chat type, message type and content; the nickname, time and
		// group fields are left out.
		return "OfflineMsgDTO{from=" + user_uid + ", to=" + friend_user_uid + ", chat_type=" + chat_type + ", msg_type=" + msg_type + ", msg_content=" + msg_content + "}";
	}
}
