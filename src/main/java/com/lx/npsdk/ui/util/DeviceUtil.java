package com.lx.npsdk.ui.util;

import android.hardware.Camera;
import android.os.Build;

/**
 * Whether this device can take part in a video call.
 */
public class DeviceUtil {
    private static final int SUPPORTED = 0;
    private static final int NO_DEVICE_SUPPORT = 1;
    private static final int SDK_TOO_OLD = 2;

    /** 0 when it can; 1 when it has no camera; 2 when its Android is older than 2.3. */
    public static int getDeviceVideoSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return SDK_TOO_OLD;
        }
        return Camera.getNumberOfCameras() > 0 ? SUPPORTED : NO_DEVICE_SUPPORT;
    }
}
