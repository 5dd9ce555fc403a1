/*
 * Shows a small input dialog with a settable heading and hint. The constructor builds the views
 * and sizes the window. Confirm hands the trimmed text to the registered listener, and both
 * buttons clear the field and close the dialog.
 */
package com.yq.moduleoffice.base.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yq.moduleoffice.base.R;

/**
 * 添加印章类型
 */

public class AddSealTypeDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button btnCancel, btnConfirm;
    private EditText editText;
    private AddSealTypeDialog.OnClickListener listener;
    private TextView tv_top;

    public AddSealTypeDialog(Context context) {
        this(context, R.style.dialog_untran);
    }

    public AddSealTypeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The views exist once construction finishes, so setHint and setTop can be called right
        // after the dialog is created.
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_add_seal_type);
        WindowManager.LayoutParams lp = initParams();
        // Applies the width and height from initParams to the dialog window.
        onWindowAttributesChanged(lp);

        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        tv_top = findViewById(R.id.tv_top);
        editText = findViewById(R.id.et_content);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public void setHint(String content) {
        editText.setHint(content);
    }

    public void setTop(String content) {
        tv_top.setText(content);
    }


    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Display display = windowManager.getDefaultDisplay();
        // Width is 65% of the display width, truncated; a 1080-pixel display gives 702.
        lp.width = (int) (display.getWidth() * 0.65);
        return lp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            String  vString = editText.getText().toString().trim();
            // Without a listener, confirm only clears the field and dismisses.
            if (null != listener) {
                listener.onClickConfirm(vString);
            }
        }
        // Runs for cancel as well, so the field starts empty the next time the same dialog is
        // shown.
        editText.setText("");
        dismiss();
    }

    /**
     * Callback for the confirm button; it receives the trimmed input, which may be empty.
     */
    public interface OnClickListener {
        void onClickConfirm(String vString);
    }
}
