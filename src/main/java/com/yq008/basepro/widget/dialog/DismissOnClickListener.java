/*
 * Click handler that only dismisses its BaseDialog and ignores which view was clicked.
 */
package com.yq008.basepro.widget.dialog;

import android.view.View;

/** simple listener to close the dialog */
class DismissOnClickListener implements View.OnClickListener
{
    final BaseDialog dialog;

    DismissOnClickListener(BaseDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
