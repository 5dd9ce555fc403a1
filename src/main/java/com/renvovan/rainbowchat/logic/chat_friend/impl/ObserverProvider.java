/*
 * Observer implementations for incoming IM events: a received gift, a real-time voice request, a
 * voice request that should open the chat screen, a friend's online status change, and a video
 * call request. Each nested class is independent and keeps only the Activity and views handed to
 * its constructor. Its update method casts the notification argument to the shape it expects: an
 * Object[], a UID String, a String[] or an Intent. The voice and video observers first check
 * app-wide busy flags on VoiceCallComeDialog, RealTimeVoiceWrapper and VideoActivityNew. Only then
 * do they show call UI, and they read friend and local-user data through
 * MyApplication.getInstance2().
 */
package com.renvovan.rainbowchat.logic.chat_friend.impl;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_friend.gift.GiftsProvider;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.Gift;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftInPackageMeta;
import com.renvovan.rainbowchat.logic.chat_friend.gift.meta.GiftsMeta;
import com.renvovan.rainbowchat.logic.chat_friend.utils.RealTimeVoiceMessageHelper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.IRealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.RealTimeVoiceWrapper;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoActivityNew;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VoiceCallComeDialog;
import com.renvovan.rainbowchat.utils.IntentFactory;

import java.text.MessageFormat;
import java.util.Observable;
import java.util.Observer;

/**
 * 集成了针对各种情景的Observer即时消息监听器实现。
 */
public class ObserverProvider
{
    /**
     * Expects the argument as an Object[] whose element 0 is the gift identifier String and
     * element 1 is its GiftInPackageMeta. It shows a toast only once the gift's details are loaded
     * asynchronously.
     */
    public static class ReceivedGiftObserverForCommonUI implements Observer
    {
        private Activity activity = null;

        public ReceivedGiftObserverForCommonUI(Activity a){
            this.activity = a;
        }

        @Override
        public void update(Observable o, Object arg)
        {
            Object[] argArray = (Object[])arg;
            final String _giftIdent = (String)argArray[0];
            // 本次收到的礼品的“包装”元数据信息
            GiftInPackageMeta giftInPackageMeta = (GiftInPackageMeta)argArray[1];

            // 从系统当前可用的礼品中取得礼品的详细信息
            new GiftsProvider.LoadGiftsMetaAsyncTask(activity).setShowProgress(false)
                    .execute(GiftsProvider.getIntance().getGiftsMeta(false), new Observer()
            {
                // Called by LoadGiftsMetaAsyncTask with the loaded GiftsMeta as arg; the gift is
                // looked up by the identifier captured from the outer call.
                @Override
                public void update(Observable o, Object arg) {
                    // 从本次获取到的所有列表中找到发过来的礼品
                    Gift g = ((GiftsMeta)arg).getGift(_giftIdent);
                    // An identifier missing from the current gift list produces no toast and no
                    // error.
                    if(g != null)
                    {
                        // The gift name and price are the first and second MessageFormat arguments
                        // of the localized hint.
                        WidgetUtils.showToast(activity
                                , MessageFormat.format(activity.getString(R.string.chatting_gift_received_hint), g.getGift_name(), g.getPrice())
                                , WidgetUtils.ToastType.OK);
                    }
                }
            });
        }
    }

    /**
     * 收到对方“实时语音”聊天请求时的监听器实现。
     *
     */
    public static class RealTimeVoiceChatRequestObserver implements Observer
    {
        private static final String TAG = RealTimeVoiceChatRequestObserver.class.getSimpleName();

        /** 用户在本监听器实例中的activity环境对像的引用 */
        private Activity activity = null;

        /**
         * Held so update can tell whether a voice session is already running and can start or stop
         * that session from the incoming-call dialog.
         */
        private IRealTimeVoiceWrapper realTimeVoiceWrapper = null;

        private ViewGroup layoutOfRealTimeVoiceOpr = null;

        /**
         *
         * @param activity
         * @param layoutOfRealTimeVoiceOpr “实时语音聊天中 -- 控制条”的ViewGroup引用，接受请求后会被隐藏
         * @param realTimeVoiceWrapper 实时语音聊天包装对像的引用
         */
        public RealTimeVoiceChatRequestObserver(Activity activity, ViewGroup layoutOfRealTimeVoiceOpr, IRealTimeVoiceWrapper realTimeVoiceWrapper){
            this.activity = activity;
            this.layoutOfRealTimeVoiceOpr = layoutOfRealTimeVoiceOpr;
            this.realTimeVoiceWrapper = realTimeVoiceWrapper;
        }

