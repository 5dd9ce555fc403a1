package com.yq008.basepro.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yq008.basepro.applib.R;

/**
 * The screens' one dialog: a loading message, a message with one button (btn_mid), a message with
 * a cancel and a confirm button, or the no-network notice that leads to the settings.
 */
public class BaseDialog extends Dialog {
    protected final Activity activity;
    private boolean cancelable = true;

    public BaseDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void setCancelable(boolean flag) {
        cancelable = flag;
        super.setCancelable(flag);
    }

    /**
     * Shows msg beside a spinner. A dialog that is not cancelable also keeps BACK and SEARCH.
     */
    public void showLoading(String msg) {
        setContentView(R.layout.base_dialog_loading);
        ((TextView) findViewById(R.id.tv_loading_msg)).setText(msg);
        setOnKeyListener(cancelable ? null : new BackKeyBlockListener(this));
        show();
    }

    /**
     * Lays out the message dialog: an empty title or button text hides that part.
     */
    protected void showMessage(String title, String msg, String left, String mid, String right) {
        setOnKeyListener(null);
        setContentView(R.layout.base_dialog_message);
        setText(R.id.tv_dialog_title, title);
        setText(R.id.tv_dialog_msg, msg);
        setText(R.id.btn_left, left);
        setText(R.id.btn_mid, mid);
        setText(R.id.btn_right, right);
        findViewById(R.id.btn_left).setOnClickListener(new DismissOnClickListener(this));
        findViewById(R.id.btn_mid).setOnClickListener(new DismissOnClickListener(this));
        findViewById(R.id.btn_right).setOnClickListener(new DismissOnClickListener(this));
        show();
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void showNoNetWork() {
        showMessage(null, "当前网络不可用，请检查网络设置", "取消", null, "设置");
        findViewById(R.id.btn_right).setOnClickListener(new DismissAndNotifyClickListenerAlt(this,
                new DialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }));
    }

    /**
     * Shows msg with one button, R.id.btn_mid, that closes the dialog.
     */
    public BaseDialog showCancle(String msg) {
        showMessage(null, msg, null, "确定", null);
        return this;
    }

    /**
     * A click on the view closes the dialog, then tells listener.
     */
    public BaseDialog setOnClickView(int viewId, DialogClickListener listener) {
        findViewById(viewId).setOnClickListener(new DismissAndNotifyClickListener(this, listener));
        return this;
    }
}
