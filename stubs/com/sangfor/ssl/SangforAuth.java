/*
 * Stand-in for the Sangfor SSL-VPN SDK (the campus VPN: native libraries and a VPN appliance, not
 * served). No tunnel is built: vpnInit() reports the init result (1) and vpnLogin() the login result
 * (2, detail 17) to the delegate on the main thread, as the SDK does once connected, so the launch
 * flow goes on.
 */
package com.sangfor.ssl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SangforAuth {
    private static final int RESULT_VPN_INIT_SUCCESS = 1;
    private static final int RESULT_VPN_AUTH_SUCCESS = 2;
    private static final int AUTH_SUCCESS_DETAIL = 17;

    private static final SangforAuth instance = new SangforAuth();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> loginParams = new HashMap<>();
    private IVpnDelegate delegate;
    private int authModule;
    private String error = "";

    public static SangforAuth getInstance() {
        return instance;
    }

    public void init(Application application, Context context, IVpnDelegate delegate, int authModule) throws SFException {
        if (delegate == null) throw new SFException("no delegate");
        this.delegate = delegate;
        this.authModule = authModule;
    }

    public void setLoginParam(String key, String value) {
        loginParams.put(key, value);
    }

    public boolean vpnInit(long ip, int port) {
        if (delegate == null) {
            error = "not initialised";
            return false;
        }
        error = "";
        report(RESULT_VPN_INIT_SUCCESS, 0);
        return true;
    }

    public void vpnLogin(int authType) {
        report(RESULT_VPN_AUTH_SUCCESS, AUTH_SUCCESS_DETAIL);
    }

    public String vpnGeterr() {
        return error;
    }

    public int getModuleUsed() {
        return authModule;
    }

    public void onActivityResult(int requestCode, int resultCode) {}

    private void report(final int result, final int detail) {
        final IVpnDelegate target = delegate;
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.vpnCallback(result, detail);
            }
        });
    }
}
