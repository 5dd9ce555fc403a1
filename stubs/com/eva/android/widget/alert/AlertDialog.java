// Stand-in for the eva toolkit's (com.eva.*) alert dialog: the platform dialog and its builder.
package com.eva.android.widget.alert;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
	protected AlertDialog(Context context) {
		super(context);
	}

	public static class Builder extends android.app.AlertDialog.Builder {
		public Builder(Context context) {
			super(context);
		}
	}
}
