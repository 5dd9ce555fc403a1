/*
 * Holds a recommended user's uid and nickname. Serializable lets it travel as an Intent extra, and
 * Gson turns it into the card message body.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

/**
 * 名片消息的内容：被推荐用户的uid和昵称。
 */
public class ContactMeta implements java.io.Serializable
{
	private String uid;
	private String nickName;

	public ContactMeta(String uid, String nickName) {
		this.uid = uid;
		this.nickName = nickName;
	}

	public String getUid() {
		return uid;
	}

	public String getNickName() {
		return nickName;
	}
}
