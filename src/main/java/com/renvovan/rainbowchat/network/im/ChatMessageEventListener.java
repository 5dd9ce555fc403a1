/*
 * Dispatches IM packets to the app by their numeric typeu code. onRecieveMessage parses each
 * payload with a matching helper. Depending on the code, it then updates the friend roster, alarms
 * or local chat records, raises sounds and system notifications, or hands group packets to
 * ChatMessageEventProcessor. Call-related packets go to Observer fields that UI screens register
 * through the setters, and most branches fall back to a notification or a log line when no
 * observer is set. A second entry point, onReceiveEvent, wraps SDK events in a Message for
 * vvEventHandler, which reuses the same accept processors. addMessagesObserver is static, so every
 * instance and the static helper share it.
 */
package com.renvovan.rainbowchat.network.im;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.eva.epc.common.util.CommonUtils;
import com.eva.framework.dto.DataFromServer;
import com.google.gson.Gson;
import com.lx.npsdk.ui.iface.IReceiveEventListener;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBody4Guest;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftInPackageMeta;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;
import com.renvovan.rainbowchat.logic.chat_friend.utils.ChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.utils.RealTimeVoiceMessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IVideoActivity;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TChatDataHelper;
import com.renvovan.rainbowchat.logic.chat_guest.utils.TMessageHelper;
import com.renvovan.rainbowchat.logic.chat_root.meta.ContactMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.FileMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.LocationMeta;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;
import com.renvovan.rainbowchat.logic.launch.LoginActivity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.network.http.async.QueryOfflineChatMsgAsync;

import java.util.Observable;
import java.util.Observer;

import net.x52im.mobileimsdk.android.event.ChatMessageEvent;

/**
 * IM收到消息等事件监听器，
 * 处理底层发来的各类IM指令，并通过各观察者通知上层界面。<br>
 */
public class ChatMessageEventListener implements ChatMessageEvent, IReceiveEventListener {
    /**
     * The tag comes from the class's simple name, so every log line below is grouped under it.
     */
    private static final String TAG = ChatMessageEventListener.class.getSimpleName();


    /** 事件回调时使用的上下文对象 */
    private Context context = null;
    /** 实时视频聊天邀请观察者 */
    private Observer viodeoChatRequestObserver = null;
    /** 被踢时的登出通知观察者 */
    private Observer LoginCallOutObserver = null;
    /** 实时语音聊天邀请观察者 */
    private Observer realTimeVoiceChatRequestObserver = null;
    /** 实时语音聊天邀请观察者（不在聊天界面时用） */
    private Observer realTimeVoiceChatRequestForNotIntChatUIObserver = null;
    /** 发起方收到接收方对视频聊天请求的应答时的回调观察者 */
    private Observer videoCallOutObserver = null;
    /** 接收方收到对方取消实时视频聊天请求时的回调观察者 */
    private Observer videoCallComeObserver = null;
    /** 发起方收到接收方对实时语音聊天请求的应答时的回调观察者 */
    private Observer realTimeVoiceCallOutObserver = null;
    /** 接收方收到对方取消实时语音聊天请求时的回调观察者 */
    private Observer realTimeVoiceCallComeObserver = null;
    /** 收到礼物后通知给“礼物工具条&动画UI”的观察者 */
    private Observer receivedGiftObserverForGiftToolsUI = null;
    /** 收到礼物后通知给“普通聊天UI”的观察者 */
    private Observer receivedGiftObserverForCommonUI = null;
    /** IM消息列表中增加了时的消息观察者 */
    private static Observer addMessagesObserver = null;

    /**
     * The context is kept for the listener's whole life and is reused by each branch for
     * notifications, resource strings, async tasks and logout.
     */
    public ChatMessageEventListener(Context pContext) {
        this.context = pContext;
    }

