/*
 * Asks for external-storage writing and the camera together, from an activity or a fragment. It
 * gives PermissionBase one request code covering both entries of its permission array, and passes
 * the listener straight through.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * SD卡 和 照相机权限
 */

public class PermissionSDAndCamera extends PermissionBase {
    public PermissionSDAndCamera(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionSDAndCamera(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * Request code 1002. This single code covers both permissions, so the two are reported as one
     * request.
     */
    public final static int PERMISSION_CODE = 1002;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
    }
}
