/*
 * Builds a group chat body. The target field holds the group id, and the sender nickname comes
 * from MsgBody4Guest, which this class extends.
 */
package com.renvovan.rainbowchat.im.dto;

/**
 * 群聊消息体：t为群id，另带发送者的昵称。
 */
public class MsgBody4Group extends MsgBody4Guest
{
	public static MsgBody4Group constructGroupChatMsgBody(int ty, String fromUid, String nickName, String toGid, String m)
	{
		MsgBody4Group body = new MsgBody4Group();
		body.setTy(ty);
		body.setF(fromUid);
		body.setNickName(nickName);
		body.setT(toGid);
		body.setM(m);
		return body;
	}
}
