/*
 * Click handler that dismisses the BaseDialog it was built with, then passes the clicked view on
 * to the DialogClickListener.
 */
package com.yq008.basepro.widget.dialog;

import android.view.View;

/**
 * close the dialog and notify clickListener
 */
class DismissAndNotifyClickListener implements View.OnClickListener
{
    final BaseDialog dialog;
    final DialogClickListener listener;

    DismissAndNotifyClickListener(BaseDialog dialog, DialogClickListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closing.
        dialog.dismiss();
        listener.onClick(v);
    }
}