    /** 收到服务端发过来的消息或其它 IM协议指令 */
    @Override
    public void onRecieveMessage(String fingerPrintOfProtocal, final String userid, String dataContent, int typeu) {
        // One try wraps the whole dispatch, so an exception thrown by any parser or helper is
        // logged and the packet is dropped instead of propagating back into the SDK callback.
        try {
            // Each packet's full payload and fingerprint is logged at debug level before its typeu
            // is checked.
            Log.d(TAG, "[typeu="+typeu+"] IM通道收到来自对象" + userid + "的数据dataContent=" + dataContent + "，fingerPrintOfProtocal=" + fingerPrintOfProtocal);

            /** 用户在线踢出回调 */
            if (typeu == 10001) {
                // With a kick-out observer registered, the IM logout runs first, and the exit and
                // the notification happen only in its completion callback. Without one, the app
                // logs out directly with no confirmation.
                if (LoginCallOutObserver != null) {
                    // The anonymous Observer is the logout completion callback. Inside it, the app
                    // exits before the UI observer is told, and 0 is passed as the argument.
                    MyApplication.getInstance2().getIMClientManager().doLogoutIMServer(context, new Observer() {
                        public void update(Observable o, Object arg) {
                            LoginActivity.systemExit(context, false);
                            // The field is read when the callback fires, not when the callback was
                            // created, so the observer registered at that moment is the one
                            // notified.
                            LoginCallOutObserver.update(null, 0);
                        }
                    });
                    // 清掉大文件下载管理器内存中残留的记录
                    MyApplication.getInstance(context).getBigFileDownloadManager().clear();
                } else {
                    // This path is taken only when no kick-out observer is registered, so nothing
                    // in the UI is notified from here.
                    LoginActivity.doLogoutNoConfirm(context, false, null);
                }
            }

            /** 收到好友上线的通知 */
            else if (typeu == 1) {
                // The uid comes from the payload, not from the userid argument. An unknown uid
                // leaves the roster unchanged, because only an existing entry is marked online.
                String friendUid = MessageHelper.pareseRecieveOnlineNotivication(dataContent);
                RosterElementEntity rosterElement = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(friendUid);
                if (rosterElement != null) {
                    rosterElement.online();
                }
                /** 对收到的离线消息进行查询 */
                QueryOfflineChatMsgAsync asyncTask = new QueryOfflineChatMsgAsync(context);
                // The offline-message query runs for the parsed uid even when that uid is not in
                // the roster. It gets a one-element array holding that uid.
                asyncTask.execute(new String[]{friendUid});
            }

            /** 收到好友离线的通知 */
            else if (typeu == 2) {
                // Mirrors the online branch: the existing entry is marked offline, but no
                // offline-message query is started.
                String friendUid = MessageHelper.pareseRecieveOfflineNotivication(dataContent);
                RosterElementEntity rosterElement = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(friendUid);
                if (rosterElement != null) {
                    rosterElement.offline();
                }
            }

            /** 收到游客B的临时客服聊天消息 */
            else if (typeu == 43) {
                // The payload is parsed once for this log line and again for storage below. A
                // parse failure in either one lands in the outer catch.
                Log.d(TAG, TMessageHelper.parseTempChatMsg_SERVER$TO$B_Message(dataContent).toString());
                MsgBody4Guest mb = TMessageHelper.parseTempChatMsg_SERVER$TO$B_Message(dataContent);
                // Guest messages are stored with 0L as the timestamp, and no addMessagesObserver
                // is passed from this class.
                TChatDataHelper.addChatMessageData_incoming(context, mb, 0L, true, true);
            }

            /** 收到群聊消息 */
            else if (typeu == 45) {
                // Group codes 45 to 51 are all handled by ChatMessageEventProcessor. Codes 47 to
                // 50 also receive the callback's userid, while 45, 46 and 51 receive only the
                // payload.
                ChatMessageEventProcessor.processMT45_OF_GROUP$CHAT$MSG_SERVER$TO$B(context, dataContent);
            }
            /** 收到“我被邀请入群”的通知 */
            else if (typeu == 46) {
                ChatMessageEventProcessor.processMT46_OF_GROUP$SYSCMD_MYSELF$BE$INVITE_FROM$SERVER(context, dataContent);
            }
            /** 群通用信息通知 */
            else if (typeu == 47) {
                ChatMessageEventProcessor.processMT47_OF_GROUP$SYSCMD_COMMON$INFO_FROM$SERVER(context, userid, dataContent);
            }
            /** 收到群聊散伙消息 */
            else if (typeu == 48) {
                ChatMessageEventProcessor.processMT48_OF_GROUP$SYSCMD_DISMISSED_FROM$SERVER(context, userid, dataContent);
            }
            /** 收到群聊的“你被踢出群”消息 */
            else if (typeu == 49) {
                ChatMessageEventProcessor.processMT49_OF_GROUP$SYSCMD_YOU$BE$KICKOUT_FROM$SERVER(context, userid, dataContent);
            }
            /** 收到群聊的“某人被移出群”消息 */
            else if (typeu == 50) {
                ChatMessageEventProcessor.processMT50_OF_GROUP$SYSCMD_SOMEONEB$REMOVED_FROM$SERVER(context, userid, dataContent);
            }
            /** 收到群聊的“群名称更改了”消息 */
            else if (typeu == 51) {
                ChatMessageEventProcessor.processMT51_OF_GROUP$SYSCMD_GROUP$NAME$CHANGED_FROM$SERVER(context, dataContent);
            }

            /***************************** 以下为服务端下发的关键结构化系统控制消息 ***********************************/
            /** 收到你的“加好友请求因错误被拒绝了”消息 */
            else if (typeu == 6) {
                // The error text is parsed twice, once for the error log and once for the
                // notification shown to the user.
                Log.e(TAG, MessageHelper.parseAddFriendRequestResponse_for$error_server$to$a(dataContent));
                NotificationPromptHelper.showAddFriendRequest_RESPONSE$FOR$ERROR_SERVER$TO$ANotivication(context, MessageHelper.parseAddFriendRequestResponse_for$error_server$to$a(dataContent));
            }
            /** 收到对方的“加好友请求信息”消息 */
            else if (typeu == 7) {
                // If this parse returns null, the getNickname call in the log throws, and the
                // outer catch skips both the notification and the alarm.
                RosterElementEntity requestRosterElement = MessageHelper.parseAddFriendRequestInfo_server$to$b(dataContent);
                Log.d(TAG, "收到了来自" + requestRosterElement.getNickname() + "(" + requestRosterElement.getUser_uid() + ")" + "的加好友请求！！！");
                NotificationPromptHelper.showAddFriendRequestNotivication(context, requestRosterElement);

                // The request time is read from the entity's ex10 field as a long and passed to
                // the merged add-friend alarm together with the requester's uid and nickname.
                long add_req_timestamp = CommonUtils.getLongValue(requestRosterElement.getEx10());
                MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().addAddFriendReqMergeAlarm(
                        requestRosterElement.getUser_uid(), requestRosterElement.getNickname(), (add_req_timestamp), 1, true, true);
            }
            /** 好友添加流程中关键数据成功被处理后服务端的返回的处理结果信息 */
            else if (typeu == 10) {
                // 解析服务端下发的结构化消息以取得需要通知给上层UI的更新数据
                RosterElementEntity fData = MessageHelper.parseProcessAdd$Friend$Req_friend$Info$Server$To$ClientMessage(dataContent);
                // The uid and nickname are read once and reused by the notification and the
                // success alarm below.
                String user_uid = fData.getUser_uid();
                String nickname = fData.getNickname();
                // Order: the new friend is put into the roster before the sound, the notification
                // and the chat alarm are raised.
                Log.d(TAG, "新好友" + fData.getNickname() + "(" + fData.getUser_uid() + ")" + "已成功添加在好友列表中，可以聊天了！");

                /** 把新好友数据放到好友列表 */
                MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().putFriend(fData);
                /** 播放一声提示音 */
                PromtHelper.newFriendAddSucessPromt(context);
                /** 弹出系统通知栏消息 */
                NotificationPromptHelper.showNewFriendAddSucessNotivication(context, user_uid, nickname);
                /** 新增一条添加好友成功的提示消息 */
                MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().addChatMsgAlarmForAddSuccess(context, user_uid, nickname, fData.getUserAvatarFileName());
            }
            /** 收到你的“加好友请求被拒绝”消息 */
            else if (typeu == 12) {
                // A rejection produces a sound, then a notification, then a rejection alarm.
                // Nothing is removed from the roster here.
                RosterElementEntity addFriendReqRejectedRosterElement = MessageHelper.parseProcessAdd$Friend$Req_SERVER$TO$A_REJECT_RESULTMessage(dataContent);
                String user_uid = addFriendReqRejectedRosterElement.getUser_uid();
                String nickname = addFriendReqRejectedRosterElement.getNickname();
                Log.d(TAG, nickname + "(" + user_uid + ")" + "拒绝了你的加好友请求哦！");

                // 播放一声提示音
                PromtHelper.tixintPromt(context);
                // 弹出系统通知栏消息
                NotificationPromptHelper.showAddFriendBeRejectNotivication(context, addFriendReqRejectedRosterElement);

                // The rejection alarm is added last, keyed by the rejecting user's uid and
                // nickname.
                MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().addAddFriendBeRejectAlarm(user_uid, nickname);
            }

            /***************************** 以下为音/视频（包括实时音/视频对讲）结构化系统消息定义 ***********************************/
            /** 视频/语音结束指令 */
            else if (typeu == 14) {
                // The sender uid is used only in the log. If a call screen is open, it shows the
                // partner-left hint and then finishes. The voice end command (35) takes the same
                // path.
                String fromUid = MessageHelper.pareseVideoAndVoice$EndChatting_from$a(dataContent);

                // The current call screen is looked up again for each packet. Null means no call
                // screen is open, so the command is only logged.
                IVideoActivity ac = MyApplication.getInstance2().getIMClientManager().getCurrentVideoChattingActivity();
                if (ac != null) {
                    ac.showHint(context.getString(R.string.partnet_exit_talk), true);
                    ac.finish();
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的视频聊天：结束本次音视频聊天指令.");
                }
            }
            /** 视频/语音切换为纯音频聊天的指令 */
            else if (typeu == 15) {
                // The switch to voice only takes effect only on an open call screen. Otherwise the
                // command is logged and dropped.
                String fromUid = MessageHelper.pareseVideoAndVoice$SwitchToVoiceOnly_from$a(dataContent);

                IVideoActivity ac = MyApplication.getInstance2().getIMClientManager().getCurrentVideoChattingActivity();
                if (ac != null) {
                    ac.switchToVoiceOnly(true);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的视频聊天：切换到纯音频聊天模式.");
                }
            }
            /** 视频/语音切换回音视频聊天的指令 */
            else if (typeu == 16) {
                // This is the reverse of the voice-only switch and has the same open-screen
                // condition.
                String fromUid = MessageHelper.pareseVideoAndVoice$SwitchToVoiceAndVideo_from$a(dataContent);

                IVideoActivity ac = MyApplication.getInstance2().getIMClientManager().getCurrentVideoChattingActivity();
                if (ac != null) {
                    ac.switchToVoiceAndVideo(true);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的视频聊天：切换回音视频聊天模式.");
                }
            }

            /** 实时视频消息接受 发送來的实时视频请求的ACCEPT */
            else if (typeu == 19) {
                // Accept is delegated to processVideoChatRequest_forAccept, which ignores a null
                // uid and sends 1 to videoCallOutObserver.
                String fromUid = MessageHelper.pareseVideoAndVoiceRequest$Accept_to$a(dataContent);
                processVideoChatRequest_forAccept(fromUid);
            }
            /** 实时视频消息接受 发送來的实时视频请求的REJECT*/
            else if (typeu == 20) {
                // This marker goes to standard output rather than through Log, and it carries no
                // packet data.
                System.out.println("NTMD:\u6536\u5230\u62d2\u7edd\u4e86\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                // On reject, videoCallOutObserver receives 0, while the accept path sends 1. The
                // same observer tells the two outcomes apart by this Integer.
                String fromUid = MessageHelper.pareseVideoAndVoiceRequest$Reject_to$a(dataContent);
                if (videoCallOutObserver != null) {
                    videoCallOutObserver.update(null, 0);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的拒绝视频聊天请求，但videoCallOutObserver==null，无法进入视频聊天!");
                }
            }
            /** 实时视频消息接受 发送來的实时视频请求 */
            else if (typeu == 17) {
                // A video request uses the callback's userid rather than parsing the payload. A
                // registered observer gets an Intent; otherwise a notification shows the nickname,
                // or a null(uid) fallback when the sender is not in the roster.
                if (userid != null) {
                    if (viodeoChatRequestObserver != null) {
                        // The Intent only carries the friendUserID and dataContent extras to the
                        // observer. It is not started here.
                        Intent intent = new Intent();
                        intent.putExtra("friendUserID", userid);
                        intent.putExtra("dataContent", dataContent);

                        // The Observable argument is null here, as in the other call observers, so
                        // receivers must rely on the second argument alone.
                        viodeoChatRequestObserver.update(null, intent);
                    } else {
                        // 获取发送这个邀请的好友信息
                        RosterElementEntity requestRosterElement = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(userid);
                        // 弹出系统通知栏消息
                        NotificationPromptHelper.showVoiceAndVideoRequestNotivication(context, userid, (requestRosterElement != null ? requestRosterElement.getNickname() : "null(" + userid + ")"));
                    }
                }
                // 服务器传过来的UID居然是null（这种情况肯定不正常）
                else {
                    // A missing userid produces only a warning. No observer or notification is
                    // triggered.
                    Log.w(TAG, "收到了好友的视频聊天请求，但传过来的UID=" + userid + "," + "这中间肯定出错了！");
                }
            }
            /** 实时视频消息接受 发送來的取消实时视频请求的指令 */
            else if (typeu == 18) {
                // On abort, videoCallComeObserver receives the parsed uid String, while the voice
                // abort below passes 0 instead.
                String fromUid = MessageHelper.pareseVideoAndVoiceRequest$Abort_from$a(dataContent);
                // 收到了对方取消实时视频请求
                if (videoCallComeObserver != null) {
                    videoCallComeObserver.update(null, fromUid);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的取消视频聊天请求，但videoCallOutObserver==null，无法通知上层界面!");
                }
            }

            /** 实时语音结束指令 */
            else if (typeu == 35) {
                // The voice end command shares the IVideoActivity lookup with video calls. Only
                // the parser differs from the video end branch.
                String fromUid = RealTimeVoiceMessageHelper.pareseRealTimeVoice$EndChatting_from$a(dataContent);

                IVideoActivity ac = MyApplication.getInstance2().getIMClientManager().getCurrentVideoChattingActivity();
                if (ac != null) {
                    ac.showHint(context.getString(R.string.partnet_exit_talk), true);
                    ac.finish();
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的实时语音聊天：结束本次实时语音聊天指令.");
                }
            }
            /** 实时视频消息接受 发送來的实时语音请求的REJECT*/
            else if (typeu == RealTimeVoiceMessageHelper.TYPEU_REJECT) {
                // The TYPEU_* constants are compared after the literal codes in this if-else
                // chain, so if one of them ever equalled an earlier literal, that earlier branch
                // would take the packet.
                String fromUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Reject_to$a(dataContent);
                // realTimeVoiceCallOutObserver receives 0 on reject and 1 on accept.
                if (realTimeVoiceCallOutObserver != null) {
                    realTimeVoiceCallOutObserver.update(null, 0);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的同意实时语音聊天请求，但realTimeVoiceCallOutObserver==null，无法进入实时语音聊天!");
                }
            }
            /** 实时语音消息接受 发送來的实时语音请求 */
            else if (typeu == RealTimeVoiceMessageHelper.TYPEU_REQUEST) {
                // Unlike the video request, the voice request parses its uid from the payload. The
                // target is chosen in order: the in-chat observer, then the not-in-chat observer,
                // then a system notification.
                String fromUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Requestting_from$a(dataContent);

                if (fromUid != null) {
                    if (realTimeVoiceChatRequestObserver != null) {
                        realTimeVoiceChatRequestObserver.update(null, fromUid);
                    } else {
                        // This observer is consulted only when no in-chat observer is set, so
                        // exactly one target handles each request.
                        if (realTimeVoiceChatRequestForNotIntChatUIObserver != null) {
                            realTimeVoiceChatRequestForNotIntChatUIObserver.update(null, fromUid);
                        } else {
                            // 获取发送这个邀请的好友信息
                            RosterElementEntity requestRosterElement = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(fromUid);
                            // 弹出系统通知栏消息
                            NotificationPromptHelper.showRealTimeVoiceRequestNotivication(context, fromUid, (requestRosterElement != null ? requestRosterElement.getNickname() : "null(" + fromUid + ")"));
                        }
                    }
                }
                // 服务器传过来的UID居然是null（这种情况肯定不正常）
                else {
                    // A null uid produces only a warning. Neither observer is notified.
                    Log.w(TAG, "收到了好友的实时语音聊天请求，但传过来的UID=" + fromUid + "," + "这中间肯定出错了！");
                }
            }
            /** 实时语音消息接受 发送來的取消实时语音请求指令 */
            else if (typeu == RealTimeVoiceMessageHelper.TYPEU_ABORT) {
                // On voice abort, the observer receives 0 rather than the sender's uid.
                String fromUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Abort_from$a(dataContent);
                // 收到了对方取消实时语音请求
                if (realTimeVoiceCallComeObserver != null) {
                    realTimeVoiceCallComeObserver.update(null, 0);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的取消实时语音聊天请求，但realTimeVoiceCallComeObserver==null，无法通知上层界面!");
                }
            }
            /** 发起方收到用户同意实时语音对讲时的数据包通知 */
            else if (typeu == RealTimeVoiceMessageHelper.TYPEU_ACCEPT) {
                // Accept notifies the call-out observer with 1 inline, without the null-uid check
                // that processRealTimeVoiceInteractProtocal_forAccept performs.
                String fromUid = RealTimeVoiceMessageHelper.pareseRealTimeVoiceRequest$Abort_from$a(dataContent);
                if (realTimeVoiceCallOutObserver != null) {
                    realTimeVoiceCallOutObserver.update(null, 1);
                } else {
                    Log.d(TAG, "收到了来自" + fromUid + "的取消实时语音聊天请求，但realTimeVoiceCallComeObserver==null，无法通知上层界面!");
                }
            }


            /**************************** 以下为“聊天消息”类指令处理 *****************************/
            /** 收到一对一聊天消息（此消息为普通聊天类消息） */
            else if (typeu == 3) {
                // The sender is looked up by the callback's userid through getFriendInfoByUserId.
                // rm may be null, and every branch that reads it checks for null first. For
                // example, a text packet (ty 0) whose F field equals the local uid goes to the
                // outgoing path, stored under rm.getT().
                RosterElementEntity friendInfo = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUserId(userid);
                MsgBodyRoot rm = MsgBodyRoot.parseFromSender(dataContent);

                // 好友在好友列表中
                if (friendInfo != null) {
                    // 礼物消息
                    if (rm != null && rm.getTy() == 3) {
                        // For gifts, the message is stored as incoming first. The gift metadata is
                        // then refreshed asynchronously, and the gift observers hear about it only
                        // after that finishes.
                        final String giftIdent = rm.getM();
                        ChatDataHelper.addChatMessageData_incoming(context, friendInfo, dataContent, 0, true, true, addMessagesObserver);

                        // If the package meta is not loaded yet, it is loaded and the observers
                        // are told without receivedNewGift being called. If it is already loaded,
                        // the gift catalogue is loaded and the gift is added to the package first.
                        final GiftInPackageMeta gim = GiftsProvider.getIntance().getGiftInPackageMeta(false, context);
                        if (!gim.isHasLoaded()) {
                            new GiftsProvider.LoadGiftInPackageMetaAsyncTask(context).setShowProgress(false).execute(gim, new Observer() {
                                @Override
                                public void update(Observable observable, Object data) {
                                    if (receivedGiftObserverForGiftToolsUI != null) {
                                        // Both gift observers get the same two-element array,
                                        // holding the gift id and the package meta. Each observer
                                        // is optional and checked for null on its own.
                                        receivedGiftObserverForGiftToolsUI.update(observable, new Object[]{giftIdent, gim});
                                    }
                                    if (receivedGiftObserverForCommonUI != null) {
                                        receivedGiftObserverForCommonUI.update(observable, new Object[]{giftIdent, gim});
                                    }
                                }
                            });
                        } else {
                            // The callback casts its data to GiftsMeta, looks up the received gift
                            // by its id and records it in the already-loaded package before
                            // notifying.
                            new GiftsProvider.LoadGiftsMetaAsyncTask(context).setShowProgress(false).execute(GiftsProvider.getIntance().getGiftsMeta(false), new Observer() {
                                @Override
                                public void update(Observable observable, Object data) {
                                    GiftsMeta giftMeta = (GiftsMeta) data;
                                    Gift g = giftMeta.getGift(giftIdent);
                                    gim.receivedNewGift(g);


                                    if (receivedGiftObserverForGiftToolsUI != null) {
                                        receivedGiftObserverForGiftToolsUI.update(observable, new Object[]{giftIdent, gim});
                                    }
                                    if (receivedGiftObserverForCommonUI != null) {
                                        receivedGiftObserverForCommonUI.update(observable, new Object[]{giftIdent, gim});
                                    }
                                }
                            });
                        }
                    }
                    // 如果是我自已发送的消息则按“发送”时的方式去处理本地聊天记录
                    else if (rm != null && rm.getF().equals(MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid())) {
                        // A message whose sender is the local user is stored as outgoing under the
                        // target uid rm.getT(). buildMessageByType returns null for unlisted
                        // types, and that value is passed on as is.
                        com.renvovan.rainbowchat.logic.chat_root.meta.Message msg = buildMessageByType(rm.getTy(), rm);
                        ChatDataHelper.addChatMessageData_outgoing(context, rm.getT(), msg);
                    }
                    // 对方发送过来的消息则按“接收”时的方式去处理本地聊天记录
                    else {
                        // Any other message from a known friend, including one with a null rm, is
                        // stored as incoming with timestamp 0 and the shared addMessagesObserver.
                        ChatDataHelper.addChatMessageData_incoming(context, friendInfo, dataContent, 0, true, true, addMessagesObserver);
                    }
                }
                // 陌生人（即不在好友列表中）
                else {
                    // 如果是我自已发送的消息则按“发送”时的方式去处理本地聊天记录
                    if (rm != null && rm.getF().equals(MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid())) {
                        // A stranger packet sent by the local user is stored as outgoing, then
                        // given a local chat alarm if the recipient is in the roster, and finally
                        // announced through addMessagesObserver.
                        com.renvovan.rainbowchat.logic.chat_root.meta.Message msg = buildMessageByType(rm.getTy(), rm);
                        ChatDataHelper.addChatMessageData_outgoing(context, rm.getT(), msg);

                        // The recipient is looked up by rm.getT(). When it is not in the roster,
                        // no alarm is added, but the message is still stored.
                        final RosterElementEntity rosterElementEntity = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUserId(rm.getT());
                        if (rosterElementEntity != null) {
                            MyApplication.getInstance(context).getIMClientManager().getAlarmsProvider().addChatMsgAlarmForLocal(context,
                                    rm.getT(), rosterElementEntity.getNickname(), rosterElementEntity.getUserAvatarFileName(), rm.getM(), rm.getTy());
                        }
                        // addMessagesObserver is static and may still be null before a screen
                        // registers it. Here it gets null for both arguments.
                        if (addMessagesObserver != null) {
                            addMessagesObserver.update(null, null);
                        }

                    }
                    // 对方发送过来的消息按“接收”时的方式去处理本地聊天记录
                    else {
                        /**
                         * 发送者还不在本地好友列表中时，异步从服务端拉取此人的信息，
                         * 放入好友列表后再保存这条聊天消息。
                         */
                        new AsyncTask<Object, Integer, DataFromServer>() {
                            // The sender's profile is fetched over HTTP in doInBackground, off the
                            // main thread. The parse and the save run in onPostExecute on the main
                            // thread, and userid is final so both can capture it.
                            @Override
                            protected DataFromServer doInBackground(Object... params) {
                                // The request is keyed by the callback's userid, not by any field
                                // of the parsed message.
                                return HttpRestHelper.submitGetFriendInfoToServer(false, "", userid);
                            }

                            @Override
                            protected void onPostExecute(DataFromServer result) {
                                // A null response or a null return value ends the task silently,
                                // and the chat message is then not stored.
                                if (result != null && result.getReturnValue() != null) {
                                    RosterElementEntity fData = HttpRestHelper.parseGetFriendInfoFromServer((String) result.getReturnValue());
                                    if (fData != null) {
                                        if (fData != null) {
                                            // The roster is checked again by the parsed uid before
                                            // putFriend, so a sender added by another packet while
                                            // the request was in flight is not put twice.
                                            RosterElementEntity rosterElement = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(fData.getUser_uid());
                                            if (rosterElement == null) {
                                                MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().putFriend(fData);
                                            }

                                            /** 保存一对一聊天消息 */
                                            ChatDataHelper.addChatMessageData_incoming(context, fData, dataContent, 0, true, true, addMessagesObserver);
                                        }
                                    }
                                }
                            }
                        }.execute();
                    }

                    // This warning runs after either stranger sub-branch, including the one that
                    // schedules the fetch, so it is logged before that task completes.
                    Log.w(TAG, "来自userid=" + userid + "的一对一聊天消息虽收到，但此此人不在好友列表中，本条消息处将被忽略！");
                }
            } else {
                // An unrecognised typeu gets only an error log. No other state changes.
                Log.e(TAG, "【非法】来自" + userid + "的未定义typeu=" + typeu + "数据包，无法继续处理，请核实协议定义！！！");
            }
        } catch (Exception e) {
            // The exception is logged with its stack trace, and the remaining steps of the failing
            // branch are skipped.
            Log.w(TAG, e);
        }
    }

    /**
     * 根据云端下发的一对一聊天消息中的“消息类型”来创建本地聊天记录对象.
     *
     * @param ty  消息类型
     * @param rm  消息中收到的消息内容
     * @return 返回本地聊天记录对象，不支持的类型返回null
     */
    public static com.renvovan.rainbowchat.logic.chat_root.meta.Message buildMessageByType(int ty, MsgBodyRoot rm) {
        // Text (0) uses the outgoing factory with M and F. Image (1), file (5), contact (7) and
        // location (8) use the incoming factories with F, the fixed name literal and 0. File,
        // contact and location first read M as JSON. For example, ty 7 turns M into a ContactMeta
        // through Gson.
        switch (ty) {
            // 文本
            case 0:
                return MessageExt.createChatMsgEntity_OUTGO_TEXT(rm.getM(), rm.getF());
            // 图片
            case 1:
                return MessageExt.createChatMsgEntity_INCOME_IMAGE(rm.getF(), "我", rm.getM(), 0);
            // 文件
            case 5:
                // Gson throws on malformed JSON in M. When called from onRecieveMessage, the outer
                // catch then drops the packet.
                return MessageExt.createChatMsgEntity_INCOME_FILE(rm.getF(), "我", new Gson().fromJson(rm.getM(), FileMeta.class), 0);
            // 名片
            case 7:
                return MessageExt.createChatMsgEntity_INCOME_CONTACT(rm.getF(), "我", new Gson().fromJson(rm.getM(), ContactMeta.class), 0);
            // 位置
            case 8:
                return MessageExt.createChatMsgEntity_INCOME_LOCATION(rm.getF(), "我", new Gson().fromJson(rm.getM(), LocationMeta.class), 0);
            // Any other type, gifts (3) included, yields null, and callers pass that null on
            // unchanged.
            default:
                return null;
        }
    }

    /**
     * 手动调用ChatDataHelper方法，并传入本类的消息观察者.
     *
     * @param context
     * @param fromFriend
     * @param dataContent
     * @param pi
     * @param isNeedUpdateLastChatInfoToList
     * @param isNeedPlaySoundAlert
     * @param type
     */
    public static void addChatMessageData_incoming(Context context, RosterElementEntity fromFriend, String dataContent, long timeStamp, boolean playPromt, boolean showNotification, int type) {
        // This static form injects the shared addMessagesObserver, so callers without a listener
        // instance still notify the screen that registered it.
        ChatDataHelper.addChatMessageData_incoming(context, fromFriend, dataContent, timeStamp, playPromt, showNotification, type, addMessagesObserver);
    }

    /**
     * 收到服务端返回的错误信息时的回调方法。<br>
     *
     * @param errorCode
     * @param errorMsg
     */
    @Override
    public void onErrorResponse(int errorCode, String errorMsg) {
        // Server error responses are only logged. No observer is told and no state changes.
        Log.e(TAG, "收到了服务端返回的错误信息：" + "errorCode=" + errorCode + ", errorMsg=" + errorMsg);
    }

    /**
     * 发起方处理收到接受方同意时的控制消息。
     *
     * @param fromUid 消息发送方的UID
     */
    private void processRealTimeVoiceInteractProtocal_forAccept(String fromUid) {
        // A null uid is ignored silently, so no observer is notified.
        if (fromUid == null)
            return;

        // Argument 1 means accepted. The same observer receives 0 from the voice reject branch.
        if (realTimeVoiceCallOutObserver != null) {
            realTimeVoiceCallOutObserver.update(null, 1);
        } else {
            Log.d(TAG, "收到了来自" + fromUid + "的同意实时语音聊天请求，但realTimeVoiceCallOutObserver==null，无法进入实时语音聊天!");
        }
    }

    /**
     * 发起方处理收到接受方同意时的控制消息。
     *
     * @param fromUid 消息发送方的UID
     */
    private void processVideoChatRequest_forAccept(String fromUid) {
        // A null uid is ignored silently, so videoCallOutObserver is not notified.
        if (fromUid == null)
            return;

        // videoCallOutObserver receives 1 here and 0 from the video reject branch.
        if (videoCallOutObserver != null) {
            videoCallOutObserver.update(null, 1);
        } else {
            Log.d(TAG, "收到了来自" + fromUid + "的同意视频聊天请求，但videoCallOutObserver==null，无法进入视频聊天!");
        }
    }


    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs this
     * listener, because field initializers run in the constructor, so that thread must have a
     * Looper.
     */
    private Handler vvEventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Bundle.getLong returns 0 when the key is absent, and 0 is treated below as a missing
            // account. The detail byte array put in by onReceiveEvent is not read.
            long fromAccount = msg.getData().getLong("fromAccount");
            // Only what values 1 (video accept) and 2 (voice accept) are handled. Any other value
            // is ignored.
            switch (msg.what) {
                /**
                 * 对方同意了你的实时视频聊天呼叫请求
                 */
                case 1: {
                    // This marker goes to standard output rather than through Log, and it carries
                    // no event data.
                    System.out.println("NTMD:2\u540c\u610f\u4e86\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
                    Log.d(TAG, "《VV》《VEDEO》收到来自" + fromAccount + "的实时视频聊天\"同意\"指令。。。");

                    // A non-zero account is turned into its decimal string, so 123 becomes "123",
                    // before the shared accept processor runs.
                    if (fromAccount != 0) {
                        String fromAccountAsString = String.valueOf(fromAccount);
                        // 处理同意后的控制逻辑
                        processVideoChatRequest_forAccept(fromAccountAsString);
                    } else {
                        Log.e(TAG, "《VV》《VEDEO》收到来自" + fromAccount + "的实时视频聊天\"同意\"指令，可是fromAccount=0！");
                    }
                    break;
                }

                /**
                 * 对方同意了你的实时语音对讲呼叫请求
                 */
                case 2: {
                    Log.d(TAG, "《VV》《VOICE》收到来自" + fromAccount + "的实时语音聊天\"同意\"指令。。。");

                    // 处理同意后的控制逻辑
                    if (fromAccount != 0) {
                        // Same conversion as the video case. A zero account is logged as an error
                        // and no observer is notified.
                        processRealTimeVoiceInteractProtocal_forAccept(String.valueOf(fromAccount));
                    } else {
                        Log.e(TAG, "《VV》《VOICE》收到来自" + fromAccount + "的实时语音聊天\"同意\"指令，可是fromAccount=0！");
                    }
                    break;
                }
            }
        }
    };

