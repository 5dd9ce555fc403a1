/*
 * Handles group IM commands, each parsing its JSON dataContent with Gson; parse errors are not
 * caught here. Chat messages (45) and notices (47–50) are stored in the group's message list
 * through addToGroupChat. 46 adds or updates a group in the provider. 48 and 49 remove the group
 * after storing the notice. 51 only renames the local group entity. The provider is reached
 * through MyApplication.getInstance2.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.logic.chat_group.impl.GroupsProvider;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;

/**
 * 群聊相关的IM指令处理（typeu 45–51）。群系统通知（47–51）的数据为 {@link MsgBody4Group}：t为群id，m为通知文字
 * （改名通知中为新群名）；46的数据为被邀请加入的群的 {@link GroupEntity}。
 */
public class ChatMessageEventProcessor
{
	private static final String TAG = ChatMessageEventProcessor.class.getSimpleName();

	private static GroupsProvider groups()
	{
		return MyApplication.getInstance2().getIMClientManager().getGroupsProvider();
	}

	private static String groupName(String gid)
	{
		// The world channel's name comes from the default entity, not the provider. An unknown gid
		// falls back to the gid itself as the display name.
		GroupEntity g = GroupEntity.isWorldChat(gid) ? GroupsProvider.getDefaultWordChatEntity() : groups().getGroupInfoByGid(gid);
		return g != null ? g.getG_name() : gid;
	}

	/** 群消息及群通知保存到群消息列表 */
	private static void addToGroupChat(Context context, MsgBody4Group mb)
	{
		// t gives both the target group id and, through groupName, its display name.
		GChatDataHelper.addChatMessageData_incoming(context, mb.getT(), groupName(mb.getT()), mb, 0, true, true);
	}

	/** 群聊消息 */
	public static void processMT45_OF_GROUP$CHAT$MSG_SERVER$TO$B(Context context, String dataContent)
	{
		MsgBody4Group mb = new Gson().fromJson(dataContent, MsgBody4Group.class);
		addToGroupChat(context, mb);
	}

	/** 我被邀请入群 */
	public static void processMT46_OF_GROUP$SYSCMD_MYSELF$BE$INVITE_FROM$SERVER(Context context, String dataContent)
	{
		GroupEntity g = new Gson().fromJson(dataContent, GroupEntity.class);
		// The parsed group is stored in the provider so it appears in the groups list.
		groups().updateGroup(g);
		Log.d(TAG, "被邀请加入了群" + g.getG_name() + "(" + g.getG_id() + ")");
	}

	/** 群通用信息 */
	public static void processMT47_OF_GROUP$SYSCMD_COMMON$INFO_FROM$SERVER(Context context, String userid, String dataContent)
	{
		addToGroupChat(context, new Gson().fromJson(dataContent, MsgBody4Group.class));
	}

	/** 群被解散 */
	public static void processMT48_OF_GROUP$SYSCMD_DISMISSED_FROM$SERVER(Context context, String userid, String dataContent)
	{
		MsgBody4Group mb = new Gson().fromJson(dataContent, MsgBody4Group.class);
		addToGroupChat(context, mb);
		// The notice is stored first, while the group is still in the provider, so groupName can
		// still find its name; removing first would label it with the bare gid.
		groups().remove(mb.getT());
	}

	/** 我被踢出群 */
	public static void processMT49_OF_GROUP$SYSCMD_YOU$BE$KICKOUT_FROM$SERVER(Context context, String userid, String dataContent)
	{
		MsgBody4Group mb = new Gson().fromJson(dataContent, MsgBody4Group.class);
		addToGroupChat(context, mb);
		groups().remove(mb.getT());
	}

	/** 某人被移出群 */
	public static void processMT50_OF_GROUP$SYSCMD_SOMEONEB$REMOVED_FROM$SERVER(Context context, String userid, String dataContent)
	{
		addToGroupChat(context, new Gson().fromJson(dataContent, MsgBody4Group.class));
	}

	/** 群名称改了 */
	public static void processMT51_OF_GROUP$SYSCMD_GROUP$NAME$CHANGED_FROM$SERVER(Context context, String dataContent)
	{
		MsgBody4Group mb = new Gson().fromJson(dataContent, MsgBody4Group.class);
		GroupEntity g = groups().getGroupInfoByGid(mb.getT());
		// A rename of an unknown group is ignored. Otherwise the entity held by the provider is
		// changed in place, and no message is stored.
		if (g != null)
			g.setG_name(mb.getM());
	}
}
