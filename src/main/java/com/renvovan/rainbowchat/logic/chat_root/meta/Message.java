/*
 * Mutable bean for one chat-list entry, filled through setters by the MessageExt factories.
 * Outgoing entries keep the sender fields null and carry a fingerprint, while incoming entries
 * have sender fields and a null fingerprint.
 */
package com.renvovan.rainbowchat.logic.chat_root.meta;

/**
 * 聊天界面中的一条消息（收到的或发出的）。
 */
public class Message
{
	/** 发送者uid（自己发出的消息为null） */
	private String senderId;
	/** 发送者显示名 */
	private String senderDisplayName;
	/** 消息时间（毫秒） */
	private long date;
	/** 消息类型，见 {@link com.renvovan.rainbowchat.im.dto.MsgBodyRoot#getTy()} */
	private int msgType;
	/** 消息内容原文 */
	private String text;
	/** 文件、名片、位置类消息内容解析后的对象 */
	private Object textObject;
	/** 是否是自己发出的消息 */
	private boolean outgoing;
	/** 消息的指纹码 */
	private String fingerPrintOfProtocal;
	/** 世界频道消息发送者的头像文件名 */
	private String userAvatarFileNameForBBSCome;

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getSenderDisplayName() {
		return senderDisplayName;
	}

	public void setSenderDisplayName(String senderDisplayName) {
		this.senderDisplayName = senderDisplayName;
	}

	public long getDate() {
		return date;
	}

	/**
	 * MessageExt replaces a date of 0 or less with the current time before calling this, so
	 * outgoing entries get the moment they were created.
	 */
	public void setDate(long date) {
		this.date = date;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Readers cast this according to msgType: for types 5 and 6 it is cast to FileMeta when
	 * opening or resending, so it must agree with msgType and with the JSON in text.
	 */
	public Object getTextObject() {
		return textObject;
	}

	public void setTextObject(Object textObject) {
		this.textObject = textObject;
	}

	public boolean isOutgoing() {
		return outgoing;
	}

	public void setOutgoing(boolean outgoing) {
		this.outgoing = outgoing;
	}

	public String getFingerPrintOfProtocal() {
		return fingerPrintOfProtocal;
	}

	public void setFingerPrintOfProtocal(String fingerPrintOfProtocal) {
		this.fingerPrintOfProtocal = fingerPrintOfProtocal;
	}

	public String getUserAvatarFileNameForBBSCome() {
		return userAvatarFileNameForBBSCome;
	}

	public void setUserAvatarFileNameForBBSCome(String userAvatarFileNameForBBSCome) {
		this.userAvatarFileNameForBBSCome = userAvatarFileNameForBBSCome;
	}
}