    /**
     * When this observer is set, a kick-out packet first logs out of the IM server and then
     * notifies it with 0.
     */
    public Observer getLoginOutCallOutObserver() {
        return LoginCallOutObserver;
    }

    public void setLoginOutCallOutObserver(Observer loginOutCallOutObserver) {
        this.LoginCallOutObserver = loginOutCallOutObserver;
    }

    public Observer getViodeoChatRequestObserver() {
        return viodeoChatRequestObserver;
    }

    /**
     * This observer receives an Intent carrying friendUserID and dataContent for each incoming
     * video request.
     */
    public void setViodeoChatRequestObserver(Observer viodeoChatRequestObserver) {
        this.viodeoChatRequestObserver = viodeoChatRequestObserver;
    }

    public Observer getRealTimeVoiceChatRequestForNotIntChatUIObserver() {
        return realTimeVoiceChatRequestForNotIntChatUIObserver;
    }

    /**
     * This fallback observer is used only while the in-chat voice request observer is null.
     */
    public void setRealTimeVoiceChatRequestForNotIntChatUIObserver(Observer realTimeVoiceChatRequestForNotIntChatUIObserver) {
        this.realTimeVoiceChatRequestForNotIntChatUIObserver = realTimeVoiceChatRequestForNotIntChatUIObserver;
    }

