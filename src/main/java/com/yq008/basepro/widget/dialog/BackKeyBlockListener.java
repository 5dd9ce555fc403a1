package com.yq008.basepro.widget.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * listen for the BACK and SEARCH buttons, make sure we return TRUE
 * in order to consume the event.
 */
class BackKeyBlockListener implements DialogInterface.OnKeyListener {
    final BaseDialog dialog;

    BackKeyBlockListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes BACK and SEARCH so they never reach the dialog. Other keys
        // return false and are handled normally.
        return keyCode == KeyEvent.KEYCODE_BACK | keyCode == KeyEvent.KEYCODE_SEARCH;
    }
}
