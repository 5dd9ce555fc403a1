/*
 * Asks for fine location access from an activity or a fragment. It gives PermissionBase a fixed
 * request code and a single-permission array, and passes the listener straight through to the base
 * constructor.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 定位
 */

public class PermissionLocation extends PermissionBase {


    public PermissionLocation(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionLocation(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * Request code 1001. It differs from the codes of the sibling helpers, so a location result
     * can be matched to this request.
     */
    public final static int PERMISSION_CODE = 1001;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION};
    }

}
