/*
 * Adds the sender nickname to the common chat fields, for guest chat bodies and, through
 * MsgBody4Group, for group ones.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 临时聊天（陌生人）消息体：比好友消息多了发送者的昵称。
 */
public class MsgBody4Guest extends MsgBodyRoot
{
	/** 发送者昵称 */
	protected String nickName;

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
