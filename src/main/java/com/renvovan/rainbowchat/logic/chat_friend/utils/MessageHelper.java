package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.CMDBody4AddFriendRequest;
import com.renvovan.rainbowchat.im.dto.CMDBody4ProcessFriendRequest;
import com.renvovan.rainbowchat.im.dto.MsgBody4Friend;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import java.util.Observable;
import java.util.Observer;

import net.x52im.mobileimsdk.server.protocal.Protocal;

/**
 * 发送消息的辅助类。
 */
public class MessageHelper {

	private final static String TAG = MessageHelper.class.getSimpleName();

	//--------------------------------------------------------------------------------------- 开始：好友整体相关解析逻辑
	/**
	 * 解析服务端发来的加好友请求被拒信息。
	 *
	 * @param jsonDetailString 被拒的好友信息，json字符串
	 * @return
	 */
	public static RosterElementEntity parseProcessAdd$Friend$Req_SERVER$TO$A_REJECT_RESULTMessage(String jsonDetailString) {
		System.out.println("!!!!!!收到服务端发过来的好加友被拒信息："+jsonDetailString);
		// Parsed with Gson into a RosterElementEntity. A null string yields null rather than an
		// exception, so callers must handle a null result.
		return new Gson().fromJson(jsonDetailString, RosterElementEntity.class);
	}

	/**
	 * 解析服务端发来的新好友信息。
	 *
	 * @param jsonDetailString 新好友信息，json字符串
	 * @return
	 */
	public static RosterElementEntity parseProcessAdd$Friend$Req_friend$Info$Server$To$ClientMessage(String jsonDetailString) {
		System.out.println("!!!!!!收到服务端发过来的新好友信息："+jsonDetailString);
		// Same parsing rules as the reject result above.
		return new Gson().fromJson(jsonDetailString, RosterElementEntity.class);
	}

	/**
	 * 当服务端转发来加好友的请求时，本数据解读方法用于取出请求者的信息。
	 *
	 * @param jsonDetailString
	 * @return
	 */
	public static RosterElementEntity parseAddFriendRequestInfo_server$to$b(String jsonDetailString) {
		System.out.println("!!!!!!收到服务端转发的加好友请求："+jsonDetailString);

		return new Gson().fromJson(jsonDetailString, RosterElementEntity.class);
	}

	/**
	 * 解析上线通知数据包中的userUid内容。
	 *
	 * @param jsonDetailString
	 * @return
	 */
	public static String pareseRecieveOnlineNotivication(String jsonDetailString) {
		// The payload is the uid itself, so it is returned unchanged; nothing is parsed or
		// checked.
		System.out.println("!!!!!!!!!!!!》》收到用户" +jsonDetailString+ "的上线通知！");
		return jsonDetailString;
	}

	/**
	 * 解析下线通知数据包中的userUid内容。
	 *
	 * @param jsonDetailString
	 * @return
	 */
	public static String pareseRecieveOfflineNotivication(String jsonDetailString) {
		// As with the online notice, the payload string is the uid.
		System.out.println("!!!!!!!!!!!!《《收到用户" +jsonDetailString+ "的下线通知！");
		return jsonDetailString;
	}
	//--------------------------------------------------------------------------------------- 结束：好友整体相关解析逻辑



