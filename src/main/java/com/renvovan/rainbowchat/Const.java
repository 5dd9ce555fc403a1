package com.renvovan.rainbowchat;

/**
 * 全局常量。
 */
public class Const
{
	/** 聊天类型：一对一好友聊天 */
	public static final int CHAT_TYPE_FREIDN$CHAT = 0;
	/** 聊天类型：临时聊天 */
	public static final int CHAT_TYPE_GUEST$CHAT = 1;
	/** 聊天类型：群聊 */
	public static final int CHAT_TYPE_GROUP$CHAT = 2;
}
