/*
 * Builds a one-to-one chat body by filling the four fields it inherits from MsgBodyRoot. It adds
 * no fields of its own.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 一对一好友聊天消息体。
 */
public class MsgBody4Friend extends MsgBodyRoot
{
	public static MsgBody4Friend constructFriendChatMsgBody(String fromUid, String toUid, String m, int ty)
	{
		MsgBody4Friend body = new MsgBody4Friend();
		body.setF(fromUid);
		body.setT(toUid);
		body.setM(m);
		body.setTy(ty);
		return body;
	}
}