    public Observer getRealTimeVoiceChatRequestObserver() {
        return realTimeVoiceChatRequestObserver;
    }

    /**
     * When set, this observer takes priority for incoming voice requests and receives the caller's
     * uid String.
     */
    public void setRealTimeVoiceChatRequestObserver(Observer realTimeVoiceChatRequestObserver) {
        this.realTimeVoiceChatRequestObserver = realTimeVoiceChatRequestObserver;
    }

    public Observer getAddMessagesObserver() {
        return addMessagesObserver;
    }

    /**
     * Writes the static field, so setting it through any instance replaces the observer for all
     * instances and for the static helper.
     */
    public void setAddMessagesObserver(Observer addMessagesObserver) {
        ChatMessageEventListener.addMessagesObserver = addMessagesObserver;
    }

    public Observer getVideoCallOutObserver() {
        return videoCallOutObserver;
    }

    /**
     * The video call-out observer receives Integer 1 on accept and 0 on reject.
     */
    public void setVideoCallOutObserver(Observer videoCallOutObserver) {
        this.videoCallOutObserver = videoCallOutObserver;
    }

    public Observer getVideoCallComeObserver() {
        return videoCallComeObserver;
    }

    /**
     * The video call-come observer receives the aborting caller's uid as a String.
     */
    public void setVideoCallComeObserver(Observer videoCallComeObserver) {
        this.videoCallComeObserver = videoCallComeObserver;
    }

