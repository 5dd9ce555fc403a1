/*
 * Checks a subclass's permission list when the object is constructed and reports through a
 * PermissionListener. If every permission is already held, or the host cannot carry a fragment, it
 * answers at once. Otherwise it adds a RequestFragment without a view to the Activity's or
 * Fragment's manager and asks only for the missing permissions. The system's answer returns to the
 * fragment, which passes it to onResult and then removes itself. Success always reports the full
 * getPermissions list, while failure reports only the denied ones.
 */
package com.yq008.basepro.applib.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.yq008.basepro.util.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请一组运行时权限，构造时就开始。Permissions already granted are reported at once; the others
 * are asked for through a fragment without a view added to the host, which receives the answer.
 */
public abstract class PermissionBase {
    private static final String TAG = "PermissionBase";
    private final PermissionListener listener;
    /**
     * The permissions actually asked for, kept so that an empty answer can be counted as all
     * denied.
     */
    private String[] requested;

    public PermissionBase(Activity activity, PermissionListener permissionListener) {
        listener = permissionListener;
        // A plain Activity without a support FragmentManager cannot host the fragment, so missing
        // permissions then fail without a prompt.
        request(activity, activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null);
    }

    public PermissionBase(Fragment fragment, PermissionListener permissionListener) {
        listener = permissionListener;
        request(fragment.getActivity(), fragment.getChildFragmentManager());
    }

    public abstract int getPermissCode();

    public abstract String[] getPermissions();

    private void request(Context context, FragmentManager manager) {
        List<String> denied = new ArrayList<>();
        for (String permission : getPermissions())
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        // Nothing missing means no prompt and an immediate success.
        if (denied.isEmpty())
            listener.onSucceed(getPermissCode(), toList(getPermissions()));
        else if (manager == null)
            listener.onFailed(getPermissCode(), denied);
        else {
            RequestFragment fragment = new RequestFragment();
            fragment.permissionBase = this;
            // commitNow attaches the fragment synchronously, so it is attached when
            // requestPermissions is called on it two lines below.
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            requested = denied.toArray(new String[0]);
            fragment.requestPermissions(requested, getPermissCode());
        }
    }

    void onResult(String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++)
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        // An empty result, as when the request is interrupted, would otherwise leave denied empty
        // and be reported as success.
        if (grantResults.length == 0 && requested != null)
            denied.addAll(toList(requested));
        if (denied.isEmpty())
            listener.onSucceed(getPermissCode(), toList(getPermissions()));
        else
            listener.onFailed(getPermissCode(), denied);
    }

    private static List<String> toList(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions)
            list.add(permission);
        return list;
    }

    /**
     * Receives the answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        PermissionBase permissionBase;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The code check ignores answers to requests made with another code. The fragment is
            // removed in every case.
            if (permissionBase != null && requestCode == permissionBase.getPermissCode())
                permissionBase.onResult(permissions, grantResults);
            if (getFragmentManager() != null)
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
