/*
 * Looks up one user's profile over HTTP, either by email or by uid, on a background thread, then
 * acts on the parsed result on the UI thread. doInBackground stores the lookup mode, the email,
 * the uid and an optional show-page flag in fields, and onPostExecuteImpl reads those same fields
 * afterwards, so the fields must be set before the result is handled. A user who is found either
 * opens the profile page or, when the page is suppressed, is quietly added to the local friends
 * list. A user who is not found produces a dialog only when the page is not suppressed.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

/**
 * 好友信息查询（本地好友UID查询、Email查询等）http网络请求数据异步获取封装类。
 *
 * @see com.renvovan.rainbowchat.network.http.HttpRestHelper
 */
public class QueryFriendInfo extends DataLoadingAsyncTask<Object, Integer, DataFromServer> {
    /**
     * 是否使用邮件地址来查询。默认用uid来查询.
     */
    private boolean useMail = false;
    /**
     * 要查询的好友邮件地址.
     */
    private String mailOfFriend = null;
    /**
     * 要查询的好友uid.
     */
    private String uidOfFriend = null;
    /**
     * 数据请求返回后是否显示个人信息查看页面，默认是
     */
    private boolean bIsShowInfoActiv = true;

    /**
     * Kept for the application singleton lookups below; the dialogs and activity starts use the
     * context field from the superclass instead.
     */
    private Context m_context = null;

    public QueryFriendInfo(Activity context) {
        super(context, context.getString(R.string.general_loading));

        this.m_context = context;
    }

    /**
     * Expects args as a Boolean useMail, a String email and a String uid, plus an optional fourth
     * Boolean; fewer than three args throws ArrayIndexOutOfBoundsException, and a null Boolean
     * fails on unboxing.
     */
    @Override
    protected DataFromServer doInBackground(Object... args) {
        // 是否可以邮件地址查询的标志
        this.useMail = (Boolean)args[0];
        // 被查找的好友邮件地址
        this.mailOfFriend = (String)args[1];
        // 被查找的好友uid
        this.uidOfFriend = (String)args[2];

        // With only three args the show flag keeps its default of true, so the profile page opens.
        if(args.length >= 4) {
            // 数据请求返回后是否显示个人信息查看页面，默认是
            this.bIsShowInfoActiv = (Boolean)args[3];
        }

        return HttpRestHelper.submitGetFriendInfoToServer(this.useMail, this.mailOfFriend, this.uidOfFriend);
    }

    @Override
    protected void onPostExecuteImpl(Object dataFromServer) {
        if(dataFromServer != null) {
            // The response is handled as raw text and parsed into a roster entry; a null parse
            // result falls through to the not-found handling below.
            RosterElementEntity friend = HttpRestHelper.parseGetFriendInfoFromServer((String)dataFromServer);
            if(friend != null) {
                // 数据请求返回后是否显示个人信息查看页面
                if(!bIsShowInfoActiv && friend != null) {
                    // Silent mode adds the entry only if no friend with the same uid is cached, so
                    // an existing entry is never overwritten.
                    RosterElementEntity existsFriend = MyApplication.getInstance(this.m_context).getIMClientManager().getFriendsListProvider().getFriendInfoByUid(friend.getUser_uid());
                    if(existsFriend == null)
                        MyApplication.getInstance(this.m_context).getIMClientManager().getFriendsListProvider().putFriend(friend);
                    // Returning here skips the not-found dialogs, since the user exists.
                    return;
                }

                ((Activity)context).startActivity(
                        IntentFactory.createFriendInfoIntent((Activity)context, friend));
                return;
            }
        }

        // 数据请求返回后是否显示个人信息查看页面
        if(!bIsShowInfoActiv)
            return;

        /* 服务端返回的数据不足以构建一个有效的好友对象，则直接提示"用户不存在"的页面 */
        if(useMail) {
            // An email with no matching user gets an offer to invite that address, using the
            // mailOfFriend stored in doInBackground.
            new AlertDialog.Builder((Activity)context)
                    .setTitle(R.string.sns_find_firend_form_mail_not_exist)
                    .setMessage(R.string.sns_find_firend_form_mail_not_exist_tip)
                    .setPositiveButton(R.string.sns_find_firend_form_invite_uid, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            ((Activity)context).startActivity(
                                    IntentFactory.createInviteFriendIntent((Activity)context, mailOfFriend));
                        }
                    })
                    .setNegativeButton(R.string.general_back, null).show();
        }
        else {
            // A uid with no match only shows a plain notice with no follow-up action.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.general_tip)
                    .setMessage(R.string.sns_find_firend_form_uid_not_exist_tip)
                    .setNegativeButton(R.string.general_ok, null).show();
        }
    }
}
