/*
 * Stateless singleton for device and app facts and the soft keyboard, reading system services
 * mostly through the application context. Most methods turn a missing answer into a default:
 * false, 0, null or an empty string.
 */
package com.yq008.basepro.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.yq008.basepro.App;

import java.util.List;

/**
 * 应用和设备的信息、软键盘
 */
public class AppHelper {

    AppHelper() {
    }

    public static AppHelper getInstance() {
        return AppHelperHolder.appHelper;
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) App.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideSoftInput(Context context) {
        // Only an activity has a focused view; any other context, or an activity with no focus,
        // leaves the keyboard as it is.
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null)
                hideSoftInput(focus);
        }
    }

    public void hideSoftInput(View view) {
        // Flags 0 hides the keyboard whether it was opened implicitly or explicitly.
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for the view that has the focus.
     */
    public void showSoftInput() {
        // SHOW_FORCED keeps the keyboard up until it is explicitly hidden.
        inputMethodManager().toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public String getSDPath() {
        // Falls back to the app's private files directory when external storage isn't mounted, so
        // a path is returned either way.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        return App.getContext().getFilesDir().getAbsolutePath();
    }

    public int getStatusBarHeight() {
        Context context = App.getContext();
        // Looks up the framework's status_bar_height dimension by name; id 0 means it wasn't
        // found, giving height 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public boolean isAppAlive(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares process names exactly with the package name; a null list counts as not running.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null)
            for (ActivityManager.RunningAppProcessInfo process : processes)
                if (process.processName.equals(packageName))
                    return true;
        return false;
    }

    /**
     * True when the top task isn't this app's.
     */
    public boolean isAppBroughtToBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is needed, so one is requested; a null or empty list, or a top task
        // with no activity, gives false.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName top = tasks.get(0).topActivity;
            return top != null && !top.getPackageName().equals(context.getPackageName());
        }
        return false;
    }

    public int getVersionCode() {
        try {
            Context context = App.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 when the package manager can't find this app's own package.
            return 0;
        }
    }

    /**
     * The device id, or Android's id where the phone's isn't readable.
     */
    @SuppressWarnings({"deprecation", "MissingPermission"})
    public String getIMEI() {
        Context context = App.getContext();
        String imei = null;
        try {
            // Any exception from the phone service, such as a missing permission, is swallowed and
            // leads to the Android id.
            imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception ignored) {
        }
        if (imei == null)
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty string, never null, when neither id is readable.
        return imei == null ? "" : imei;
    }

    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, gives false.
        return info != null && info.isConnected();
    }

    public String getProcessName(int pid) {
        ActivityManager manager = (ActivityManager) App.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null)
            for (ActivityManager.RunningAppProcessInfo process : processes)
                if (process.pid == pid)
                    return process.processName;
        // null when no running process has that pid.
        return null;
    }
}
