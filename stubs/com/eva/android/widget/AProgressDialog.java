// Stand-in for the eva toolkit's (com.eva.*) progress dialog.
package com.eva.android.widget;

import android.app.Activity;
import android.app.ProgressDialog;

public class AProgressDialog extends ProgressDialog {
	public AProgressDialog(Activity context, String message) {
		super(context);
		setMessage(message);
	}
}
