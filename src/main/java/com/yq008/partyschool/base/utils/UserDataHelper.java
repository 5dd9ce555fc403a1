/*
 * Downloads two person lists with the current user's token and stores each person's URL in
 * LocationSPUtils under that person's chat id. One list comes from the department API and the
 * other from the country API. Each get method stores the context in a shared field, builds the URL
 * and starts an asynchronous GET. The matching callback then writes the results, using that shared
 * context.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.partyschool.base.constant.WebUrl;
import android.content.Context;

import com.renvovan.rainbowchat.logic.chat_root.sendlocation.utils.LocationSPUtils;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.bean.contact.UserQxChatInfo;
import com.yq008.partyschool.base.bean.contact.UserSwChatInfo;
import com.yq008.partyschool.base.utils.net.HttpRequestUtils;

/**
 * @描述 用户数据助手
 * <p>
 *    存网络获取的个人列表数据
 */

public class UserDataHelper {

    private HttpRequestUtils<UserSwChatInfo> mRequestUtils;

    /**
     * Set by each get method before its request, so the callbacks write preferences through the
     * most recent caller's context.
     */
    public Context m_context;
    HttpRequestUtils.HttpRequestCallBack mHttpRequestCallBack = new HttpRequestUtils.HttpRequestCallBack<UserSwChatInfo>() {

        @Override
        public void onGetRequestResult(UserSwChatInfo result) {
            for (UserSwChatInfo.UserSwChatInfoBean data : result.data) {
                // Keys are chat ids as strings. Both lists write into the same keys, so for a chat
                // id present in both, the response that arrives last decides the stored URL.
                LocationSPUtils.putString(m_context, String.valueOf(data.chat_id), data.p_localurl);
            }
        }

        @Override
        public void onRequestFailed(Throwable ex) {

        }
    };

    public void getSwUserChatInfo(Context context){
        m_context = context;
        String token = UserHelper.getInstance().get().token;
        String url = AppUrl.getDomain() + "?m=api&c=department&a=allpersonList&token=" + token;
        loadDataFromServer(mHttpRequestCallBack,context,url);
    }
    private void loadDataFromServer(HttpRequestUtils.HttpRequestCallBack mHttpRequestCallBack, Context context, String url) {
        // A new request helper is created on every call.
        mRequestUtils = new HttpRequestUtils<>(context);
        mRequestUtils.loadDataByGet(url, UserSwChatInfo.class,
                mHttpRequestCallBack);
    }

    private HttpRequestUtils<UserQxChatInfo> mRequestUtilsQx;
    HttpRequestUtils.HttpRequestCallBack mHttpRequestCallBackQx = new HttpRequestUtils.HttpRequestCallBack<UserQxChatInfo>() {

        @Override
        public void onGetRequestResult(UserQxChatInfo result) {
            for (UserQxChatInfo.UserQxChatInfoBean data : result.data) {
                LocationSPUtils.putString(m_context, String.valueOf(data.chat_id), data.in_url);
            }
        }

        @Override
        public void onRequestFailed(Throwable ex) {

        }
    };

    public void getQxUserChatInfo(Context context){
        m_context = context;
        String token = UserHelper.getInstance().get().token;
        String url = WebUrl.COUNTRY_API_URL + "/api/v1/Person/listBasic?token=" + token;
        loadDataFromServerQx(mHttpRequestCallBackQx,context,url);
    }

    private void loadDataFromServerQx(HttpRequestUtils.HttpRequestCallBack mHttpRequestCallBackQx, Context context, String url) {
        mRequestUtilsQx = new HttpRequestUtils<>(context);
        mRequestUtilsQx.loadDataByGet(url, UserQxChatInfo.class,
                mHttpRequestCallBackQx);
    }
}
