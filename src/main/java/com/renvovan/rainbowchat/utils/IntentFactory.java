/*
 * Builds explicit Intents for chat, social and helper screens addressed by class name, putting
 * arguments as extras under double-underscore keys, and reads them back with parse methods that
 * return positional lists. Each create method and its parse method must agree on key names.
 * Callers index and cast the returned list by position, so reordering an add breaks every reader.
 * Classes are resolved only when the Intent is started, so a wrong name is not caught here.
 */
package com.renvovan.rainbowchat.utils;

import android.content.Context;
import android.content.Intent;

import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;

import java.util.ArrayList;

/**
 * 聊天部分各界面的Intent：create* 构造，parse* 由目标界面按约定的顺序取回参数。
 * 目标界面按类名给出（其中一些界面还不在本工程中，见README）。
 */
public class IntentFactory
{
	/**
	 * The trailing dot joins a relative name, so chat_friend.FriendChattingActivity becomes
	 * com.renvovan.rainbowchat.logic.chat_friend.FriendChattingActivity.
	 */
	private static final String PKG = "com.renvovan.rainbowchat.logic.";

	private static Intent intent(Context context, String className)
	{
		// setClassName with a Context takes the package from that context, so targets must live in
		// the calling app's package.
		return new Intent().setClassName(context, PKG + className);
	}

	/** 一对一聊天：好友uid、聊天id、名称、头像 */
	public static Intent createChatIntent(Context context, String friendUID, String chatId, String userName, String userAvatarFileName)
	{
		// Opens a plain chat: no incoming voice call and a call time of 0.
		return createChatIntent(context, friendUID, false, 0, chatId, userName, userAvatarFileName);
	}

	/** 一对一聊天，可同时打开对方发来的实时语音请求 */
	public static Intent createChatIntent(Context context, String friendUID, boolean startupRealTimeVoiceBeCalling, long startupRealTimeVoiceBeCallingTime
			, String chatId, String userName, String userAvatarFileName)
	{
		return intent(context, "chat_friend.FriendChattingActivity")
				.putExtra("__friendUID__", friendUID)
				.putExtra("__startupRealTimeVoiceBeCalling__", startupRealTimeVoiceBeCalling)
				.putExtra("__startupRealTimeVoiceBeCallingTime__", startupRealTimeVoiceBeCallingTime)
				.putExtra("__chatId__", chatId)
				.putExtra("__userName__", userName)
				.putExtra("__userAvatarFileName__", userAvatarFileName);
	}

	/** @return [好友uid, 是否被实时语音呼叫(Boolean), 呼叫时间(Long), 聊天id, 名称, 头像] */
	public static ArrayList<Object> parseChatIntent(Intent intent)
	{
		// Indexes follow the put order above. Absent extras come back as null for strings, false
		// at index 1 and 0L at index 2, boxed as Boolean and Long.
		ArrayList<Object> ret = new ArrayList<>();
		ret.add(intent.getStringExtra("__friendUID__"));
		ret.add(intent.getBooleanExtra("__startupRealTimeVoiceBeCalling__", false));
		ret.add(intent.getLongExtra("__startupRealTimeVoiceBeCallingTime__", 0));
		ret.add(intent.getStringExtra("__chatId__"));
		ret.add(intent.getStringExtra("__userName__"));
		ret.add(intent.getStringExtra("__userAvatarFileName__"));
		return ret;
	}

	/** 临时聊天：对方uid、昵称、头像 */
	public static Intent createTempChatIntent(Context context, String uid, String nickname, String avatarFileUrl)
	{
		return intent(context, "chat_guest.TempChattingActivity")
				.putExtra("__tempChatUID__", uid)
				.putExtra("__tempChatFriendName__", nickname)
				.putExtra("__tempChatAvatarFileUrl__", avatarFileUrl);
	}

	/** @return [对方uid, 昵称, 好友数上限(Integer), 头像] */
	public static ArrayList<Object> parseTempChatIntent(Intent intent)
	{
		// createTempChatIntent puts no __tempChatMaxFriend__, so for its intents index 2 holds the
		// default 0 and the avatar sits at index 3, not 2.
		ArrayList<Object> ret = new ArrayList<>();
		ret.add(intent.getStringExtra("__tempChatUID__"));
		ret.add(intent.getStringExtra("__tempChatFriendName__"));
		ret.add(intent.getIntExtra("__tempChatMaxFriend__", 0));
		ret.add(intent.getStringExtra("__tempChatAvatarFileUrl__"));
		return ret;
	}

	/** 群聊（含世界频道）：群id、群名 */
	public static Intent createGroupChatIntent(Context context, String gid, String gname)
	{
		return intent(context, "chat_group.GroupChattingActivity").putExtra("__gid__", gid).putExtra("__gname__", gname);
	}

	/** @return [群id, 群名] */
	public static ArrayList<String> parseBBSChatIntent(Intent intent)
	{
		// Also reads intents from createGroupInfoIntent, which uses the same __gid__ and __gname__
		// keys.
		ArrayList<String> ret = new ArrayList<>();
		ret.add(intent.getStringExtra("__gid__"));
		ret.add(intent.getStringExtra("__gname__"));
		return ret;
	}

