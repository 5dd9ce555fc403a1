/*
 * Drives the two-stage login: an optional HTTP login to the application server, then a login to
 * the IM long-connection server, with UI feedback at each step. Login$CheckUpdateAsyc either posts
 * a LoginInfo2 built by constructLoginInfo and reads the user id and token from the JSON reply, or
 * uses an id and token it already has. Both paths store the local user info and call
 * doLoginIMServer. doLoginIMServer sends the IM login with a device id kept in SharedPreferences.
 * It shows the progress dialog of OnLoginIMServerDialogProgress and registers two observers, one
 * for the login result and one for the timeout retry prompt.
 */
package com.renvovan.rainbowchat.logic.launch.loginimpl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eva.android.widget.DataLoadingAsyncTask;
import com.eva.android.widget.WidgetUtils;
import com.eva.android.widget.alert.AlertDialog;
import com.eva.framework.dto.DataFromServer;
import com.eva.framework.dto.LoginInfo2;
import com.google.gson.Gson;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.R;
import com.renvovan.rainbowchat.common.dto.AutoUpdateInfoFromServer;
import com.renvovan.rainbowchat.http.logic.dto.RosterElementEntity;
import com.renvovan.rainbowchat.logic.chat_root.meta.BusinessIntelligence;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.PreferencesToolkits;

import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

import net.x52im.mobileimsdk.android.core.LocalDataSender;

/**
 * 登陆相关的工具类。
 */
public class LoginHelper
{
    public static final String TAG = "LoginHelper";

    /*
     * APP版本号，自动从底层取得（不可设置）
     */
    private static int versionCode = 0;

    /**
     * 应用程序的versionName
     */
    private static String versionName = "";

    /**
     * 本机唯一ID（同GUID）在SP中的key
     */
    private static String m_strGuidTag = "YQ_MY_CHAT_DEVICE_GUID_";

    /**
     * Runs once when the class loads, so if the Application instance is not yet available or the
     * package lookup fails, versionCode stays 0 and versionName stays empty for the rest of the
     * process.
     */
    static
    {
        // 初始化APP版本相关信息
        initProgrammVersion();
    }

