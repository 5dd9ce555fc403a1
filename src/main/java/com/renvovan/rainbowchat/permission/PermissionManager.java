/*
 * Checks one or more runtime permissions and, if any is missing, asks the user through a fragment
 * that has no view, then calls the observer that matches the outcome. The fragment gets its
 * permissions and observers through package fields before it is added. It requests in onCreate and
 * removes itself once the result arrives, so each fragment serves a single request.
 */
package com.renvovan.rainbowchat.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.Observer;

/**
 * 运行时权限：已有权限时直接通知grantedObs，否则向用户申请，结果通知grantedObs或deniedObs（可为null）。
 */
public class PermissionManager
{
	private static final String TAG_REQUEST = "rainbowchat_permission_request";

	public static void requestPermission_CARMERA(Activity activity, Observer grantedObs, Observer deniedObs)
	{
		request(activity, grantedObs, deniedObs, Manifest.permission.CAMERA);
	}

	public static void requestPermission_RECORD_AUDIO(Activity activity, Observer grantedObs, Observer deniedObs)
	{
		request(activity, grantedObs, deniedObs, Manifest.permission.RECORD_AUDIO);
	}

	public static void requestPermission_CAMERA_$_RECORD_AUDIO(Activity activity, Observer grantedObs, Observer deniedObs)
	{
		request(activity, grantedObs, deniedObs, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
	}

	private static void request(Activity activity, Observer grantedObs, Observer deniedObs, String... permissions)
	{
		// Starts true and is ANDed per permission, so one missing permission sends the whole set
		// to the dialog, including those already held; for example, CAMERA held and RECORD_AUDIO
		// missing still requests both.
		boolean granted = true;
		for (String p : permissions)
			granted &= activity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
		if (granted)
		{
			if (grantedObs != null)
				grantedObs.update(null, null);
			return;
		}
		RequestFragment f = new RequestFragment();
		f.permissions = permissions;
		f.grantedObs = grantedObs;
		f.deniedObs = deniedObs;
		FragmentManager fm = activity.getFragmentManager();
		// commitAllowingStateLoss keeps the add from throwing when the activity has already saved
		// its state.
		fm.beginTransaction().add(f, TAG_REQUEST).commitAllowingStateLoss();
	}

	/** 不显示界面的Fragment：申请权限并接收结果 */
	public static class RequestFragment extends Fragment
	{
		String[] permissions;
		Observer grantedObs;
		Observer deniedObs;

		@Override
		public void onCreate(android.os.Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			// A fragment recreated by the system comes back with these fields null, since they are
			// plain fields and not arguments, so it removes itself without asking or notifying
			// anyone.
			if (permissions == null)
				getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
			else
				requestPermissions(permissions, 1);
		}

		@Override
		public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults)
		{
			// An empty result array counts as denied; otherwise every entry must be granted, so a
			// single refusal picks deniedObs.
			boolean granted = grantResults.length > 0;
			for (int r : grantResults)
				granted &= r == PackageManager.PERMISSION_GRANTED;
			Observer o = granted ? grantedObs : deniedObs;
			if (o != null)
				o.update(null, null);
			getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
		}
	}
}
