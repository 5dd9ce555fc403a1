/*
 * Holds one row of the home message list. The type and data id are fixed at construction and
 * together identify the row; the other fields are updated as messages arrive. The unread count is
 * kept as text and starts at "0".
 */
package com.renvovan.rainbowchat.logic.alarm.meta;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 首页“消息”列表中的一行：一个会话或一条系统提醒。
 */
public class AlarmDto
{
	/** 类型，见 AlarmsProvider 的 ALARM_TYPE_* */
	private int alarmType;
	/** 会话对象的id（好友uid、群id等） */
	private String dataId;
	private String title;
	private String alarmContent;
	/**
	 * Milliseconds since the epoch, as passed to java.util.Date.
	 */
	private long date;
	/** 未读数（文本） */
	private String flagNum = "0";
	/**
	 * Pinned rows stay above all other rows in the list.
	 */
	private boolean alwaysTop;
	/** 附加信息（如头像文件名） */
	private String extraString1;

	public AlarmDto(int alarmType, String dataId, String title, String alarmContent, long date)
	{
		this.alarmType = alarmType;
		this.dataId = dataId;
		this.title = title;
		this.alarmContent = alarmContent;
		this.date = date;
	}

	public int getAlarmType() {
		return alarmType;
	}

	public String getDataId() {
		return dataId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	/** 给人看的时间：当天只显示时分，否则显示日期 */
	public String getDateHuman()
	{
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		boolean today = day.format(new Date(date)).equals(day.format(new Date()));
		return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd", Locale.getDefault()).format(new Date(date));
	}

	public String getFlagNum() {
		return flagNum;
	}

	public void setFlagNum(String flagNum) {
		this.flagNum = flagNum;
	}

	public boolean isAlwaysTop() {
		return alwaysTop;
	}

	public void setAlwaysTop(boolean alwaysTop) {
		this.alwaysTop = alwaysTop;
	}

	public String getExtraString1() {
		return extraString1;
	}

	public void setExtraString1(String extraString1) {
		this.extraString1 = extraString1;
	}
}
