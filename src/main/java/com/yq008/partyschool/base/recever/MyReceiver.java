/*
 * Receives JPush broadcasts and dispatches on the intent action. For custom messages and arriving
 * notifications, it parses the JSON extra and posts it on RxBus under an event tag chosen by the
 * payload's type field. When the user opens a notification, it restarts the app through LaunchAct
 * if the app process is not alive. Otherwise it starts the activity matching the type, and the set
 * of handled types differs between background and foreground. Malformed JSON is caught and
 * printed, so such a message opens or posts nothing.
 */
package com.yq008.partyschool.base.recever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.launch.LaunchAct;
import com.yq008.partyschool.base.ui.worker.office.detail.notice.NoticeDetail;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Payload type value for team messages; it is only acted on when a notification is opened
     * while the app is in the foreground.
     */
    public static final String NOTICE_TYPE_TEAM = "3";

    /**
     * Payload type value that opens TabMainIndexAct and is passed on to it as the JpushType extra.
     */
    public static final String MESSAGE_PARTY = "party";
    /**
     * Payload type value for assistant conversations; a tapped notification opens
     * AssistantIndexAct, and otherwise the conversation is refreshed over RxBus.
     */
    public static final String MESSAGE_ASSISTANT_CONVERSATION = "1";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("xxxxx onReceive: " + intent.getStringExtra("cn.jpush.android.EXTRA"));
        Bundle bundle = intent.getExtras();
        // Registration and rich-push actions are recognised but take no action.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            // The bundle is read only for this log line; routing uses the JSON string extra.
            if (bundle != null) {
                Log.i("msg:" + bundle.getString("message") + " des:" + bundle.getString("description")
                        + " url:" + bundle.getString("url") + " type:" + bundle.getInt("type"));
            }
            Log.i("xxxx自定义消息: " + extra);
            try {
                // A non-JSON extra, or one without a type field, makes this throw, and the catch
                // below drops the message with nothing posted.
                JSONObject r = new JSONObject(extra);
                String type = r.getString("type");
                // Subscribers receive the raw JSON string; types other than PartySchoolCircle and
                // "1" are ignored.
                if (type.equals("PartySchoolCircle")) {
                    RxBus.get().post("PARTY_CIRCLE_TIP", extra);
                } else if (type.equals(MESSAGE_ASSISTANT_CONVERSATION)) {
                    RxBus.get().post("REFRESH_CONVERSATION_ASSISTANT_MESSAGE", extra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            Log.i("xxxx 接收到推送下来的通知: " + intent.getStringExtra("cn.jpush.android.MESSAGE") + ";extra=" + extra);
            try {
                // Routed exactly as in the custom-message branch, so a notification and a custom
                // message with the same type reach the same RxBus subscribers.
                JSONObject r = new JSONObject(extra);
                String type = r.getString("type");
                if (type.equals("PartySchoolCircle")) {
                    RxBus.get().post("PARTY_CIRCLE_TIP", extra);
                } else if (type.equals(MESSAGE_ASSISTANT_CONVERSATION)) {
                    RxBus.get().post("REFRESH_CONVERSATION_ASSISTANT_MESSAGE", extra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            String extra = intent.getStringExtra("cn.jpush.android.EXTRA");
            Log.i("xxxx 用户点击打开了通知: " + extra);
            try {
                JSONObject r = new JSONObject(extra);
                String type = r.getString("type");
                // If the app process is not alive, the app is restarted from LaunchAct and the
                // payload's type is not used.
                boolean isRun = AppHelper.getInstance().isAppAlive(context, context.getPackageName());
                if (!isRun) {
                    Log.i("xxxx 重新启动");
                    Intent launch = new Intent(context, LaunchAct.class);
                    // NEW_TASK is needed because a receiver context is not an activity context.
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(launch);
                } else {
                    boolean isAppBroughtToBackground = AppHelper.getInstance().isAppBroughtToBackground(context);
                    // In the background only party and assistant types open a page; a team type
                    // opens nothing and returns here.
                    if (isAppBroughtToBackground) {
                        Log.i("xxxx 后台运行");
                        if (type.equals(MESSAGE_PARTY)) {
                            Intent partyIntent = new Intent(context, TabMainIndexAct.class);
                            partyIntent.putExtra("JpushType", MESSAGE_PARTY);
                            // SINGLE_TOP reuses the activity if it is already on top of its task,
                            // delivering this intent through onNewIntent instead of creating a
                            // second copy.
                            partyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(partyIntent);
                        } else if (type.equals(MESSAGE_ASSISTANT_CONVERSATION)) {
                            Intent assistantIntent = new Intent(context, AssistantIndexAct.class);
                            assistantIntent.putExtra(Extra.messageType, type);
                            // optString gives an empty title rather than throwing when the field
                            // is missing.
                            assistantIntent.putExtra(Extra.pageTitle, r.optString("title"));
                            assistantIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(assistantIntent);
                        }
                        return;
                    } else {
                        Log.i("xxxx 前台运行");
                        if (type.equals(MESSAGE_PARTY)) {
                            Intent partyIntent = new Intent(context, TabMainIndexAct.class);
                            partyIntent.putExtra("JpushType", MESSAGE_PARTY);
                            partyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(partyIntent);
                        } else if (type.equals(MESSAGE_ASSISTANT_CONVERSATION)) {
                            Intent assistantIntent = new Intent(context, AssistantIndexAct.class);
                            assistantIntent.putExtra(Extra.messageType, type);
                            assistantIntent.putExtra(Extra.pageTitle, r.optString("title"));
                            assistantIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(assistantIntent);
                        } else if (type.equals(NOTICE_TYPE_TEAM)) {
                            Intent teamIntent;
                            // A missing team field throws inside this inner try, so no page starts
                            // and the outer handler is not reached.
                            try {
                                // Example: team_typeFlag "1" opens SignDetail, while "2" or any
                                // other value opens NoticeDetail; both receive team_id, team_type
                                // and team_typeFlag as id, type and typeFlag.
                                boolean isSignIn = r.getString("team_typeFlag").equals("1");
                                if (isSignIn) {
                                    //签到
                                    teamIntent = new Intent(context, SignDetail.class);
                                    teamIntent.putExtra("id", r.getString("team_id"));
                                    teamIntent.putExtra("type", r.getString("team_type"));
                                    teamIntent.putExtra("typeFlag", r.getString("team_typeFlag"));
                                } else {
                                    //通知
                                    teamIntent = new Intent(context, NoticeDetail.class);
                                    teamIntent.putExtra("id", r.getString("team_id"));
                                    teamIntent.putExtra("type", r.getString("team_type"));
                                    teamIntent.putExtra("typeFlag", r.getString("team_typeFlag"));
                                }

                                // CLEAR_TOP removes any activities above an existing instance of
                                // the target in its task, so the detail page ends up on top.
                                teamIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(teamIntent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        }
    }


}
