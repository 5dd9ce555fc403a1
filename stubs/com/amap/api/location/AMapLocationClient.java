/*
 * Stand-in for AMap's location client (the served SDK needs native libraries, an AMap key and a
 * location device). This machine's "device" is the manifest setting AMAP_LOCATION,
 * "latitude,longitude,province,city,district,address": startLocation() reports that position to the
 * listener on the main thread, again every interval of real time (as a device does, whatever the
 * main looper's clock) unless the option asks for one fix. Without the setting it reports error 12
 * (no location).
 */
package com.amap.api.location;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    /** The device's clock, which asks for the next fix in real time. */
    private static final ScheduledExecutorService DEVICE = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "location device");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> fixes;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            AMapLocationListener current = listener;
            if (option.onceLocation) stopLocation();
            if (current != null) current.onLocationChanged(readLocation());
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(report);
        if (!option.onceLocation) {
            long interval = Math.max(option.interval, 1000);
            fixes = DEVICE.scheduleAtFixedRate(() -> handler.post(report), interval, interval, TimeUnit.MILLISECONDS);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
        if (fixes != null) fixes.cancel(false);
        fixes = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) setting = info.metaData.getString("AMAP_LOCATION");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String[] parts = setting == null ? new String[0] : setting.split(",", 6);
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            location.setErrorCode(12);
            location.setErrorInfo("no location: AMAP_LOCATION is not set");
            return location;
        }
        location.setTime(System.currentTimeMillis());
        if (option.needAddress && parts.length == 6) {
            location.setProvince(parts[2]);
            location.setCity(parts[3]);
            location.setDistrict(parts[4]);
            location.setAddress(parts[5]);
        }
        return location;
    }
}
