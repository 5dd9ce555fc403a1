/*
 * Pulls the local user's offline chat messages from the server in the background and replays each
 * one into the matching local chat store on the UI thread. The server call is made only when local
 * user info is present; otherwise ToolKits.fetalErrorAlert is called and a failed result is
 * returned, so onPostExecute just logs. Each returned message is routed by chat type and sender.
 * Group messages go to the group chat data, messages from a user in the friends list go to the
 * friend chat data, and all others go to the temporary-session chat data.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.logic.chat_friend.impl.FriendsListProvider;
import com.renvovan.rainbowchat.logic.chat_group.utils.GChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.im.ChatMessageEventListener;
import com.renvovan.rainbowchat.utils.ToolKits;

import java.util.ArrayList;

public class QueryOfflineChatMsgAsync extends AsyncTask<String, Integer, DataFromServer> {
	private static final String TAG = "QueryOfflineChatMsgAsync";
	
	/**
	 * Used on both threads to reach the application singleton and the chat data helpers.
	 */
	private Context context = null;
	
	public QueryOfflineChatMsgAsync(Context context) {
		this.context = context;
	}
	
	/**
	 * An optional start id in the first parameter is forwarded to the server unchanged; with no
	 * parameters it is sent as null.
	 */
	@Override
	protected DataFromServer doInBackground(String... param) {
		// 可选的第一个参数（没有时为null），随请求一并提交给服务端
		String startId = param != null && param.length > 0 ? param[0] : null;
		
		// Without local user info there is no uid to query with, so the request is skipped.
		if(MyApplication.getInstance(context).getIMClientManager().getLocalUserInfo() == null) {
			ToolKits.fetalErrorAlert(context);
			return DataFromServer.createDefaultFailed();
		}
		
		return HttpRestHelper.submitGetOfflineChatMessagesToServer(
				MyApplication.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid()
				, startId);
	}

	@Override
	protected void onPostExecute(DataFromServer dataFromServer) {
		if(dataFromServer != null) {
			if(dataFromServer != null && dataFromServer.isSuccess()) {
				
				// The success payload is the response text, parsed into message DTOs; a null or
				// empty list means nothing is processed.
				ArrayList<OfflineMsgDTO> dataList = HttpRestHelper.parseGetOfflineChatMessagesFromServer((String)dataFromServer.getReturnValue());
				if(dataList != null && dataList.size() > 0) {
					Log.d(TAG, "离线消息读取成功，共有消息条数："+dataList.size());

					// Messages are applied one by one in the order the server returned them.
					for(OfflineMsgDTO msg : dataList) {
						Log.i(TAG, "正在处理离线消息数据DTO->"+msg);
						// 群聊消息（chat_type为2）
						if (CommonUtils.getIntValue(msg.getChat_type(), -1) == Const.CHAT_TYPE_GROUP$CHAT) {
							// 构造群聊消息对象
							MsgBody4Group mb4g = MsgBody4Group.constructGroupChatMsgBody(msg.getMsg_type(),
									msg.getUser_uid(), msg.getNickName(), msg.getGroup_id(), msg.getMsg_content());
							// 把聊天记录加入到聊天信息数据缓存中
							GChatDataHelper.addChatMessageData_incoming(context,
									msg.getGroup_id(), msg.getGroup_name(), mb4g,
									CommonUtils.getLongValue(msg.getHistory_time2()), false, false);
						} else {
							// The roster is fetched for each message; a null roster sends every
							// non-group message down the temporary-session path.
							FriendsListProvider localRoster = MyApplication.getInstance(context).getIMClientManager().getFriendsListProvider();
							// 构造来自正常好友的聊天消息文本内容和显示UI
							if (localRoster!=null && localRoster.isUserInRoster(msg.getUser_uid())) {

								// The sender's cached friend entry is passed along so the message
								// is attached to that friend's conversation.
								ChatMessageEventListener.addChatMessageData_incoming(context,
										localRoster.getFriendInfoByUid(msg.getUser_uid()), msg.getMsg_content(),
										CommonUtils.getLongValue(msg.getHistory_time2()), false, false, msg.getMsg_type());
							}
							// 构造来自临时会话消息文本内容和显示UI
							else {
								// 构造临时会话消息对象
								MsgBody4Guest b4g = TMessageHelper.constructTempChatMsgDTO(
										msg.getMsg_type(), msg.getUser_uid(), msg.getNickName(), msg.getFriend_user_uid(), msg.getMsg_content());
								// 把消息加入到聊天信息数据缓存中
								TChatDataHelper.addChatMessageData_incoming(context, b4g,
										CommonUtils.getLongValue(msg.getHistory_time2()), false, false);
							}
						}
					}
				}
			}
			else {
				// Only a non-null result that reports failure is logged; a null result is ignored
				// silently.
				Log.e(TAG, "离线消息从服务端获取失败.");
			}
		}
	}
}
