/*
 * Requests audio recording together with external-storage writing in one request under its own
 * code. A static Check shortcut builds a helper whose callback sets a shared flag on success. The
 * first call therefore returns false, and later calls return true once onSucceed has run.
 */
package com.yq008.basepro.applib.util.permission;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.permission.PermissionListener;

import java.util.List;

public class PermissionRecordAudio extends PermissionBase {

    public PermissionRecordAudio(Activity activity, PermissionListener permissionListener) {
        super(activity, permissionListener);
    }

    public PermissionRecordAudio(Fragment fragment, PermissionListener permissionListener) {
        super(fragment, permissionListener);
    }

    /**
     * This flag is shared by both Check overloads. Nothing in this class ever clears it, so after
     * one success every later Check returns true at once.
     */
    private static boolean isYes;

    public static boolean Check(Fragment fragment) {
        if (isYes) return isYes;
        new PermissionRecordAudio(fragment, new PermissionCallback(fragment) {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                isYes = true;
            }
        });
        // Returns false even if the grant arrives afterwards; the caller only sees it by calling
        // Check again.
        return false;
    }

    public static boolean Check(AppActivity activity) {
        if (isYes) return isYes;
        new PermissionRecordAudio(activity, new PermissionCallback(activity) {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                isYes = true;
            }
        });
        return false;
    }

    public final static int PERMISSION_CODE = 1005;

    @Override
    public int getPermissCode() {
        return PERMISSION_CODE;
    }

    @Override
    public String[] getPermissions() {
        // Both permissions go into one array, so they are asked for together under code 1005
        // rather than one at a time.
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};
    }
}
