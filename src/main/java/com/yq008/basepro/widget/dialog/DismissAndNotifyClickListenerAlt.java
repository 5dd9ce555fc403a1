/*
 * Click handler with the same steps as DismissAndNotifyClickListener: it dismisses the BaseDialog,
 * then hands the clicked view to the DialogClickListener.
 */
package com.yq008.basepro.widget.dialog;

import android.view.View;

/**
 * alt click listener to close the dialog and notify clickListener
 */
class DismissAndNotifyClickListenerAlt implements View.OnClickListener
{
    final BaseDialog dialog;
    final DialogClickListener listener;

    DismissAndNotifyClickListenerAlt(BaseDialog dialog, DialogClickListener listener)
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        // A null listener throws here, after the dialog has already been dismissed.
        listener.onClick(v);
    }
}
