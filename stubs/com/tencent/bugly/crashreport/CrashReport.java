// Stand-in for Bugly's crash reporter (com.tencent.bugly.crashreport.CrashReport), a service that sends crash
// reports to its maker's servers: no report is sent or kept; the app's own crash handler stays in charge.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