        @Override
        public void update(Observable o, Object uid)
        {
            // Every branch below needs the Activity for toasts or dialogs, so a null Activity
            // drops the request.
            if(this.activity == null)
                return;
            // 表明收到一条聊天请求指令但本地又正在“被叫状态”（可以理解为请求指令重复了）
            if(VoiceCallComeDialog.isBeCalling())
            {
                WidgetUtils.showToast(activity, activity.getString(R.string.real_time_chat_be_request_from_notification_duplicate_be_calling), WidgetUtils.ToastType.WARN);
                return;
            }

            // The notification argument is the requesting user's UID as a String.
            String A_UID = (String)uid;
            // Returns null when the UID is not in the local friends list. That null empties the
            // nickname in the busy message and prevents the incoming-call dialog.
            RosterElementEntity friendRee = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(A_UID);

            // Checked after the duplicate-ringing test but before the friend test, so a non-friend
            // caller still triggers this busy dialog, just without a nickname.
            if(this.realTimeVoiceWrapper != null && this.realTimeVoiceWrapper.isTalking())
            {
                // 不可以打招呼，要提示“正忙”
                new AlertDialog.Builder(this.activity)
                        .setTitle(this.activity.getString(R.string.general_prompt))
                        .setMessage(MessageFormat.format(this.activity.getString(R.string.real_time_chat_request_at_real_time_voice_chating), friendRee!=null?(friendRee.getNickname() + " "):""))
                        .setPositiveButton(this.activity.getString(R.string.general_got_it), null)
                        .show();
                return;
            }

            System.out.println(">>>>A_UID=" + A_UID);
            // A_UID是好友不
            if(friendRee != null)
            {
                Log.i(TAG, "！接收到的视频请求用户的UID是：" + A_UID+",user_id="+friendRee.getUser_uid());

                // 显示“正在呼叫中对话框”
                VoiceCallComeDialog d = new VoiceCallComeDialog(this.activity, A_UID)
                {
                    @Override
                    protected void fireRejectExtra() {
                        super.fireRejectExtra();
                    }

                    @Override
                    protected void fireAcceptPreExtra() {
                        super.fireAcceptPreExtra();

                        // Runs before the accept message is sent, so the local voice session is
                        // already started when the caller learns of the acceptance.
                        RealTimeVoiceChatRequestObserver.this.realTimeVoiceWrapper.start(true, A_UID, -1);

                        // 通知对方已接受请求
                        RealTimeVoiceMessageHelper.sendVideoAndVoiceRequest$Accept_to$a(RealTimeVoiceChatRequestObserver.this.activity
                                , friendRee.getUser_uid(), MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid(), false, -1);
                    }

                    @Override
                    protected void fireAcceptExtra() {
                        super.fireAcceptExtra();
                        // After a successful accept, the real-time voice control bar passed to the
                        // constructor is hidden.
                        RealTimeVoiceChatRequestObserver.this.layoutOfRealTimeVoiceOpr.setVisibility(View.GONE);
                    }

                    @Override
                    protected void fireAcceptAndSendMesageButErrorExtra() {
                        super.fireAcceptAndSendMesageButErrorExtra();

                        // If sending the accept message failed, the session started in
                        // fireAcceptPreExtra is stopped without a confirmation prompt, and the
                        // control bar is hidden as on success.
                        RealTimeVoiceChatRequestObserver.this.realTimeVoiceWrapper.stopNoConfirm(false);
                        RealTimeVoiceChatRequestObserver.this.layoutOfRealTimeVoiceOpr.setVisibility(View.GONE);
                    }

                };
                // The dialog's isBeCalling state is what makes a later duplicate request take the
                // toast branch above.
                d.show();
            }
            else
            {
                // A caller not in the friends list gets only this log entry; no dialog is shown
                // and nothing is sent back.
                Log.w(TAG, "！接收到的实时语音聊天请求用户的UID是：" + A_UID + "，但他现在不在线，实时语音聊天取消！");
            }
        }
    }

    /**
     * 收到“对方发起实时语音聊天”指令时的打开聊天界面监听器实现。
     *
     */
    public static class RealTimeVoiceChatRequestForNotIntChatUIObserver implements Observer
    {
        /** 用户在本监听器实例中的activity环境对像的引用 */
        private Activity activity = null;

        public RealTimeVoiceChatRequestForNotIntChatUIObserver(Activity a){
            this.activity = a;
        }

        @Override
        public void update(Observable o, Object uid)
        {
            // The argument is the requesting user's UID as a String.
            String A_UID = (String)uid;
            if(this.activity != null)
            {
                // 打开与A_UID的聊天界面
                RosterElementEntity ree = MyApplication.getInstance2().getIMClientManager().getLocalUserInfo();
                // The chat screen is opened for the caller with no busy check. The intent also
                // carries the current time and the local user's UID and nickname, so
                // getLocalUserInfo must not be null here.
                this.activity.startActivity(IntentFactory.createChatIntent(this.activity, A_UID, true, System.currentTimeMillis(), ree.getUser_uid(), ree.getNickname(), ""));
                Log.e(getClass().getName(), "gotoFriendChatting___2");
            }
        }
    }

