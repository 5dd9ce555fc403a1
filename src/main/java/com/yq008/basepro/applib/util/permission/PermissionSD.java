/*
 * Asks for external-storage write access from an activity or a fragment. It gives PermissionBase a
 * fixed request code and a one-entry permission array, and passes the listener straight through
 * unchanged.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 内存读写
 */

public class PermissionSD extends PermissionBase {

    public PermissionSD(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionSD(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * Request code 1000. It differs from the codes of the sibling helpers, so a storage result can
     * be told apart from them.
     */
    public final static int PERMISSION_CODE = 1000;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}
