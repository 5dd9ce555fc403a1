/*
 * Supplies the app's startup work to AppInitializeService. Toasts and JPush are set up on the UI
 * thread, and image loader defaults and ZXing display setup run on a worker thread. Bugly crash
 * reporting is configured with an app id read from the application's manifest metadata.
 */
package com.yq008.partyschool.base.server;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yq008.basepro.App;
import com.yq008.basepro.applib.service.AppInitializeService;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.basepro.util.image.ImageLoaderBuilder;
import com.yq008.partyschool.base.R;

/**
 * 描述：初始化操作
 */
public class InitializeService extends AppInitializeService {
    @Override
    public void initDataInUIThread() {
        MyToast.init(this);
        JPushInterface.init(getApplicationContext());
        // setDebugMode is only called when App.isDebug is false, so it always receives false here.
        if (!App.isDebug) {
            JPushInterface.setDebugMode(App.isDebug);
        }
    }

    @Override
    public void initDataInNewThread() {
        ImageLoader.setDefaultLoaderOptions(
                new ImageLoaderBuilder()
                .placeHolder(R.mipmap.place_holder_icon)
                .errorDrawable(R.mipmap.error_drawable_icon)
                .build()
        );
        ZXingLibrary.initDisplayOpinion(this);
        // Completion is signalled only after the image loader and ZXing setup above have run.
        initFinished();
    }

    @Override
    protected void initCrashReport() {
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle value = appInfo.metaData;
            // BUGLY_APPID comes from the meta-data entries declared on the application in the
            // manifest.
            String mBuglyInfoID = value.getString("BUGLY_APPID");
            // The third argument, false, turns off Bugly's debug mode.
            CrashReport.initCrashReport(getApplicationContext(), mBuglyInfoID, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


}
