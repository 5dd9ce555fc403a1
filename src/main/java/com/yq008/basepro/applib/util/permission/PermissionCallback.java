/*
 * A PermissionListener whose failure shows a toast and opens this app's system settings page, so
 * the user can grant the permission there.
 */
package com.yq008.basepro.applib.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yq008.basepro.util.permission.PermissionListener;

import java.util.List;

/**
 * 权限回调：拒绝时提示并打开本应用的设置页
 */
public abstract class PermissionCallback implements PermissionListener {
    public Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    public PermissionCallback(Fragment fragment) {
        this.activity = fragment.getActivity();
    }

    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions) {
        // Nothing is shown once the host is gone or finishing.
        if (activity == null || activity.isFinishing())
            return;
        Toast.makeText(activity, "没有权限，请在设置中允许", Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
