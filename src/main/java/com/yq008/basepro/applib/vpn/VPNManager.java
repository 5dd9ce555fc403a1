/*
 * Drives a single shared SSL VPN session through the SangforAuth client. initVpnModule stores the
 * application, wires an Observable whose emitter later values feed, and pushes 0 to run ini at
 * once. The client reports back through vpnCallback, which either re-pushes a one-second delay to
 * re-run ini, logs in with the stored credentials, or forwards the grid and login flags to the
 * current AppActivity. setCurrentActivity and setGrideLogin must be called before the callback
 * reaches result 2 or 5, or nothing is forwarded.
 */
package com.yq008.basepro.applib.vpn;

import android.app.Application;
import android.util.Log;

import com.sangfor.ssl.IVpnDelegate;
import com.sangfor.ssl.SFException;
import com.sangfor.ssl.SangforAuth;
import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.vpnlaunch.InitSslVpnTask;
import com.yq008.basepro.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class VPNManager implements IVpnDelegate {
    // 服务器IP地址
    private static String VPN_IP = System.getProperty("partyschool.vpn_url", "https://127.0.0.1");
    // 服务器端口
    private static String VPN_PORT = "9000";

    protected static String USER_NAME = "YOUR_VPN_USER";
    protected static String USER_PASSWD = "YOUR_VPN_PASSWORD";

    /**
     * Created eagerly, so getInstance never returns null and every caller shares one emitter,
     * activity and flag set.
     */
    private static VPNManager instance = new VPNManager();

    private Application application;
    private static int AUTH_MODULE = 1;

    /**
     * Stays null until startInit subscribes. Each value pushed through it is a delay in
     * milliseconds that the observer sleeps before calling ini.
     */
    private ObservableEmitter mEmitter;
    private AppActivity mAppActivity;
    public void setCurrentActivity(AppActivity activity) {
        mAppActivity = activity;
    }

    public static VPNManager getInstance() {
        return instance;
    }

    /**
     * Both flags start false and are only handed on unchanged by VpnBack.
     */
    private boolean isGride = false,isLogin = false;
    public void setGrideLogin(boolean isgride,boolean islogin){
        this.isGride = isgride;
        this.isLogin = islogin;
    }

    /**
     * 初始化操作
     * @param ctx
     */
    public synchronized void initVpnModule(Application  ctx) {
        // Only the first call with a non-null application does any work; null or repeat calls
        // return without reinitialising.
        if (application == null && ctx != null) {
            application = ctx;
            // Must run before the next line: subscribing stores mEmitter synchronously, and
            // pushing 0 then runs ini on this thread with no sleep.
            startInit();
            mEmitter.onNext(0L);
        } else {
            return;
        }
    }

    public void startInit(){
        // No scheduler is given, so subscribe and onNext run on the calling thread. A 1000 ms
        // retry therefore blocks whichever thread invoked vpnCallback for one second.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // 获取发射器
                mEmitter = emitter;
            }
        }).subscribe(new Observer<Long>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {
                try {
                    Thread.sleep(aLong);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ini();
            }

            @Override
            public void onError(Throwable e) {
                Log.d(this.getClass().getName(),e.toString());
            }

            @Override
            public void onComplete() {
                Log.d(this.getClass().getName(),"onComplete");
            }
        });
    }

    private void ini(){
        try {
            SangforAuth authclient = SangforAuth.getInstance();
            // AUTH_MODULE is 1, the same value vpnCallback checks against getModuleUsed before
            // forwarding result 2.
            authclient.init(application, application, this, AUTH_MODULE);
            authclient.setLoginParam("Auth.Connect.timeout", String.valueOf(30));
            InitSslVpnTask initSslVpnTask = new InitSslVpnTask();
            // The address and port are passed as strings to the task, with the connect timeout of
            // 30 already set above.
            initSslVpnTask.execute(VPN_IP, VPN_PORT);
        } catch (SFException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts on vpnResult alone, using detail only for result 2. Results -2, -3 and any value not
     * listed re-run ini after one second. Results 3 and 4 are ignored.
     */
    @Override
    public void vpnCallback(int vpnResult, int detail) {
        SangforAuth authclient = SangforAuth.getInstance();
        Log.d("vpn", "vpn call back:vpnResult:" + vpnResult);
        switch (vpnResult) {
            case -5:
                Toast.show("relogin now");
                break;
            case -3:
            case -2:
                // retry initialisation after one second
                mEmitter.onNext(1000L);
                break;
            case 1:
                // Language, name and password must all be set before vpnLogin(1) is called, since
                // the login reads them from the client.
                authclient.setLoginParam("Auth.Device.language", "zh_CN");
                authclient.setLoginParam("NamePasswordAuth.name", USER_NAME);
                authclient.setLoginParam("NamePasswordAuth.password", USER_PASSWD);
                authclient.vpnLogin(1);
                break;
            case 2:
                // Result 2 is forwarded only with detail 17 and module 1, whereas result 5 is
                // forwarded unconditionally.
                if (detail == 17 && SangforAuth.getInstance().getModuleUsed() == 1) {
                    VpnBack(isGride,isLogin);
                }
                break;
            case 3:
            case 4:
                break;
            case 5:
                VpnBack(isGride,isLogin);
                break;
            default:
                // retry initialisation after one second
                mEmitter.onNext(1000L);
        }
    }

    /**
     * Status 0 shows a start toast. Status 1 shows an end toast followed by the outcome, where
     * result -1 counts as success. Other statuses do nothing.
     */
    @Override
    public void reloginCallback(int status, int result) {
        switch (status) {
            case 0:
                Toast.show("relogin callback start relogin start ...");
                break;
            case 1:
                Toast.show("relogin callback end relogin ...");
                if (result == -1)
                    Toast.show("relogin callback, relogin success!");
                else
                    Toast.show("relogin callback, relogin failed!" + SangforAuth.getInstance().vpnGeterr());
        }
    }

    /**
     * Only logs a marker; the received bytes are not used.
     */
    @Override
    public void vpnRndCodeCallback(byte[] bytes) {
        Log.e("myjina","----");
    }

    /**
     * Forwards an activity result unchanged to the client, so the hosting activity must relay its
     * own onActivityResult here.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        SangforAuth.getInstance().onActivityResult(requestCode, resultCode);
    }

    /**
     * Does nothing when no activity has been set through setCurrentActivity.
     */
    public void VpnBack(boolean isgride,boolean isLogin){
        if(mAppActivity != null){
            mAppActivity.VpnBack(isgride,isLogin);
        }
    }
}
