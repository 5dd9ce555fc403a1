package com.yq008.basepro.widget.dialog;

import android.view.View;

/**
 * Told of a click on a dialog's button, after the dialog is dismissed.
 */
public interface DialogClickListener {
    void onClick(View v);
}
