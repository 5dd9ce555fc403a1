/*
 * Holds a process-wide entry point to the P2P SDK: one lazily built instance registers a login
 * listener, logs the local account in and out, and exposes the SDK's controller singletons, while
 * two static helpers open the SDK's call activity for an incoming or outgoing call. The login
 * result flows back through the inner listener, which records the account in AccountManager.
 * release undoes the registration and drops the instance so the next getInstance builds a fresh
 * one.
 */
package com.renvovan.rainbowchat.logic.chat_friend.vv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lx.npsdk.ui.AccountManager;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.lx.npsdk.ui.iface.ILoginEventListener;
import com.lx.npsdk.ui.util.DeviceUtil;
import com.lx.npsdk.ui.util.NetworkUtil;
import com.lx.npsdk.vc.core.P2PController;
import com.lx.npsdk.vc.core.VcController;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.more.avatar.AvatarHelper;

public class VVP2PProvider {

    private final static String TAG = "[V$V$P2P]" + VVP2PProvider.class.getSimpleName();

    private static VVP2PProvider instance;
    /**
     * Static and overwritten by every getInstance call, so login and release use the context of
     * the most recent caller.
     */
    private static Context parentContext = null;
    private LoginWrapper loginWrapper = null;


    private VVP2PProvider() {
        init();
    }

    public static VVP2PProvider getInstance(Context parentContext) {
        VVP2PProvider.parentContext = parentContext;

        // The instance is built only on the first call or after release has cleared it.
        if (instance == null) {
            instance = new VVP2PProvider();
        }
        return instance;
    }

    public void init() {
        Intent serverIntent = new Intent();
        serverIntent.putExtra("serverAddr", MyApplication.IM_SERVER_IP);
        serverIntent.putExtra("serverPort", "10000");
        // Constructing the wrapper registers it as the SDK's login listener, so the listener is in
        // place before any login.
        loginWrapper = new LoginWrapper();
    }

    public void login(String acount) {
        loginWrapper.performLogin(acount);
    }

    public void release() {
        try {
            // The steps run in order inside one try; if any step throws, the rest, including
            // clearing the instance, are skipped and the exception is only logged.
            P2PController.getInstance().unRegistryRequestEventListener(MyApplication.getInstance(parentContext).getIMClientManager().getTransDataListener());

            loginWrapper.performLogout();

            P2PController.getInstance().uinit();

            // Clearing the instance makes the next getInstance rebuild it and register a new login
            // listener.
            instance = null;
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    public P2PController getP2PController() {
        // Returns the SDK singleton on each call rather than a stored reference.
        return P2PController.getInstance();
    }

    public VcController getVcController() {
        return VcController.getInstance();
    }

    public static void acceptRequest(Activity activity, int targetType, long toAccount, String toName){

        String toAvatar = AvatarHelper.getUserAvatarDownloadURL(activity, String.valueOf(toAccount));
        String myUid = MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid();
        Long toOtherAppId = Long.getLong(MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
        // Opens the call activity with the receive flag set to true; startAVChat makes the same
        // call with false.
        Intent intent = NPMainActivity.toNPMainActivity(activity, myUid, "YOUR_APP_ID",String.valueOf(toAccount), toName,toAvatar,"",true,2,MyApplication.IM_SERVER_IP,10000);
        activity.startActivity(intent);
    }

    public static void startAVChat(Activity activity, int targetType, long toAccount, String toName) {

        // check video chatting(include video+audio or only audio) ability
        int ret = DeviceUtil.getDeviceVideoSupport();
        // Only a result of 0 goes on to the network check; 1, 2 and any other value are logged and
        // no activity starts.
        if (ret == 0) {

            // Without a usable network the call is not started and only a warning is logged.
            if (NetworkUtil.isNetSupport(activity)) {

                String toAvatar = AvatarHelper.getUserAvatarDownloadURL(activity, String.valueOf(toAccount));
                Intent intent = NPMainActivity.toNPMainActivity(activity,MyApplication.getInstance(activity).getIMClientManager().getLocalUserInfo().getUser_uid(),"YOUR_APP_ID",String.valueOf(toAccount),toName,toAvatar,"",false,2,MyApplication.IM_SERVER_IP,10000);
                activity.startActivity(intent);
            } else {
                Log.w(TAG, "[V$V]网络错误");
            }
        } else if (ret == 2) {
            Log.w(TAG, "[V$V]SDK版本不支持");
        } else if (ret == 1) {
            Log.w(TAG, "[V$V]您的设备不支持视频通话");
        } else {
            Log.w(TAG, "[V$V]您的手机不支持视频通话");
        }
    }

    private class LoginWrapper implements ILoginEventListener {
        public LoginWrapper() {
            P2PController.getInstance().setLoginEventListener(this);
        }

        public boolean performLogin(String acount) {
            boolean isLoginSuccess = false;

            // check net support, then do login action.
            if (NetworkUtil.isNetSupport(parentContext)) {
                if (acount == null) {
                    Log.w(TAG, "帐号输入不能为空, acount==null!");
                } else {

                    // Throws NumberFormatException for a non-numeric account; it is not caught
                    // here.
                    long number = Long.parseLong(acount);
                    int reCode = P2PController.getInstance().userLogin(number, "YOUR_P2P_PASSWORD");
                    // A zero return code only means the login request was sent, so true reports a
                    // sent request; onLoginSucc sets the account again when the SDK reports
                    // success.
                    if (reCode != 0) {
                        Log.w(TAG, "登陆信息发送失败!");
                    } else {
                        isLoginSuccess = true;
                        AccountManager.myAccount = number;
                    }
                }
            } else {
                Log.w(TAG, "网络不可用, 本次登陆失败!");
            }
            return isLoginSuccess;
        }

        public void performLogout() {
            P2PController.getInstance().userLogOut(AccountManager.myAccount);
            // Reset to 0 after logout; stopImpl in the voice wrapper reads this field as the
            // sender of its close action.
            AccountManager.myAccount = 0;
        }

        @Override
        public void onLoginSucc(long account, byte[] noUse) {
            Log.i(TAG, "【VV1】上报服务器成功.");
            AccountManager.myAccount = account;
        }

        @Override
        public void onLoginFail(long account, byte[] noUse) {
            Log.e(TAG, "【VV1】上报服务器失败!");
        }
    }

}
