/*
 * Keeps the home message list: one row per conversation or system reminder, held in an observable
 * list that notifies its listeners on changes. addAlarm is the common path behind the typed add
 * methods. It finds a row by type and data id, takes it out, updates its text, date and unread
 * count, and puts it back just below the pinned rows. The world channel row is kept apart in
 * BBSAlarmData with its own observer. Every method that changes the list directly is synchronized
 * on the provider; the world channel row is not.
 */
package com.renvovan.rainbowchat.logic.alarm;

import android.content.Context;

import com.eva.android.ArrayListObservable;
import com.eva.epc.common.util.CommonUtils;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.logic.alarm.meta.AlarmDto;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;

import java.util.ArrayList;
import java.util.Observer;

/**
 * 首页“消息”列表（会话和系统提醒）的数据：每个会话对象一行，新消息更新其内容、时间和未读数，
 * 置顶的行排在最前。世界频道的提醒单独放在 {@link #getBBSAlarmData()}。
 */
public class AlarmsProvider
{
	/**
	 * These are row type codes. 6 and 7 are the built-in help and Q&A rows, and 9 is also the type
	 * of the world channel row.
	 */
	public static final int ALARM_TYPE_ADD_FRIEND_REQ = 1;
	public static final int ALARM_TYPE_ADD_FRIEND_REJECT = 2;
	public static final int ALARM_TYPE_FRIEND_CHAT = 4;
	public static final int ALARM_TYPE_HELP = 6;
	public static final int ALARM_TYPE_QNA = 7;
	public static final int ALARM_TYPE_TEMP_CHAT = 8;
	public static final int ALARM_TYPE_GROUP_CHAT = 9;

	/**
	 * Rows are kept in display order: pinned rows first, then the rest with the most recently
	 * updated first.
	 */
	private final ArrayListObservable<AlarmDto> alarmsData = new ArrayListObservable<>();
	private final BBSAlarmData bbsAlarmData = new BBSAlarmData();
	/**
	 * Set by loadDatasOnce so that the two built-in rows are added only once.
	 */
	private boolean loaded = false;

	/** 世界频道的提醒：一条数据和它的观察者 */
	public static class BBSAlarmData
	{
		private AlarmDto alarm;
		private Observer observer;

		public void setObserver(Observer observer) {
			this.observer = observer;
		}

		public AlarmDto getAlarm() {
			return alarm;
		}

		/**
		 * Replaces the stored row and passes it to the observer as the update argument. With no
		 * observer set, the change is only stored.
		 */
		void update(AlarmDto alarm)
		{
			this.alarm = alarm;
			if (observer != null)
				observer.update(null, alarm);
		}

		/**
		 * Does nothing until a world channel message has created the row.
		 */
		public void resetFlagNum()
		{
			if (alarm != null)
			{
				alarm.setFlagNum("0");
				update(alarm);
			}
		}
	}

	/** 帮助和常见问题这两行是系统自带的提醒，不能删除 */
	public static boolean isSystemDefineAlarm(int alarmType)
	{
		return alarmType == ALARM_TYPE_HELP || alarmType == ALARM_TYPE_QNA;
	}

	public ArrayListObservable<AlarmDto> getAlarmsData() {
		return alarmsData;
	}

	public BBSAlarmData getBBSAlarmData() {
		return bbsAlarmData;
	}

	/** 首次进入时放入系统自带的帮助和常见问题两行 */
	public synchronized void loadDatasOnce()
	{
		if (loaded)
			return;
		loaded = true;
		Context c = MyApplication.getApplication();
		// The built-in rows get a null data id, so find never matches them and addAlarm cannot
		// refresh them.
		alarmsData.add(new AlarmDto(ALARM_TYPE_HELP, null, c.getString(R.string.main_alarms_help_title), c.getString(R.string.main_alarms_help_content), System.currentTimeMillis()), true);
		alarmsData.add(new AlarmDto(ALARM_TYPE_QNA, null, c.getString(R.string.main_alarms_list_view_qna_title), "", System.currentTimeMillis()), true);
	}

	/**
	 * A null dataId never matches, so an addAlarm call with a null id always creates a new row.
	 */
	private AlarmDto find(int alarmType, String dataId)
	{
		for (AlarmDto a : alarmsData.getDataList())
			if (a.getAlarmType() == alarmType && dataId != null && dataId.equals(a.getDataId()))
				return a;
		return null;
	}

	/**
	 * 新增或更新一行：同类型同对象的行被更新并移到置顶行之后的最前面，未读数加上flagNumToAdd。
	 */
	public synchronized AlarmDto addAlarm(int alarmType, String dataId, String title, String content, long date, int flagNumToAdd)
	{
		AlarmDto a = find(alarmType, dataId);
		// The old row is removed without notifying, because the insert below notifies once for the
		// whole move.
		if (a != null)
			alarmsData.remove(alarmsData.getDataList().indexOf(a), false);
		else
			a = new AlarmDto(alarmType, dataId, title, content, date);
		a.setTitle(title);
		a.setAlarmContent(content);
		// A date of 0 or less means now.
		a.setDate(date <= 0 ? System.currentTimeMillis() : date);
		// The unread count is stored as text. A row showing "2" that gets flagNumToAdd 3 becomes
		// "5"; a new row starts from "0".
		a.setFlagNum(String.valueOf(CommonUtils.getIntValue(a.getFlagNum()) + flagNumToAdd));
		// An unpinned row goes after the last pinned row: with pinned rows at 0 and 1, it lands at
		// index 2. A pinned row goes to index 0.
		int index = 0;
		if (!a.isAlwaysTop())
			while (index < alarmsData.getDataList().size() && alarmsData.getDataList().get(index).isAlwaysTop())
				index++;
		alarmsData.add(index, a, true);
		return a;
	}

