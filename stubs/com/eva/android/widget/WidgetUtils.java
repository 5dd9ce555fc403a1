// Stand-in for the eva toolkit's (com.eva.*) toast and message helpers.
package com.eva.android.widget;

import android.content.Context;
import android.widget.Toast;

import com.eva.android.widget.alert.AlertDialog;

public class WidgetUtils {
	public enum ToastType {OK, INFO, WARN, ERROR}

	/** Bit set of the toast types that are shown (bit 0 = OK ... bit 3 = ERROR). */
	public static int toastTypeSurport = 31;

	public static void showToast(Context context, String text) {
		showToast(context, text, ToastType.INFO);
	}

	public static void showToast(Context context, String text, ToastType type) {
		show(context, text, type, Toast.LENGTH_SHORT);
	}

	public static void showToastLong(Context context, String text, ToastType type) {
		show(context, text, type, Toast.LENGTH_LONG);
	}

	private static void show(Context context, String text, ToastType type, int duration) {
		if ((toastTypeSurport & (1 << type.ordinal())) != 0)
			Toast.makeText(context, text, duration).show();
	}

	public static void showWithDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
