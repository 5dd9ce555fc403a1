/*
 * A singleton list of activities, guarded by its own lock, that can finish them all and end the
 * process.
 */
package com.yq008.basepro.util;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 打开着的 activity
 */
public class AppActivityManager {
    private final Stack<Activity> activities = new Stack<>();

    AppActivityManager() {
    }

    public static AppActivityManager getInstance() {
        return AppActivityManagerHolder.activityManager;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity.
     */
    public synchronized void removeAllActivity() {
        // Skips activities already finishing so finish isn't called on them twice, then empties
        // the list.
        for (Activity activity : activities)
            if (!activity.isFinishing())
                activity.finish();
        activities.clear();
    }

    public void AppExit(Context context) {
        removeAllActivity();
        // Ends the process with status 0 right after the activities are asked to finish.
        System.exit(0);
    }
}
