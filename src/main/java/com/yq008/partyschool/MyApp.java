/*
 * Replaces the base application's initData with a debug log entry, then gets the chat library's
 * MyApplication instance for this context and calls its onCreate.
 */
package com.yq008.partyschool;

import android.util.Log;

import com.renvovan.rainbowchat.MyApplication;

public class MyApp extends com.yq008.partyschool.base.MyApp {
    private String TAG=getClass().getName();
    @Override
    public void initData() {
        Log.d(TAG, "start AppInitializeService");
        MyApplication.getInstance(this).onCreate(this);
    }
}
