package com.yq008.basepro.applib.service;

import android.app.IntentService;
import android.content.Intent;

/**
 * Initializes the app at launch, off the launch screen: first the crash report and the work that
 * needs the main thread, then, on the service's own thread, the rest.
 */
public abstract class AppInitializeService extends IntentService {

    public AppInitializeService() {
        super("AppInitializeService");
    }

    /**
     * Runs on the main thread when the service starts.
     */
    public abstract void initDataInUIThread();

    /**
     * Runs on the service's thread; ends with initFinished().
     */
    public abstract void initDataInNewThread();

    protected void initCrashReport() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initCrashReport();
        initDataInUIThread();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        initDataInNewThread();
    }

    /**
     * The initialization is done: the service stops.
     */
    protected void initFinished() {
        stopSelf();
    }
}
