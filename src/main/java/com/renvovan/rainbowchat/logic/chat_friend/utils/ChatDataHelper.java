package com.renvovan.rainbowchat.logic.chat_friend.utils;

import android.content.Context;

import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.meta.MessageExt;
import com.renvovan.rainbowchat.logic.chat_root.utils.NotificationPromptHelper;
import com.renvovan.rainbowchat.logic.chat_root.utils.PromtHelper;

import java.util.Observer;

/**
 * 与聊天相关的数据的辅助类。
 *
 */
public class ChatDataHelper
{
    private static final String TAG = ChatDataHelper.class.getSimpleName();

    /**
     * 在聊天界面上添加一条收到的消息json解析而生成的聊天数据到本地缓存中。
     * <p>
     * 本方法可用于消息内容是任何消息类型时！
     *
     * @param c
     * @param messageContextJSON json格式的聊天消息，从中解析出消息内容和消息类型
     * @param showNotification
     */
    public static void addChatMessageData_incoming(Context c, RosterElementEntity friendInfo, String messageContextJSON, long timeStamp, boolean playPromt, boolean showNotification, Observer chatUIDataNotifyObs)
    {
        // The JSON supplies both the message body and the message type. Everything else is done by
        // the overload.
        MsgBodyRoot bodyRoot = MsgBodyRoot.parseFromSender(messageContextJSON);
        addChatMessageData_incoming(c, friendInfo, bodyRoot.getM(), timeStamp, playPromt, showNotification, bodyRoot.getTy(), chatUIDataNotifyObs);
    }

    /**
     * 在聊天界面上添加一条收到的消息json解析而生成的聊天数据到本地缓存中。
     * <p>
     * 本方法可用于消息内容是任何消息类型时！
     *
     * @param c
     * @param showNotification
     */
    public static void addChatMessageData_incoming(Context c, RosterElementEntity friendInfo, String messageContent, long timeStamp, boolean playPromt, boolean showNotification, int ty, Observer chatUIDataNotifyObs)
    {
        // 当可以取得用户信息时
        if(friendInfo != null)
        {
            // 准备好Message对像
            Message fm = MessageExt.prepareChatMessageData_incoming(friendInfo.getUser_uid(), friendInfo.getNickname(), messageContent, c, timeStamp, ty);
            // 加到本地聊天缓存中
            MyApplication.getInstance(c).getIMClientManager().getMessagesProvider().putMessage(c, friendInfo.getUser_uid(), fm);
        }

        // 如果要求播放消息提示
        if(playPromt)
            // 播放提示
            PromtHelper.messagePromt(c);

        // 消息内容的预览文本（用于消息通知和提醒）
        String promtMsgContent = MessageExt.parseMessageContentPreview(c, messageContent, ty);

        // This is the increment for the unread counter. It is 0 when the chat with this friend is
        // the one currently in front, otherwise 1.
        int flagNumToAdd = 0;
        // 如果用户当前已经是在与该好友的聊天界面中，则不增加未读消息数
        if(MyApplication.getInstance(c).getIMClientManager().getCurrentFrontChattingUserUID() != null
                && MyApplication.getInstance(c).getIMClientManager().getCurrentFrontChattingUserUID().equals(friendInfo.getUser_uid()))
        {
            flagNumToAdd = 0;
        }
        else
        {
            // A status-bar notification appears only if showNotification is true and this friend's
            // chat is not in front. The alarm entry below is added either way.
            flagNumToAdd = 1;
            // 在系统状态栏中显示消息通知
            if(showNotification)
                NotificationPromptHelper.showRecievedFriendMessageNotivication(c, friendInfo.getUser_uid(), friendInfo.getNickname(), promtMsgContent);
        }

        // 增加消息数据到“智能消息提醒”缓存中
        MyApplication.getInstance(c).getIMClientManager().getAlarmsProvider().addChatMessageAlarm(c, friendInfo.getUser_uid(), friendInfo.getNickname(), friendInfo.getUserAvatarFileName(), promtMsgContent, flagNumToAdd);

        // The observer is called with (null, null) only as a refresh signal, after both the
        // message cache and the alarms are updated.
        if(chatUIDataNotifyObs != null)
            chatUIDataNotifyObs.update(null, null);
    }

    /**
     * 在聊天界面上添加一条自已发出的消息到本地缓存中。
     *
     * @param c
     * @param friendUID 聊天消息的目标（即加到这里面）
     * @param msg 准备加进去的实体对像
     * @return
     */
    public static Message addChatMessageData_outgoing(Context c, String friendUID, Message msg)
    {
        // 加到本地聊天缓存中
        MyApplication.getInstance(c).getIMClientManager().getMessagesProvider().putMessage(c, friendUID, msg);
        // Returns the same instance it was given, so callers can keep using it.
        return msg;
    }
}
