/*
 * Fetches one group's details over HTTP in the background, then reconciles the local group cache
 * with the answer on the UI thread. If the server says the local user is still a member, the
 * cached group is updated and the group info page is opened for a result. If the group exists but
 * the user is no longer in it, the cached entry is removed and a notice is shown. No response, or
 * one that does not parse into a group, shows the same notice without touching the cache.
 */
package com.renvovan.rainbowchat.network.http.async;

import android.app.Activity;
import android.util.Log;

import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.http.logic.dto.GroupEntity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

/**
 * 群信息查询http网络请求数据异步获取封装类。
 *
 * @see com.renvovan.rainbowchat.network.http.HttpRestHelper
 */
public class QueryGroupInfo extends DataLoadingAsyncTask<Object, Integer, DataFromServer> {
    private static final String TAG = "QueryGroupInfo";

    /** 要查的群id. */
    private String gid = null;
    /** 本次提交给服务器的用户id. */
    private String myUserId = null;

    public QueryGroupInfo(Activity context) {
        super(context, context.getString(R.string.general_loading));
    }

    /**
     * Expects args as the group id followed by the local user's uid; both are stored so the log
     * lines in onPostExecuteImpl can print them.
     */
    @Override
    protected DataFromServer doInBackground(Object... args) {
        // 被查找的群id
        this.gid = (String)args[0];
        // 被查的群时，提交给服务器的用户id（即本地用户uid）
        this.myUserId = (String)args[1];

        return HttpRestHelper.submitGetGroupInfoToServer(this.gid, this.myUserId);
    }

    @Override
    protected void onPostExecuteImpl(Object dataFromServer) {
        // Starts as failed and is cleared only once a group is parsed, so every path that yields
        // no group ends at the final dialog.
        boolean queryFaild = true;
        if(dataFromServer != null) {
            GroupEntity group = HttpRestHelper.parseGetGroupInfoFromServer((String)dataFromServer);
            if(group != null) {
                queryFaild = false;

                // 该群存在(下面的代码要解决的是：群解散，但本地群列表中还有该群缓存的情况)
                // * 仅当本地用户在群id有效的情况下，才放入“群列表”数据缓存（这就保证了缓存中的群列表数据信息是有效的）
                if(group.myselfIsInGroup()) {
                    // The cache is refreshed before the page opens, and the page is launched with
                    // request code 1006 so the calling activity can pick out its result.
                    Log.i(TAG, "【查询群信息】gid=" + gid + ", myUserId=" + myUserId
                            + " 【结果：YES-我在此群内】(尝试更新群列表缓存中的信息为最新）");
                    // 跟新群列表数据缓存记录
                    MyApplication.getInstance(context).getIMClientManager().getGroupsProvider().updateGroup(group);

                    /* 继续打开"群信息"页面 */
                    ((Activity)context).startActivityForResult(
                            IntentFactory.createGroupInfoIntent((Activity) context, group),
                            1006);
                }
                // 该群信息虽然还在，但本地用户已经不在群内
                // * 仅当本地用户在群id有效的情况下，才放入“群列表”数据缓存（这就保证了缓存中的群列表数据信息是有效的）
                else {
                    // The entry is removed by the gid the server returned, so a group the user has
                    // left does not linger in the cached group list.
                    Log.i(TAG, "【查询群信息】gid=" + gid + ", myUserId=" + myUserId
                            + " 【结果：NO-我已不在此群内！】(尝试清除群列表缓存中的记录）");
                    // 从群列表数据缓存中删除群记录
                    MyApplication.getInstance(context).getIMClientManager().getGroupsProvider().remove(group.getG_id());

                    // 给出提示
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.general_tip)
                            .setMessage("没有查到该群信息，该群已解散或您已不在群内！").setNegativeButton(R.string.general_ok, null).show();
                }
            }
        }
        // 群不存在了
        if(queryFaild) {
            // Reached only when the response was null or did not parse; both parsed-group branches
            // above clear queryFaild first.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.general_tip)
                    .setMessage("没有查到该群信息，该群已解散或您已不在群内！").setNegativeButton(R.string.general_ok, null).show();
        }
    }
}
