package com.yq008.basepro.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yq008.basepro.applib.R;

/**
 * 加载中、提示和没有网络的对话框
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_dialog);
    }

    private void show(String msg, boolean loading) {
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        findViewById(R.id.progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        View button = findViewById(R.id.btn_mid);
        button.setVisibility(loading ? View.GONE : View.VISIBLE);
        button.setOnClickListener(new DismissOnClickListener(this));
        // While loading, BACK and SEARCH don't close the dialog.
        setOnKeyListener(loading ? new BackKeyBlockListener(this) : null);
        show();
    }

    public void showLoading(String msg) {
        show(msg, true);
    }

    public void showNoNetWork() {
        show("网络连接不可用，请检查网络设置", false);
    }

    /**
     * A message with one button, which closes the dialog.
     */
    public BaseDialog showCancle(String msg) {
        show(msg, false);
        return this;
    }

    /**
     * The view closes the dialog and then tells the listener.
     */
    public BaseDialog setOnClickView(int viewId, DialogClickListener listener) {
        findViewById(viewId).setOnClickListener(new DismissAndNotifyClickListener(this, listener));
        return this;
    }
}
