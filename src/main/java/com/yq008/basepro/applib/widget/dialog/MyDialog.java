package com.yq008.basepro.applib.widget.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.widget.dialog.BaseDialog;
import com.yq008.basepro.widget.dialog.DialogClickListener;

/**
 * BaseDialog with the confirm dialogs: cancel on the left, the action on the right.
 */
public class MyDialog extends BaseDialog {

    public MyDialog(Activity activity) {
        super(activity);
    }

    @Override
    public MyDialog showCancle(String msg) {
        super.showCancle(msg);
        return this;
    }

    /**
     * Shows msg with one button that closes the dialog and tells listener.
     */
    public MyDialog showCancle(String msg, DialogClickListener listener) {
        showCancle(msg);
        return setOnClickView(R.id.btn_mid, listener);
    }

    public MyDialog showCancleAndSure(String msg, String cancel, String sure, DialogClickListener listener) {
        return showCancleAndSure(null, msg, cancel, sure, listener);
    }

    /**
     * The cancel button only closes the dialog; the sure button closes it and tells listener.
     */
    public MyDialog showCancleAndSure(String title, String msg, String cancel, String sure,
                                      DialogClickListener listener) {
        showMessage(title, msg, cancel, null, sure);
        return setOnClickView(R.id.btn_right, listener);
    }

    @Override
    public MyDialog setOnClickView(int viewId, DialogClickListener listener) {
        super.setOnClickView(viewId, listener);
        return this;
    }

    /**
     * Changes the text of the loading dialog that is showing, e.g. a download's progress.
     */
    public void setTextMsg(String msg) {
        TextView view = findViewById(R.id.tv_loading_msg);
        if (view != null) {
            view.setText(msg);
        }
    }
}
