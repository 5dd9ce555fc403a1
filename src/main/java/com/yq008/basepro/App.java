/*
 * Application class that keeps the application context in a static field for getContext and a
 * process-wide debug flag. Setup runs only in the process whose name matches the package.
 */
package com.yq008.basepro;

import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;

public class App extends Application {

    static Context context;

    public static boolean isDebug;

    @Override
    public void onCreate() {
        context = getApplicationContext();
        // Compares this process's name, looked up for the current pid, with the package name, so
        // secondary processes skip initData and background work.
        if (getApplicationContext().getPackageName().equals(AppHelper.getInstance().getProcessName(Process.myPid()))) {
            initData();
            initInBackground();
        }
        super.onCreate();
    }

    public void setIsDebug(boolean isDebug) {
        App.isDebug = isDebug;
        // Only ever turns log printing on; passing false leaves Log.isPrint unchanged.
        if (isDebug) {
            Log.isPrint = true;
        }
    }

    public void initData() {

    }

    private void initInBackground() {
        RxUtil.doInIOThread(new BackgroundInitTask(this));
    }

    public static Context getContext() {
        // When no context has been stored, every tracked activity is closed and null is still
        // returned.
        if (context == null) {
            AppActivityManager.getInstance().removeAllActivity();
        }
        return context;
    }
}