	//--------------------------------------------------------------------------------------- 开始：聊天消息处理逻辑
	/**
	 * 直接【异步并发】发送一条文本类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param message
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendPlainTextMessageAsync(final Activity activity, final String friendUID, String friendName, String friendAvatarFileName, final String message, final Observer sucessObsExtra)
	{
		// One fingerprint serves both the outgoing packet and the local list entry built in the
		// callback, so the two carry the same fp.
		final String fp = Protocal.genFingerPrint();

		// 消息类型0：文本
		sendMessageAsync(activity, 0, friendUID, message, fp, friendName, friendAvatarFileName,
				new Observer() {
			// Runs only when sendMessageAsync's task reports code 0, and runs on the UI thread. A
			// failed send never reaches the chat list.
			@Override
			public void update(Observable o, Object arg) {
				// 加入到列表中
				ChatDataHelper.addChatMessageData_outgoing(activity, friendUID, MessageExt.createChatMsgEntity_OUTGO_TEXT(message, fp));

				// The caller's observer is optional and is notified after the list entry is added.
				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		});
	}

	/**
	 * 直接【异步并发】发送一条图片类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendImageMessageAsync(final Activity activity, final String friendUID, final String message, final String fp, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// 消息类型1：图片
		sendMessageAsync(activity, 1, friendUID, message, fp, friendName, friendAvatarFileName,
				new Observer() {
			// Unlike text, gift, contact and location sends, no chat list entry is added here.
			// This observer only forwards success to the caller, and the fingerprint comes from
			// the caller.
			@Override
			public void update(Observable o, Object arg) {
				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		});
	}

	/**
	 * 直接【异步并发】发送一条语音类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendVoiceMessageAsync(final Activity activity, final String friendUID, final String message, final String fp, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// 消息类型2：语音
		sendMessageAsync(activity, 2, friendUID, message, fp, friendName, friendAvatarFileName,
				new Observer() {
			// As with images, only the caller's observer is notified, and fp is supplied by the
			// caller.
			@Override
			public void update(Observable o, Object arg) {
				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		});
	}

	/**
	 * 直接【异步并发】发送一条礼物送过对方的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param giftIdent
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendGift$For$SendMessageAsync(final Activity activity, final String friendUID, final String giftIdent, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// giftIdent is the message payload. A null or empty ident stops sendMessageAsync before
		// anything is sent, so neither callback runs.
		final String fp = Protocal.genFingerPrint();

		// 消息类型3：送礼物
		sendMessageAsync(activity, 3, friendUID, giftIdent, fp, friendName, friendAvatarFileName,
				new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// 加入到列表中
				ChatDataHelper.addChatMessageData_outgoing(activity, friendUID, MessageExt.createChatMsgEntity_OUTGO_GIFT$FOR$SEND(giftIdent, fp));

				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		});
	}

	/**
	 * 直接【异步并发】发送一条索要礼物的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param giftIdent
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendGift$For$GetMessageAsync(final Activity activity, final String friendUID, final String giftIdent, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		final String fp = Protocal.genFingerPrint();

		// 消息类型4：索要礼物
		sendMessageAsync(activity, 4, friendUID, giftIdent, fp, friendName, friendAvatarFileName,
				new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// 加入到列表中
				ChatDataHelper.addChatMessageData_outgoing(activity, friendUID, MessageExt.createChatMsgEntity_OUTGO_GIFT$FOR$GET(giftIdent, fp));

				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		});
	}

	/**
	 * 直接【异步并发】发送一条文件类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendFileMessageAsync(final Activity activity, final String friendUID, FileMeta message, String fp, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// File metadata goes out as its Gson JSON. A null FileMeta serializes to the text "null",
		// which is non-empty and so still passes the empty check.
		Observer o = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		};
		// 消息类型5：文件
		sendMessageAsync(activity, 5, friendUID, new Gson().toJson(message), fp, friendName, friendAvatarFileName, o);
	}

	/**
	 * 直接【异步并发】发送一条短视频类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendShortVideoMessageAsync(final Activity activity, final String friendUID, FileMeta message, String fp, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// Same as files: a JSON payload and a caller-supplied fingerprint, with no list entry
		// added here.
		Observer o = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		};
		// 消息类型6：短视频
		sendMessageAsync(activity, 6, friendUID, new Gson().toJson(message), fp, friendName, friendAvatarFileName, o);
	}

	/**
	 * 直接【异步并发】发送一条名片类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra 消息发送成功后的回调
	 */
	public static void sendContactMessageAsync(final Activity activity, final String friendUID, final ContactMeta message, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		// Generated before sending, so the local entry from createChatMsgEntity_OUTGO_CONTACT
		// carries the same fp as the sent packet.
		final String fp = Protocal.genFingerPrint();
		// 消息发送成功后的回调
		Observer o = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// 加入到列表中
				ChatDataHelper.addChatMessageData_outgoing(activity, friendUID, MessageExt.createChatMsgEntity_OUTGO_CONTACT(message, fp));

				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		};