    /**
     * 好友“在线”状态变化的监听器实现（状态变化包括：离线->在线、在线->离线两种）。
     *
     */
    public static class FriendLiveStatusChangeObs implements Observer
    {
        /**
         * The argument must be a String[] of at least three elements: {nickname, status, uid}.
         * Status "1" calls fireOnline and "0" calls fireOffline. Any other value, or a null
         * argument, is ignored. Subclasses override the two no-op callbacks.
         */
        @Override
        public void update(Observable o, Object _data)
        {
            // Example: {"Tom", "1", "42"} calls fireOnline("Tom", "42"), and {"Tom", "0", "42"}
            // calls fireOffline("Tom", "42").
            if(_data != null)
            {
                // 参数数组中下标为1的元素表示好友的在线状态
                String[] friendInfo_ = (String[])_data;

                // 仅当好友是在线时
                if("1".equals(friendInfo_[1]))
                    FriendLiveStatusChangeObs.this.fireOnline(friendInfo_[0], friendInfo_[2]);
                else if("0".equals(friendInfo_[1]))
                    FriendLiveStatusChangeObs.this.fireOffline(friendInfo_[0], friendInfo_[2]);
            }
        }

        /**
         * 当好友离线时的回调方法。
         *
         * @param nickName 好友的呢称
         * @param uid 好友的UID
         */
        protected void fireOffline(String nickName, String uid) {}

        /**
         * 当好友上线时的回调方法。
         *
         * @param nickName 好友的呢称
         * @param uid 好友的UID
         */
        protected void fireOnline(String nickName, String uid) {}
    }

    /**
     * 收到对方“视频聊天”请求时的监听器实现。
     *
     */
    public static class ViodeoChatRequestObserver implements Observer
    {
        private static final String TAG = ViodeoChatRequestObserver.class.getSimpleName();

        /**
         * Used both as the context for busy dialogs and to launch the incoming-call screen, so it
         * must be non-null.
         */
        private Activity activity = null;

        public ViodeoChatRequestObserver(Activity a){
            this.activity = a;
        }

        @Override
        public void update(Observable o, Object _data)
        {
            // Defaults used when no Intent arrives: an empty caller UID and a remote camera
            // assumed present.
            String A_UID = "";
            boolean remoteSupportCameara = true;// 对方是否支持摄像头
            // _data为携带呼叫数据的Intent
            Intent intent = (Intent)_data;
            if(intent != null)
            {
                // 数据内容由对像发过来的呼叫数据中取得
                A_UID = intent.getStringExtra("friendUserID");
                // The "dataContent" extra carries the caller's device description; only the exact
                // value "android" marks the remote side as lacking a camera.
                String dataContent = intent.getStringExtra("dataContent");
                if (dataContent.equals("android"))
                {// 对方设备不支持摄像头
                    remoteSupportCameara = false;
                }
            }

            // Unlike the voice observer, a null result here does not stop the call. It only blanks
            // the nickname in the busy prompts, so non-friends can still reach the incoming-call
            // screen.
            RosterElementEntity friendInfo = MyApplication.getInstance2().getIMClientManager().getFriendsListProvider().getFriendInfoByUid(A_UID);

            System.out.println(">>>>A_UID=" + A_UID);

            // A running real-time voice session is checked before an active video chat. Either one
            // shows a "busy" prompt naming the caller and ends handling without launching the call
            // screen.
            if(RealTimeVoiceWrapper.isTalkingImpl())
            {
                // 不可以打招呼，要提示“正忙”
                new AlertDialog.Builder(this.activity)
                        .setTitle(this.activity.getString(R.string.general_prompt))
                        .setMessage(MessageFormat.format(this.activity.getString(R.string.video_chat_request_at_real_time_chating), friendInfo!=null?(friendInfo.getNickname() + " "):""))
                        .setPositiveButton(this.activity.getString(R.string.general_got_it), null)
                        .show();
                return;
            }

            // 如果视频聊天已经激活了，表明收到一条“对方请求视频聊天”指令但本地又正在“视频聊天中”
            if(VideoActivityNew.isChatting())
            {
                // 不可以打招呼，要提示“正忙”
                new AlertDialog.Builder(this.activity)
                        .setTitle(this.activity.getString(R.string.general_prompt))
                        .setMessage(MessageFormat.format(this.activity.getString(R.string.video_chat_request_at_video_chating), friendInfo!=null?(friendInfo.getNickname() + " "):""))
                        .setPositiveButton(this.activity.getString(R.string.general_got_it), null)
                        .show();
                return;
            }

            // Reached only when neither voice nor video is active; the incoming-call screen
            // receives the caller UID and the remote-camera flag derived above.
            this.activity.startActivity(IntentFactory.createVideoCallComeIntent(this.activity
                    , A_UID, remoteSupportCameara));
        }
    }
}
