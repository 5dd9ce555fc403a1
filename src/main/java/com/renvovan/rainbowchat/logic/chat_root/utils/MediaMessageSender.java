/*
 * Sends image, voice, file and short-video messages in two steps. uploadAndSend uploads the file
 * on a background task. On success, send builds the body for group, temporary or friend chat,
 * sends it, and adds the outgoing entry to the local message list. reSend and the per-type
 * doSendLogic methods all lead to uploadAndSend, and getChatFileDir is shared with the opener and
 * the recorders.
 */
package com.renvovan.rainbowchat.logic.chat_root.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.eva.android.widget.WidgetUtils;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.Const;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Friend;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.chat_group.utils.GMessageHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.SendFileProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendimg.PreviewAndSendActivity;
import com.renvovan.rainbowchat.logic.chat_root.sendshortvideo.SendShortVideoProcessor;
import com.renvovan.rainbowchat.logic.chat_root.sendvoice.SendVoiceProcessor;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.im.SendDataHelper;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import java.io.File;
import java.util.Observable;
import java.util.Observer;

/**
 * 图片、语音、文件、短视频消息的发送：先把文件上传到服务端，再按聊天类型（好友、临时、群）发出消息，
 * 成功后放入本地消息列表。
 */
public class MediaMessageSender
{
	private static final String TAG = MediaMessageSender.class.getSimpleName();

	/** 本地保存聊天文件的目录（图片“img”、语音“voice”） */
	public static File getChatFileDir(Context context, String kind)
	{
		// The folder is chat_<kind> in the app cache; kind may contain a slash, so "file/abc"
		// gives chat_file/abc, and mkdirs creates both levels.
		File dir = new File(context.getCacheDir(), "chat_" + kind);
		dir.mkdirs();
		return dir;
	}

	private static String uploaderUrl(int ty)
	{
		switch (ty)
		{
			case 1:
				return MyApplication.MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT;
			case 2:
				return MyApplication.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT;
			case 6:
				return MyApplication.SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT;
			// Type 5, and any other type not listed, goes to the big-file uploader.
			default:
				return MyApplication.BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT;
		}
	}

	/**
	 * 重发一条自己发出的图片、语音、文件或短视频消息；其它类型返回false。
	 */
	public static boolean reSend(Activity at, int chatType, String toId, Message message)
	{
		switch (message.getMsgType())
		{
			case 1:
				PreviewAndSendActivity.doSendLogic(at, toId, chatType, message.getText());
				return true;
			case 2:
				SendVoiceProcessor.doSendLogic(at, toId, chatType, message.getText());
				return true;
			case 5:
				// Files and videos resend from the stored path with the stored MD5, so nothing is
				// hashed again; images and voice need only their file name.
				FileMeta fm = (FileMeta) message.getTextObject();
				SendFileProcessor.doSendLogic(at, toId, null, null, chatType, fm.getFilePath(), fm.getFileMd5());
				return true;
			case 6:
				FileMeta vm = (FileMeta) message.getTextObject();
				SendShortVideoProcessor.doSendLogic(at, toId, null, null, chatType, vm.getFilePath(), vm.getFileMd5());
				return true;
			default:
				return false;
		}
	}

	/**
	 * 上传file（在服务端名为uploadName），再发出类型为ty、内容为content的消息给toId。
	 */
	public static void uploadAndSend(final Context context, final int chatType, final String toId, final int ty
			, final File file, final String uploadName, final String content)
	{
		new AsyncTask<Object, Integer, Boolean>() {
			@Override
			protected Boolean doInBackground(Object... params) {
				// A missing file fails at once without a network request; in both cases the result
				// is handled in onPostExecute on the main thread.
				return file.isFile() && HttpRestHelper.uploadFile(uploaderUrl(ty), uploadName, file);
			}

			@Override
			protected void onPostExecute(Boolean uploaded) {
				if (uploaded)
					send(context, chatType, toId, ty, content);
				else
				{
					Log.e(TAG, "文件上传失败：" + file);
					WidgetUtils.showToast(context, context.getString(R.string.chat_message_send_error), WidgetUtils.ToastType.ERROR);
				}
			}
		}.execute();
	}

	private static void send(final Context context, final int chatType, final String toId, final int ty, final String content)
	{
		RosterElementEntity me = MyApplication.getInstance(context).getIMClientManager().getLocalUserInfo();
		// Without a logged-in user nothing is sent and nothing is reported.
		if (me == null)
			return;
		// One fingerprint is used both for sending and for the local list entry, so the entry
		// carries the same fingerprint as the sent message.
		final String fp = Protocal.genFingerPrint();
		MsgBodyRoot body;
		String to;
		int typeu;
		if (chatType == Const.CHAT_TYPE_GROUP$CHAT)
		{
			body = MsgBody4Group.constructGroupChatMsgBody(ty, me.getUser_uid(), me.getNickname(), toId, content);
			// Group messages carry the group inside the body rather than in the to field.
			to = "0";
			typeu = GMessageHelper.TYPEU_GROUP_CHAT_A_TO_SERVER;
		}
		else if (chatType == Const.CHAT_TYPE_GUEST$CHAT)
		{
			body = TMessageHelper.constructTempChatMsgDTO(ty, me.getUser_uid(), me.getNickname(), toId, content);
			to = toId;
			typeu = TMessageHelper.TYPEU_TEMP_CHAT_A_TO_SERVER;
		}
		else
		{
			body = MsgBody4Friend.constructFriendChatMsgBody(me.getUser_uid(), toId, content, ty);
			to = toId;
			typeu = 3;
		}
		// The cast requires context to be an Activity; any other Context throws ClassCastException
		// here.
		SendDataHelper.sendMessageAsync((Activity) context, to, new Gson().toJson(body), fp, typeu, new Observer() {
			// When notified, this adds an entry built from the same type, content and fingerprint
			// to the group or regular message provider, keyed by toId.
			@Override
			public void update(Observable o, Object arg) {
				(chatType == Const.CHAT_TYPE_GROUP$CHAT
						? MyApplication.getInstance(context).getIMClientManager().getGroupsMessagesProvider()
						: MyApplication.getInstance(context).getIMClientManager().getMessagesProvider())
						.putMessage(context, toId, MessageExt.createChatMsgEntity_OUTGO(ty, content, fp));
			}
		});
	}
}