	/** 发起视频聊天：好友uid、名称 */
	public static Intent createVideoCallOutIntent(Context context, String friendUID, String friendName)
	{
		return intent(context, "chat_friend.vv.VideoCallOutActivity").putExtra("__friendUID__", friendUID).putExtra("__friendName__", friendName);
	}

	/** @return [好友uid, 名称] */
	public static ArrayList<Object> parseVideoCallOutIntent(Intent intent)
	{
		ArrayList<Object> ret = new ArrayList<>();
		ret.add(intent.getStringExtra("__friendUID__"));
		ret.add(intent.getStringExtra("__friendName__"));
		return ret;
	}

	/** 收到视频聊天邀请：好友uid、对方是否iOS */
	public static Intent createVideoCallComeIntent(Context context, String friendUID, boolean fromIOS)
	{
		// The incoming-call screen has two single-value readers instead of a list:
		// parseVideoCallComeIntent for the uid and parseVideoCallComeOsType, which is false when
		// the extra is absent.
		return intent(context, "chat_friend.vv.VideoCallComeActivity").putExtra("__friendUID__", friendUID).putExtra("__fromIOS__", fromIOS);
	}

	public static String parseVideoCallComeIntent(Intent intent)
	{
		return intent.getStringExtra("__friendUID__");
	}

	public static boolean parseVideoCallComeOsType(Intent intent)
	{
		return intent.getBooleanExtra("__fromIOS__", false);
	}

	/** 用户信息界面 */
	public static Intent createFriendInfoIntent(Context context, RosterElementEntity user)
	{
		return intent(context, "sns_friend.FriendInfoActivity").putExtra("__user__", user);
	}

	/** 群信息界面 */
	public static Intent createGroupInfoIntent(Context context, GroupEntity group)
	{
		// group must not be null; only its id and name travel, under the group-chat keys.
		return intent(context, "sns_group.GroupInfoActivity").putExtra("__gid__", group.getG_id()).putExtra("__gname__", group.getG_name());
	}

	/** 群成员界面：用途、群id、是否可管理 */
	public static Intent createGroupMemberActivityIntent(Context context, int usedFor, String gid, boolean canManage)
	{
		return intent(context, "sns_group.GroupMemberActivity").putExtra("__usedFor__", usedFor).putExtra("__gid__", gid).putExtra("__canManage__", canManage);
	}

	/** 选择一个用户（发名片）：用途、聊天类型、聊天对象id */
	public static Intent createUserChooseActivityIntent(Context context, int usedFor, int chatType, String toId)
	{
		return intent(context, "chat_root.UserChooseActivity").putExtra("__usedFor__", usedFor).putExtra("__chatType__", chatType).putExtra("__toId__", toId);
	}

	/** @return [用途(Integer), 聊天类型(Integer), 聊天对象id] */
	public static ArrayList<Object> parseUserChooseActivityIntent(Intent intent)
	{
		ArrayList<Object> ret = new ArrayList<>();
		// A missing usedFor or chatType reads as 0, which cannot be told apart from an explicit 0.
		ret.add(intent.getIntExtra("__usedFor__", 0));
		ret.add(intent.getIntExtra("__chatType__", 0));
		ret.add(intent.getStringExtra("__toId__"));
		return ret;
	}

	/** 查找好友界面 */
	public static Intent createFindFriendIntent(Context context)
	{
		return intent(context, "sns_friend.FindFriendActivity");
	}

	/** 邀请（按邮箱）好友 */
	public static Intent createInviteFriendIntent(Context context, String mail)
	{
		return intent(context, "sns_friend.InviteFriendActivity").putExtra("__mail__", mail);
	}

	/** 加好友请求的验证提醒 */
	public static Intent createVerificationRemindersActivityIntent(Context context)
	{
		return intent(context, "sns_friend.VerificationRemindersActivity");
	}

	/** 帮助界面 */
	public static Intent createHelpActivityIntent(Context context, int page, boolean showTitle)
	{
		return intent(context, "more.HelpActivity").putExtra("__page__", page).putExtra("__showTitle__", showTitle);
	}

	/** 网页界面（宿主应用的网页界面）：地址、标题、是否显示标题栏；不给地址加学员参数 */
	public static Intent createCommonWebActivity2Intent(Context context, String url, String title, boolean showTitle)
	{
		// Targets a screen in another package by full class name, using that screen's own keys;
		// isNoTitle is the inverse, so showTitle true sends isNoTitle false.
		return new Intent().setClassName(context, "com.yq008.partyschool.base.ui.common.ui.web.WebAct")
				.putExtra("url", url).putExtra("title", title).putExtra("isNoTitle", !showTitle).putExtra("isAddParameter", false);
	}

	/** 选择位置 */
	public static Intent createGetLocationActivityIntent(Context context)
	{
		return intent(context, "chat_root.sendlocation.GetLocationActivity");
	}

	/** 录制短视频 */
	public static Intent createShortVideoRecordActivityIntent(Context context)
	{
		return intent(context, "chat_root.sendshortvideo.ShortVideoRecordActivity");
	}
}