    public Observer getRealTimeVoiceCallOutObserver() {
        return realTimeVoiceCallOutObserver;
    }

    /**
     * The voice call-out observer receives Integer 1 on accept and 0 on reject.
     */
    public void setRealTimeVoiceCallOutObserver(Observer realTimeVoiceCallOutObserver) {
        this.realTimeVoiceCallOutObserver = realTimeVoiceCallOutObserver;
    }

    public Observer getRealTimeVoiceCallComeObserver() {
        return realTimeVoiceCallComeObserver;
    }

    /**
     * The voice call-come observer receives Integer 0 when the caller aborts.
     */
    public void setRealTimeVoiceCallComeObserver(Observer realTimeVoiceCallComeObserver) {
        this.realTimeVoiceCallComeObserver = realTimeVoiceCallComeObserver;
    }

    public Observer getReceivedGiftObserverForGiftToolsUI() {
        return receivedGiftObserverForGiftToolsUI;
    }

    /**
     * The gift toolbar observer receives an Object array holding the gift id and the
     * GiftInPackageMeta.
     */
    public void setReceivedGiftObserverForGiftToolsUI(
            Observer receivedGiftObserverForGiftToolsUI) {
        this.receivedGiftObserverForGiftToolsUI = receivedGiftObserverForGiftToolsUI;
    }

    public Observer getReceivedGiftObserverForCommonUI() {
        return receivedGiftObserverForCommonUI;
    }

    /**
     * The common chat UI observer gets the same gift id and package meta array as the toolbar
     * observer.
     */
    public void setReceivedGiftObserverForCommonUI(
            Observer receivedGiftObserverForCommonUI) {
        this.receivedGiftObserverForCommonUI = receivedGiftObserverForCommonUI;
    }


    /**
     * SDK events are not handled inline. The event code, account and payload are packed into a
     * Message and queued to vvEventHandler, so handling runs on that handler's thread.
     */
    @Override
    public void onReceiveEvent(final int what, long fromAccount, byte[] returnValue) {
        Message returnMsg = new Message();
        returnMsg.what = what;
        Bundle bundle = new Bundle();
        bundle.putLong("fromAccount", fromAccount);
        bundle.putByteArray("detail", returnValue);
        returnMsg.setData(bundle);
        // sendMessage only queues the Message. The accept processors run later, when the handler's
        // Looper delivers it.
        vvEventHandler.sendMessage(returnMsg);
    }


}
