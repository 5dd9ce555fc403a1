/*
 * Shows a dialog with a title and a text box whose confirm button hands the trimmed text to a
 * listener, while cancel just closes it. The constructor inflates and binds the views at once, so
 * setTitle and setListener can be chained straight after construction. Both buttons go through
 * onClick, which clears the box and dismisses the dialog.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yq008.partyschool.base.R;

/**
 * 添加内容的自定义弹窗,包含输入框,带取消和确定按钮
 * 按取消直接消失,按确定交给使用者处理
 *
 */
public class CommonAddContentDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private Button btnCancel;
    private Button btnConfirm;
    private EditText editText;
    private Context context;

    private CommonAddContentDialog.OnClickListener listener;

    public CommonAddContentDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }

    public CommonAddContentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    // 绑定UI
    private void initView() {
        setContentView(R.layout.dialog_common_add_content);
        onWindowAttributesChanged(initParams());
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
        editText = findViewById(R.id.et_content);
        tvTitle = findViewById(R.id.tv_title);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    // 设置监听
    public CommonAddContentDialog setListener(CommonAddContentDialog.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonAddContentDialog setTitle(String s) {
        tvTitle.setText(s);
        return this;
    }

    // 初始化参数
    private WindowManager.LayoutParams initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 65% of the display width, truncated to int; e.g. a 1080-pixel-wide display
        // gives 702. The height follows the content.
        params.width = (int) ((double) manager.getDefaultDisplay().getWidth() * 0.65d);
        return params;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            // 点取消直接取消弹框
        } else if (id == R.id.btn_confirm) {
            // 点确定给接口
            String content = editText.getText().toString().trim();
            // Whitespace-only input trims to an empty string, so the dialog closes without calling
            // the listener, as it also does when no listener is set.
            if (listener != null && !content.isEmpty()) {
                listener.onClickConfirm(content);
            }
        }
        // Runs for both buttons, after the content has already been read, so a reused dialog opens
        // with an empty box next time.
        editText.setText("");
        this.dismiss();
    }

    public interface OnClickListener {
        void onClickConfirm(String content);
    }
}
