/*
 * Asks for the phone-call permission from an activity or a fragment. It gives PermissionBase a
 * fixed request code and a one-entry permission array, and passes the listener straight through to
 * the base constructor.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

/**
 * 电话
 */

public class PermissionCallPhone extends PermissionBase {

    public PermissionCallPhone(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionCallPhone(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * Request code 1003. It differs from the codes of the other permission helpers beside this
     * class, so a result can be matched to this request.
     */
    public final static int PERMISSION_CODE = 1003;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        return new String[]{
                Manifest.permission.CALL_PHONE};
    }
}
