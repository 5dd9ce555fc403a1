package com.yq008.basepro.applib;

import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.vpn.VPNManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.SharedPreferencesHelper;
import com.yq008.basepro.widget.Toast;

/**
 * The launch screen: starts the initializing service, then tells the app whether to show the
 * guide (the first launch of this version, or guide pictures on the storage), through isShowGuide,
 * or through onNoInternet when there is no network.
 */
public abstract class AppLaunchAct extends AppActivity {
    private static final String KEY_GUIDE_VERSION = "guide_version";

    /**
     * The service that initializes the app, an AppInitializeService.
     */
    protected abstract Intent getServiceIntent();

    protected abstract String getRequestPassword();

    protected abstract void isShowGuide(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic);

    /**
     * Sets the server's address (ConfigUrl) before anything asks it.
     */
    protected abstract void setConfigUrl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(getServiceIntent());
        setConfigUrl();
        SharedPreferencesHelper preferences = new SharedPreferencesHelper();
        int versionCode = AppHelper.getInstance().getVersionCode();
        boolean isShowGuideWithApp = preferences.getInt(KEY_GUIDE_VERSION, -1) != versionCode;
        if (isShowGuideWithApp) {
            preferences.saveInt(KEY_GUIDE_VERSION, versionCode);
        }
        boolean isShowGuideWithSDPic = !AppGuideAct.sdPics(this).isEmpty();
        if (AppHelper.getInstance().isNetworkConnected()) {
            isShowGuide(isShowGuideWithApp, isShowGuideWithSDPic);
        } else {
            onNoInternet(isShowGuideWithApp, isShowGuideWithSDPic);
        }
    }

    public void onNoInternet(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        Toast.show("当前网络不可用，请检查网络设置");
    }

    /**
     * Connects the VPN; VPNManager calls VpnBack with the two flags once it is up.
     */
    public void ConnectVpn(boolean isShowGuideWithApp, boolean isLogin) {
        VPNManager.getInstance().setCurrentActivity(this);
        VPNManager.getInstance().setGrideLogin(isShowGuideWithApp, isLogin);
        VPNManager.getInstance().initVpnModule(getApplication());
    }
}