    /**
     * 读取APK的版本信息。
     */
    private static void initProgrammVersion()
    {
        try
        {
            // 获取Application实例
            Context context = MyApplication.getApplication();
            if (context != null){
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

                versionCode = pi.versionCode;
                versionName = pi.versionName;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.d(TAG, "读程序版本信息时出错,"+ e.getMessage(), e);
        }
    }

    /**
     * 获取APK信息中的versionCode值（此值对应于每次APK更新时的版本号）。
     *
     * @return APK的versionCode值
     */
    public static int getAPKVersionCode()
    {
        return versionCode;
    }

    /**
     * 获取APK信息中的versionName值（此值仅用于显示的版本号，<b>不能</b>用于自动更新时版本判断）。
     *
     * @return APK的versionName值
     */
    public static String getAPKVersionName()
    {
        return versionName;
    }

    /**
     * Starts the IM-server login asynchronously; the outcome comes later through observers, not a
     * return value. afterLoginIMServerSucessObs may be null and is called with null arguments only
     * when the server confirms success.
     */
    public static void doLoginIMServer(final Activity parentActivity, String loginUserId, String loginToken, final Observer afterLoginIMServerSucessObs)
    {
       /*
        * 连接并登录到IM服务器，全部带UI交互信息
        */
        String deviceId = UUID.randomUUID().toString();
        // A random UUID is drawn on every call but stored only the first time; later calls,
        // including retries, reuse the stored GUID, so the server sees the same device id across
        // launches.
        SharedPreferences sp = parentActivity.getSharedPreferences(m_strGuidTag, Context.MODE_PRIVATE);
        if(sp != null) {
            if (!sp.contains("GUID")) sp.edit().putString("GUID", deviceId).apply();
            else deviceId = sp.getString("GUID", deviceId);
        }

        // fireAfterSendLogin reports only whether the send went out; the server's verdict arrives
        // separately through the login-ok observer registered below.
        new LocalDataSender.SendLoginDataAsync(loginUserId, loginToken, deviceId)
        {
            /**
             * 获取字符串资源。
             *
             * @param res_id 字符串资源ID常量
             * @return 字符串资源ID常量对应的字符串信息
             */
            private String getResString(int res_id)
            {
                return parentActivity.getResources().getString(res_id);
            }

            @Override
            protected void fireAfterSendLogin(int code)
            {
                if(code == 0)// 发送登陆时的控件调用成功（此处仅是指登陆命令发送动作等数据准备工作全部成功，不是指登陆结果哦）
                {
                    // Fired by the progress helper's timer when no login result has hidden the
                    // progress dialog within RETRY_DELAY. Retrying re-enters doLoginIMServer with
                    // the same arguments, which shows the dialog again and rearms the timer.
                    Observer retryObserver = new Observer(){
                        @Override
                        public void update(Observable o, Object arg) {
                            new AlertDialog.Builder(parentActivity)
                                    .setTitle(getResString(R.string.login_form_connect_to_chatserver_timeout_title))//提示框标题
                                    .setMessage(getResString(R.string.login_form_connect_to_chatserver_timeout_content))//提示内容
                                    .setPositiveButton(getResString(R.string.login_form_connect_to_chatserver_timeout_retry)//确定按钮文本
                                        ,new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialog,int which)
                                            {
                                                doLoginIMServer(parentActivity, loginUserId, loginToken, afterLoginIMServerSucessObs);
                                            }
                                        }
                                    )
                                    .setNegativeButton(getResString(R.string.general_cancel)//取消按钮文本
                                        ,new DialogInterface.OnClickListener()
                                        {
                                            // Hiding the progress also cancels the pending timer
                                            // and drops the retry observer.
                                            @Override
                                            public void onClick(DialogInterface dialog,int which)
                                            {
                                                // 停掉“登陆到IM服务器”时的进度动画
                                                OnLoginIMServerDialogProgress.getInstance(parentActivity).showProgressDialogForPairing(false);
                                            }
                                        }
                                    )
                                    .show();
                        }
                    };

                    // 设置应用层在登陆成功消息到达时的自定义监听器
                    Observer loginOkObserver = new Observer() {
                        @Override
                        public void update(Observable o, Object arg) {
                            // 停掉“登陆到IM服务器”时的进度动画
                            OnLoginIMServerDialogProgress.getInstance(parentActivity).showProgressDialogForPairing(false);

                            // arg carries the server's login code: 0 is success, and any other
                            // value is shown in the dialog, e.g. 5 gives "Connected to chat server
                            // failure(5)". The progress is hidden first, which stops the retry
                            // timer, so a late timeout cannot prompt once a result has arrived.
                            int code = (int)arg;
                            // 已经确定登陆成功
                            if(code == 0)
                            {
                                if(afterLoginIMServerSucessObs != null)
                                    afterLoginIMServerSucessObs.update(null, null);
                            }
                            // 登陆没有成功，请提示用户
                            else
                            {
                                new AlertDialog.Builder(parentActivity)
                                        .setTitle(R.string.general_error)
                                        .setMessage("Connected to chat server failure(" + code + ")")
                                        .setPositiveButton(R.string.general_ok , null)
                                        .show();
                            }
                        }
                    };

                    // 显示“登陆到IM服务器”时的进度动画，并设置超时后的重试观察者
                    OnLoginIMServerDialogProgress.getInstance(parentActivity).showProgressDialogForPairing(true);
                    // The timer posted by the show call above reads this observer only when it
                    // fires, so setting it right after is enough. The same Activity yields the
                    // same helper instance, so the dialog, timer and observer stay together.
                    OnLoginIMServerDialogProgress.getInstance(parentActivity).setRetryObsrver(retryObserver);
                    // 设置登陆成功消息到达时的自定义监听器
                    MyApplication.getInstance(parentActivity).getIMClientManager().getBaseEventListener().setLoginOkForLaunchObserver(loginOkObserver);

                    Log.d(LoginHelper.TAG, "登陆IM长连接服务器的指令已成功发出！");
                }
                else// 发送登陆时的控件调用失败（此处仅是指发送动作等数据准备工作全部失败，不是指登陆失败哦）
                {
                    // No timer was started on this path; hiding the progress also clears any timer
                    // left from an earlier attempt.
                    WidgetUtils.showToast(parentActivity, "socket长连接失败，请检查您的网络！", WidgetUtils.ToastType.ERROR);
                    // 停掉“登陆到IM服务器”时的进度动画
                    OnLoginIMServerDialogProgress.getInstance(parentActivity).showProgressDialogForPairing(false);
                }
            }
        }.execute();
    }

    /**
     * Loads the notification data once after the IM login. Any exception is logged as a warning,
     * so a load failure does not break the login flow.
     */
    public static void afterLoginIMServerSucess(final Activity aty)
    {
        try {
            MyApplication.getInstance2().getIMClientManager().getAlarmsProvider().loadDatasOnce();
        } catch (Exception e) {
            Log.w(TAG, "加载系统通知数据时出错,"+ e.getMessage(), e);
        }
    }

    /**
     * Builds the HTTP login request. Device details from BusinessIntelligence are serialized by
     * fastjson as pretty-printed JSON, and the numeric APK version code is sent as text, e.g. 42
     * becomes "42".
     */
    public static LoginInfo2 constructLoginInfo(Activity aty, String loginName, String loginPsw)
    {
        // 登陆时要额外传送给应用服务器的设备信息
        String deviceInfo = JSON.toJSONString(new BusinessIntelligence(aty), true);

        LoginInfo2 login = new LoginInfo2();
        login.setLoginName(loginName);
        login.setLoginPsw(loginPsw);
        login.setClientVersion(LoginHelper.getAPKVersionCode()+"");
        login.setDeviceInfo(deviceInfo);
        login.setOsType("0");//0 表示安卓android手机

        return login;
    }

    /**
     * Async task with two modes chosen by the constructor. With a LoginInfo2, it posts the HTTP
     * login in the background and then logs into IM with the returned credentials. With a uid and
     * token, it skips HTTP and logs into IM directly. Each constructor sets either loginInfo or
     * the userId/userToken pair, not both.
     */
    public static class Login$CheckUpdateAsyc extends DataLoadingAsyncTask<Object, Integer, DataFromServer>
    {
        /**
         * Null in the uid/token mode; doInBackground uses it to decide whether to contact the HTTP
         * server.
         */
        private LoginInfo2 loginInfo = null;

        private String userId = null;
        private String userToken = null;

        /**
         * 用户登陆用的POST网络请求失败或身份无效时的后续观察者。
         */
        private Observer afterLoginHttpServerFailObs = null;
        /**
         * 用户登陆IM服务器成功后的后续观察者。
         */
        private Observer afterLoginIMServerSucessObs = null;

        /**
         * 用登陆信息向http服务器提交登陆的构造方法。
         *
         * @param parentActivity
         * @param loginInfo 登陆时要使用的登陆信息
         * @param afterLoginHttpServerFailObs 用户登陆用的POST网络请求失败或身份无效时的后续观察者，可为null
         * @param afterLoginIMServerSucessObs 用户登陆IM服务器成功后的后续观察者，可为null
         */
        public Login$CheckUpdateAsyc(Activity parentActivity, LoginInfo2 loginInfo
                , Observer afterLoginHttpServerFailObs, Observer afterLoginIMServerSucessObs)
        {
            super(parentActivity, parentActivity.getResources().getString(R.string.login_form_loading_login));
            this.loginInfo = loginInfo;
            this.afterLoginHttpServerFailObs = afterLoginHttpServerFailObs;
            this.afterLoginIMServerSucessObs = afterLoginIMServerSucessObs;
        }

        /**
         * 用已有的用户ID和token直接登陆IM服务器的构造方法。
         *
         * @param parentActivity
         * @param uid 已登陆的用户ID
         * @param token 已登陆的用户token
         * @param afterLoginHttpServerFailObs 用户登陆用的POST网络请求失败时的后续观察者，可为null
         * @param afterLoginIMServerSucessObs 用户登陆IM服务器成功后的后续观察者，可为null
         */
        public Login$CheckUpdateAsyc(Activity parentActivity, String uid, String token
                , Observer afterLoginHttpServerFailObs, Observer afterLoginIMServerSucessObs)
        {
            super(parentActivity, parentActivity.getResources().getString(R.string.login_form_loading_login));
            this.userId = uid;
            this.userToken = token;
            this.afterLoginHttpServerFailObs = afterLoginHttpServerFailObs;
            this.afterLoginIMServerSucessObs = afterLoginIMServerSucessObs;
        }

        /**
         * 获取字符串资源。
         *
         * @param str_id 字符串资源ID常量
         * @return 字符串资源ID常量对应的字符串信息
         */
        private String getResString(int str_id)
        {
            return context.getResources().getString(str_id);
        }

        /**
         * Runs off the UI thread; returns null without making any request when no loginInfo was
         * given.
         */
        @Override
        protected DataFromServer doInBackground(Object... params)
        {
            if(this.loginInfo != null)
            {
                // 登入到Http服务器
                return HttpRestHelper.submitLoginToServer(loginInfo);
            }
            return null;
        }

        @Override
        protected void onPostExecuteImpl(Object _httpResponseContent)
        {
            if(_httpResponseContent == null)// 未提交http登陆时，用已有的userId和userToken直接登陆IM服务器
            {
                // Both userId and userToken must be non-empty; otherwise nothing happens and no
                // observer is notified.
                if(!(TextUtils.isEmpty(this.userId) || TextUtils.isEmpty(this.userToken)))
                {
                    RosterElementEntity userInfo = new RosterElementEntity();
                    userInfo.setUser_uid(this.userId);
                    userInfo.setToken(this.userToken);
                    // 设置自已的登陆信息
                    MyApplication.getInstance(this.context).getIMClientManager().setLocalUserInfo(userInfo);
                    // 提交登陆信息给IM服务器
                    doLoginIMServer(getParentActivity(), userInfo.getUser_uid(), userInfo.getToken(), afterLoginIMServerSucessObs);
                }
            }
            else
            {
                if(_httpResponseContent instanceof String)
                {
                    // The reply is a JSON object holding update_info and authed_info strings; a
                    // missing authed_info key also reads as null here.
                    JSONObject data = JSONObject.parseObject((String)_httpResponseContent);
                    // update_info：新版本升级信息
                    String updateInfoJson = data.getString("update_info");
                    // authed_info：用户身份验证信息，为null表示用户身份无效
                    String userInfoJson = data.getString("authed_info");

                    System.out.println("服务端返回>>updateInfoJson=" + updateInfoJson + ", userInfoJson=" + userInfoJson);

                    if(userInfoJson == null)
                    {
                        // 用户身份无效（如密码错误）
                        Activity parentActivity = this.getParentActivity();
                        // The dialog and the failure observer are skipped when the Activity is
                        // gone or finishing, since a dialog cannot be shown on it.
                        if(parentActivity != null && !parentActivity.isFinishing())
                        {
                            // 弹出错误提示窗口
                            new AlertDialog.Builder(this.context)
                                    .setTitle(R.string.login_form_error_psw_tip)//提示框标题
                                    .setMessage(R.string.login_form_error_psw_message)//提示内容
                                    .setPositiveButton(R.string.general_ok//确定按钮文本
                                            , null
                                    )
                                    .show();

                            if(this.afterLoginHttpServerFailObs != null)
                                this.afterLoginHttpServerFailObs.update(null, null);
                        }
                    }
                    // 登录服务端返回了有效的用户信息（用户在输对了密码的情况下就属于这个分支）
                    else
                    {
                        // 保存此次登陆用的登陆信息，以备后用
                        if(this.loginInfo != null)
                        {
                            // Only the LoginInfo2 path saves the name and password as the default
                            // login for next time.
                            PreferencesToolkits.saveDefaultLoginName(this.context
                                    , new LoginInfoToSave(this.loginInfo.getLoginName(), this.loginInfo.getLoginPsw()));
                        }

                        AutoUpdateInfoFromServer versionInfo = new Gson().fromJson(updateInfoJson, AutoUpdateInfoFromServer.class);
                        RosterElementEntity userInfo = HttpRestHelper.parseLoginFromServer(userInfoJson);
                        // FIXME 需要处理userInfo为null时的情况

                        // 设置自已的登陆信息
                        MyApplication.getInstance(this.context).getIMClientManager().setLocalUserInfo(userInfo);
                        // 提交登陆信息给IM服务器
                        doLoginIMServer(getParentActivity(), userInfo.getUser_uid(), userInfo.getToken(), afterLoginIMServerSucessObs);
                    }
                }
                else
                {
                    // Non-string content is only logged: neither observer is called and no IM
                    // login starts.
                    Log.e(LoginHelper.TAG, "服务端返回了无效的登陆反馈信息，result="+_httpResponseContent);
                }
            }
        }

        @Override
        protected void onPostExecuteFailImpl(Object _httpResponseContent)
        {
            // Called when the HTTP request fails. The observer receives nulls, so callers cannot
            // tell this case from an invalid password.
            if(this.afterLoginHttpServerFailObs != null)
                this.afterLoginHttpServerFailObs.update(null, null);
        }

    }
}
