package com.yq008.partyschool.base;

import android.content.pm.ApplicationInfo;

import com.yq008.basepro.App;

/**
 * The party school's application: a debuggable build logs and sets the push client to debug
 * before the app's initData runs.
 */
public class MyApp extends App {
    @Override
    public void onCreate() {
        setIsDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        super.onCreate();
    }
}