	/** 收到好友聊天消息时 */
	public void addChatMessageAlarm(Context c, String uid, String nickname, String avatarFileName, String content, int flagNumToAdd)
	{
		// The avatar file name is kept in extraString1 of the returned row.
		addAlarm(ALARM_TYPE_FRIEND_CHAT, uid, nickname, content, 0, flagNumToAdd).setExtraString1(avatarFileName);
	}

	/** 自己发出好友聊天消息时 */
	public static void addChatMsgAlarmForLocal(Context c, String uid, String nickname, String avatarFileName, String messageContent, int ty)
	{
		// Adds 0 to the unread count, since one's own message leaves it as it was. The content
		// shown is a preview built from the message type.
		MyApplication.getInstance(c).getIMClientManager().getAlarmsProvider().addAlarm(ALARM_TYPE_FRIEND_CHAT, uid, nickname,
				MessageExt.parseMessageContentPreview(c, messageContent, ty), 0, 0).setExtraString1(avatarFileName);
	}

	/** 加好友成功时 */
	public void addChatMsgAlarmForAddSuccess(Context c, String uid, String nickname, String avatarFileName)
	{
		addAlarm(ALARM_TYPE_FRIEND_CHAT, uid, nickname, c.getString(R.string.main_alarms_add_friend_success), 0, 1).setExtraString1(avatarFileName);
	}

	/** 收到加好友请求时：所有请求合并成一行，显示最新请求者 */
	public void addAddFriendReqMergeAlarm(String uid, String nickname, long time, int flagNumToAdd, boolean alwaysNotify, boolean mergeIntoOne)
	{
		Context c = MyApplication.getApplication();
		// With mergeIntoOne, every request shares one fixed data id, so a single row is updated
		// and its content shows the latest requester as nickname(uid). Otherwise each requester
		// gets its own row.
		addAlarm(ALARM_TYPE_ADD_FRIEND_REQ, mergeIntoOne ? "add_friend_req" : uid, c.getString(R.string.main_alarms_add_friend_req_title),
				nickname + "(" + uid + ")", time, flagNumToAdd);
	}

	/** 加好友请求被拒绝时 */
	public void addAddFriendBeRejectAlarm(String uid, String nickname)
	{
		Context c = MyApplication.getApplication();
		addAlarm(ALARM_TYPE_ADD_FRIEND_REJECT, uid, nickname, c.getString(R.string.main_alarms_add_friend_reject), 0, 1);
	}

	/** 临时聊天或群聊（世界频道除外）消息 */
	public void addTempOrGroupChatAlarm(int alarmType, String id, String title, String content, long date, int flagNumToAdd)
	{
		addAlarm(alarmType, id, title, content, date, flagNumToAdd);
	}

	/** 世界频道消息 */
	public void addBBSAlarm(String gid, String title, String content, long date, int flagNumToAdd)
	{
		// The row is created once from the first gid and title. Later calls change only content,
		// date and count, so the title and gid stay as first given.
		AlarmDto a = bbsAlarmData.getAlarm() != null ? bbsAlarmData.getAlarm() : new AlarmDto(ALARM_TYPE_GROUP_CHAT, gid, title, content, date);
		a.setAlarmContent(content);
		a.setDate(date <= 0 ? System.currentTimeMillis() : date);
		a.setFlagNum(String.valueOf(CommonUtils.getIntValue(a.getFlagNum()) + flagNumToAdd));
		bbsAlarmData.update(a);
	}

	/**
	 * Sums only the unread counts of the list rows; the world channel row is not counted.
	 */
	public synchronized int getTotalFlagNum()
	{
		int total = 0;
		for (AlarmDto a : alarmsData.getDataList())
			total += CommonUtils.getIntValue(a.getFlagNum());
		return total;
	}

	/**
	 * Sets the count to flagNum instead of adding to it. With notify false, the change is stored
	 * but listeners are not told.
	 */
	public synchronized void resetFlagNum(int alarmType, String dataId, int flagNum, boolean notify)
	{
		AlarmDto a = find(alarmType, dataId);
		if (a != null)
		{
			a.setFlagNum(String.valueOf(flagNum));
			if (notify)
				alarmsData.set(alarmsData.getDataList().indexOf(a), a, true);
		}
	}

	public synchronized void removeAlarm(Context c, int index, boolean notify)
	{
		// Removes by position without checking isSystemDefineAlarm; callers decide whether a row
		// may go.
		alarmsData.remove(index, notify);
	}

	public synchronized void setAlwaysTop(Context c, boolean alwaysTop, AlarmDto alarm)
	{
		// alarm must already be in the list. It is removed and put back at index 0 when pinned, or
		// just after the pinned rows when unpinned.
		alarm.setAlwaysTop(alwaysTop);
		alarmsData.remove(alarmsData.getDataList().indexOf(alarm), false);
		int index = 0;
		if (!alwaysTop)
			while (index < alarmsData.getDataList().size() && alarmsData.getDataList().get(index).isAlwaysTop())
				index++;
		alarmsData.add(index, alarm, true);
	}

	public synchronized void setupReadOrUnread(Context c, AlarmDto alarm, boolean read)
	{
		// Marking unread keeps an existing count and raises 0 to 1, so a row with 4 stays at 4 and
		// a row with 0 becomes 1. Marking read sets the count to 0.
		alarm.setFlagNum(String.valueOf(read ? 0 : Math.max(1, CommonUtils.getIntValue(alarm.getFlagNum()))));
		alarmsData.set(alarmsData.getDataList().indexOf(alarm), alarm, true);
	}
}
