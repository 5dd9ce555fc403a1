package com.yq008.basepro.applib;

import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.db.bean.TBGuide;
import com.yq008.basepro.applib.db.helper.DaoHelper;
import com.yq008.basepro.applib.vpn.VPNManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.widget.Toast;

/**
 * The launch screen: starts the initializing service, then tells the app whether to show the
 * guide (the first launch of this version, TBGuide, or guide pictures saved on the storage,
 * TBGuidePic), through isShowGuide, or through onNoInternet when there is no network.
 */
public abstract class AppLaunchAct extends AppActivity {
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
        DaoHelper<TBGuide> guides = new DaoHelper<>(TBGuide.class);
        TBGuide shown = guides.queryForFirst();
        int versionCode = AppHelper.getInstance().getVersionCode();
        boolean isShowGuideWithApp = shown == null || shown.versionCode != versionCode;
        if (isShowGuideWithApp) {
            shown = shown == null ? new TBGuide() : shown;
            shown.versionCode = versionCode;
            guides.save(shown);
        }
        boolean isShowGuideWithSDPic = !AppGuideAct.savedPics().isEmpty();
        if (AppHelper.getInstance().isNetworkConnected()) {
            isShowGuide(isShowGuideWithApp, isShowGuideWithSDPic);
        } else {
            onNoInternet(isShowGuideWithApp, isShowGuideWithSDPic);
        }
    }

    public void onNoInternet(boolean isShowGuideWithApp, boolean isShowGuideWithSDPic) {
        Toast.show("当前网络不可用，请检查网络设置");
    }

    private static boolean vpnStarted;

    /**
     * Connects the VPN; VPNManager calls VpnBack with the two flags once it is up. It starts the VPN once a process
     * and tells only that once: a later launch in the process goes on at once.
     */
    public void ConnectVpn(boolean isShowGuideWithApp, boolean isLogin) {
        if (vpnStarted) {
            VpnBack(isShowGuideWithApp, isLogin);
            return;
        }
        vpnStarted = true;
        VPNManager.getInstance().setCurrentActivity(this);
        VPNManager.getInstance().setGrideLogin(isShowGuideWithApp, isLogin);
        VPNManager.getInstance().initVpnModule(getApplication());
    }
}
