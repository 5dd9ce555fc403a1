/*
 * Asks for the camera permission from an activity or a fragment. It gives PermissionBase a fixed
 * request code and a one-entry permission array, and passes the listener straight through to the
 * base constructor.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 照相机
 */

public class PermissionCamera extends PermissionBase {

    public PermissionCamera(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionCamera(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * Request code 1004. It differs from the codes of the sibling helpers, so a camera result is
     * not mistaken for another request.
     */
    public final static int PERMISSION_CODE = 1004;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.CAMERA};
    }
}
