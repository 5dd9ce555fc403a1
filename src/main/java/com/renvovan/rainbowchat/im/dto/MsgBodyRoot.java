/*
 * Holds the fields shared by all chat bodies and converts them to and from JSON with Gson. The
 * one-letter field names become the JSON keys.
 */
package com.renvovan.rainbowchat.im.dto;

import com.google.gson.Gson;

/**
 * 聊天消息体的公共部分：发送者、接收者、消息内容和消息类型。
 */
public class MsgBodyRoot
{
	/** 发送者uid */
	protected String f;
	/** 接收者uid（群聊时为群id） */
	protected String t;
	/** 消息内容 */
	protected String m;
	/** 消息类型：0 文本、1 图片、2 语音、3 送礼、4 索礼、5 文件、6 短视频、7 名片、8 位置 */
	protected int ty;

	public String getF() {
		return f;
	}

	public void setF(String f) {
		this.f = f;
	}

	public String getT() {
		return t;
	}

	public void setT(String t) {
		this.t = t;
	}

	public String getM() {
		return m;
	}

	public void setM(String m) {
		this.m = m;
	}

	public int getTy() {
		return ty;
	}

	public void setTy(int ty) {
		this.ty = ty;
	}

	/** 解析发送方发来的消息体JSON */
	public static MsgBodyRoot parseFromSender(String msgBodyJSON)
	{
		// Always yields a plain MsgBodyRoot, so JSON keys not declared here, such as nickName, are
		// ignored and the result cannot be cast to a subclass.
		return new Gson().fromJson(msgBodyJSON, MsgBodyRoot.class);
	}

	@Override
	public String toString()
	{
		// Gson serialises the runtime class here, so subclass fields such as nickName are included
		// in the output.
		return new Gson().toJson(this);
	}
}