		// 消息类型7：名片
		sendMessageAsync(activity, 7, friendUID, new Gson().toJson(message), fp, friendName, friendAvatarFileName, o);
	}

	/**
	 * 直接【异步并发】发送一条位置类型的聊天消息。
	 * （此方法底层调用{@link #sendMessageAsync(Activity, int, String, String, String, String, String, Observer)}）
	 * @param activity
	 * @param friendUID
	 * @param message
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObsExtra
	 */
	public static void sendLocationMessageAsync(final Activity activity, final String friendUID, final LocationMeta message, String friendName, String friendAvatarFileName, final Observer sucessObsExtra)
	{
		final String fp = Protocal.genFingerPrint();
		// 消息发送成功后的回调
		Observer o = new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// 加入到列表中
				ChatDataHelper.addChatMessageData_outgoing(activity, friendUID, MessageExt.createChatMsgEntity_OUTGO_LOCATION(message, fp));

				if(sucessObsExtra != null)
					sucessObsExtra.update(null, null);
			}
		};

		// 消息类型8：位置
		sendMessageAsync(activity, 8, friendUID, new Gson().toJson(message), fp, friendName, friendAvatarFileName, o);
	}

	/**
	 * 【异步/并发】发送一条消息
	 *
	 * @param at
	 * @param messageType
	 * @param friendUID
	 * @param message
	 * @param fp
	 * @param friendName
	 * @param friendAvatarFileName
	 * @param sucessObs
	 */
	private static void sendMessageAsync(final Activity at, final int messageType, final String friendUID
			, final String message, final String fp, final String friendName, final String friendAvatarFileName, final Observer sucessObs)
	{
		// Null or empty content returns at once: no task starts, and there is no callback, no
		// alarm and no error toast. Callers get no signal at all.
		if(message == null || message.length() <= 0) return;
		
		// doInBackground runs off the UI thread, where the blocking sendChatMessage is allowed.
		// onPostExecute runs back on the UI thread, so the callbacks, alarm and toast there may
		// touch views.
		new AsyncTask<Object, Integer, Integer>(){
			private Observer sucessObs = null;
			@Override
			protected Integer doInBackground(Object... observers) {
				// The observer arrives through execute(sucessObs). A null observer still
				// arrives as a one-element array holding null, so sucessObs simply stays null.
				if(observers != null)
					sucessObs = (Observer)observers[0];
				
				// 本地用户信息为空时不发送，直接按失败返回
				if(MyApplication.getInstance(at).getIMClientManager().getLocalUserInfo() == null)
					return -1;
				
				String fromUserUid = MyApplication.getInstance(at).getIMClientManager().getLocalUserInfo().getUser_uid();
				// The sender uid comes from the logged-in user. messageType is the code chosen by
				// the public wrappers in this class, 0 to 8.
				MsgBody4Friend cmm = MsgBody4Friend.constructFriendChatMsgBody(fromUserUid, friendUID, message, messageType);
				
				return sendChatMessage(at, friendUID, cmm, fp);
			}

			@Override
			protected void onPostExecute(Integer code) {
				// Only code 0 counts as sent. The success observer runs before the local alarm is
				// added. Any other code logs, shows an error toast and skips both.
				if(code == 0)
				{
					if(sucessObs != null)
						sucessObs.update(null, null);
				
					// 添加本地的聊天消息提醒
					AlarmsProvider.addChatMsgAlarmForLocal(at, friendUID, friendName, friendAvatarFileName, message, messageType);
				}
				else
				{
					Log.e(TAG, "网络发送数据失败，错误码：code="+code);
					WidgetUtils.showToast(at, at.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
			}
			
		}.execute(sucessObs);
	}

	/**
	 * 【同步】发送聊天消息。
	 * <p>
	 * 不要在UI线程中调用。
	 *
	 * @param context
	 * @param friendUID 消息的发送对象uid
	 * @param cmm 消息内容对象
	 * @return
	 */
	public static int sendChatMessage(Context context, String friendUID, MsgBody4Friend cmm, String fingerPrint)
	{
		// Blocks until sendMessageImpl returns, hence the warning about the UI thread. The
		// fingerprint is passed through unchanged.
		return SendDataHelper.sendMessageImpl(context, friendUID, new Gson().toJson(cmm), true, fingerPrint, 3);
	}
	//--------------------------------------------------------------------------------------- 结束：聊天消息处理逻辑


	//--------------------------------------------------------------------------------------- 开始：加好友相关发送逻辑
	/**
	 * 发送“请求加好友”消息给服务端。
	 *
	 * @param context 发送者的context上下文对象
	 * @param json 见实现
	 * @return
	 */
	public static int sendAddFriendRequestToServerMessage(Context context, CMDBody4AddFriendRequest json)
	{
		String dataContent = new Gson().toJson(json);
		// The recipient is the fixed id "0" rather than a friend uid. The agree and reject sends
		// below do the same.
		return SendDataHelper.sendMessageImpl(context, "0", dataContent, true, 5);
	}

	/**
	 * 发送“请求加好友”消息给服务端。
	 *
	 * @param context 发送者的context上下文对象
	 * @param friendUserUid 对方用户的uid
	 * @param desc 发起人附加信息
	 * @return
	 */
	public static int sendAddFriendRequestToServerMessage(Context context, String friendUserUid, String desc)
	{
		CMDBody4AddFriendRequest json = new CMDBody4AddFriendRequest();
		// Unlike sendMessageAsync, nothing is checked here: getLocalUserInfo() must be non-null or
		// this throws a NullPointerException.
		json.setLocalUserUid(MyApplication.getInstance(context).getIMClientManager().getLocalUserInfo().getUser_uid());
		json.setFriendUserUid(friendUserUid);
		json.setDesc(desc);

		return sendAddFriendRequestToServerMessage(context, json);
	}

	/**
	 * 解析服务端发给A的加好友请求出错应答内容（原样返回）。
	 *
	 * @param jsonDetailString
	 * @return
	 */
	public static String parseAddFriendRequestResponse_for$error_server$to$a(String jsonDetailString) {
		// Returned as-is; the error text needs no parsing.
		return jsonDetailString;
	}

	/**
	 * 当处理用户的加好友请求时调用此方法向服务端发送同意加对方为好友。
	 *
	 * @param context 发送者的context上下文对象
	 * @param json 见实现
	 * @return
	 */
	public static int sendProcessAdd$Friend$Req_B$To$Server_AGREEMessage(Context context, CMDBody4ProcessFriendRequest json)
	{
		return SendDataHelper.sendMessageImpl(context, "0", new Gson().toJson(json), true, 8);
	}

	/**
	 * 当处理用户的加好友请求时调用此方法向服务端发送拒绝加对方为好友。
	 *
	 * @param context 发送者的context上下文对象
	 * @param json 见实现
	 * @return
	 */
	public static int sendProcessAdd$Friend$Req_B$To$Server_REJECTMessage(Context context, CMDBody4ProcessFriendRequest json)
	{
		return SendDataHelper.sendMessageImpl(context, "0", new Gson().toJson(json), true, 9);
	}
	//--------------------------------------------------------------------------------------- 结束：加好友相关发送逻辑


	//--------------------------------------------------------------------------------------- 开始：实时语音/视频聊天相关发送逻辑
	/**
	 * 发送消息：A向B发起音视频聊天请求。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式
	 * @return
	 */
	public static int sendVideoAndVoiceRequest$Requestting_from$a(Context context, String friendUID, String dataContent)
	{
		// The call methods send dataContent unchanged, and each kind of call event uses its own
		// code in the last argument. The matching parse methods return the raw string.
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 17);
	}
	/**
	 * 解析消息：A向B发起音视频聊天请求的数据。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoiceRequest$Requestting_from$a(String jsonDetailString) {
		return jsonDetailString;
	}


	/**
	 * 发送消息：B同意A发起的音视频聊天请求。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式，一般为json字符串。
	 * @return
	 */
	public static int sendVideoAndVoiceRequest$Accept_to$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 19);
	}

	/**
	 * 解析消息：B同意A发起的音视频聊天请求。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoiceRequest$Accept_to$a(String jsonDetailString) {
		return jsonDetailString;
	}

	/**
	 * 发送消息：B拒绝A发起的音视频聊天请求。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式，一般为json字符串。
	 * @return
	 */
	public static int sendVideoAndVoiceRequest$Reject_to$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 20);
	}

	/**
	 * 解析消息：B拒绝A发起的音视频聊天请求。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoiceRequest$Reject_to$a(String jsonDetailString) {
		return jsonDetailString;
	}

	/**
	 * 发送消息：A取消其发起的音视频聊天请求。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式
	 * @return
	 */
	public static int sendVideoAndVoiceRequest$Abort_from$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 18);
	}
	/**
	 * 解析消息：A取消其发起的音视频聊天请求。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoiceRequest$Abort_from$a(String jsonDetailString) {
		return jsonDetailString;
	}

	/**
	 * 发送消息：音视频正式通信结束。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式
	 * @return
	 */
	public static int sendVideoAndVoice$EndChatting_from$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 14);
	}
	/**
	 * 解析消息：音视频正式通信结束。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoice$EndChatting_from$a(String jsonDetailString) {
		return jsonDetailString;
	}

	/**
	 * 发送消息：音视频正式通信时从音视频中切换到仅语音模式。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式
	 * @return
	 */
	public static int sendVideoAndVoice$SwitchToVoiceOnly_from$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 15);
	}
	/**
	 * 解析消息：音视频正式通信时从音视频中切换到仅语音模式。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoice$SwitchToVoiceOnly_from$a(String jsonDetailString) {
		return jsonDetailString;
	}

	/**
	 * 发送消息：音视频正式通信时从仅语音模式切换到音视频模式。
	 *
	 * @param context
	 * @param friendUID
	 * @param dataContent 自己定义的数据格式
	 * @return
	 */
	public static int sendVideoAndVoice$SwitchToVoiceAndVideo_from$a(Context context, String friendUID, String dataContent)
	{
		return SendDataHelper.sendMessageImpl(context, friendUID, dataContent, true, 16);
	}
	/**
	 * 解析消息：音视频正式通信时从仅语音模式切换到音视频模式。
	 *
	 * @param jsonDetailString 见实现
	 * @return
	 */
	public static String pareseVideoAndVoice$SwitchToVoiceAndVideo_from$a(String jsonDetailString) {
		return jsonDetailString;
	}
	//--------------------------------------------------------------------------------------- 结束：实时语音/视频聊天相关发送逻辑


}
