/*
 * Shows a prompt dialog with a title, a message and either a left/right button pair or a single
 * button, and reports each press to a listener. The constructor inflates the layout and binds the
 * views at once, so the chained setters can follow construction directly. Passing mustUpdate "1"
 * hides the pair and shows the single button. The same flag also stops onClick from dismissing, so
 * the dialog stays open after any press.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yq008.partyschool.base.R;

/**
 * 公共的提示框
 */
public class CommonHintDialog extends Dialog implements View.OnClickListener{

    private Button btnLeft;
    private Button btnRight;

    private Button btnForce;//唯一的按钮
    private TextView tvContent;
    private TextView tvTitle;
    /**
     * Starts empty, and initView runs before any constructor body assigns it, so the first layout
     * is always the two-button one.
     */
    private String mustUpdate="";

    private LinearLayout mLinearLayoutForce;
    private LinearLayout mLinearLayoutUpdate;

    private Context context;

    private OnClickListener listener;

    public CommonHintDialog(@NonNull Context context){
        this(context,R.style.dialog_untran);
    }

    public  CommonHintDialog(@NonNull Context context, int themeResId){
        super(context,themeResId);
        this.context = context;
        initView();
    }

    public CommonHintDialog(@NonNull Context context,String mustUpdate) {
        this(context,R.style.dialog_untran);
        this.context=context;
        this.mustUpdate=mustUpdate;
        // initView 在 mustUpdate 赋值前执行,这里再切换强制更新布局
        if ("1".equals(mustUpdate)){
            mLinearLayoutUpdate.setVisibility(View.GONE);
            mLinearLayoutForce.setVisibility(View.VISIBLE);
        }
    }

    // 绑定UI
    private void initView() {
        setContentView(R.layout.dialog_common_hint);
        onWindowAttributesChanged(initParams());
        btnForce = findViewById(R.id.btn_force);
        mLinearLayoutForce = findViewById(R.id.ll_force);
        mLinearLayoutUpdate = findViewById(R.id.ll_update);
        btnLeft = findViewById(R.id.btn_left);
        btnRight = findViewById(R.id.btn_right);
        tvContent = findViewById(R.id.tv_content);
        tvTitle = findViewById(R.id.tv_title);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnForce.setOnClickListener(this);
        if ("1".equals(mustUpdate)){
            mLinearLayoutUpdate.setVisibility(View.GONE);
            mLinearLayoutForce.setVisibility(View.VISIBLE);
        }
    }

    // 设置监听
    public CommonHintDialog setListener(OnClickListener listener){
        this.listener = listener;
        return this;
    }

    public CommonHintDialog setTitle(String s){
        tvTitle.setText(s);
        return this;
    }

    /**
     * Sets the label of the single button, which is visible only in the mustUpdate "1" layout.
     */
    public CommonHintDialog setBtnOneText(String text) {
        btnForce.setText(text);
        return this;
    }
    // 设置提示内容
    public CommonHintDialog setContent(String s){
        tvContent.setText(s);
        return this;
    }
    // 设置左按钮内容
    public CommonHintDialog setBtnLeftText(String s){
        btnLeft.setText(s);
        return this;
    }
    // 设置右按钮内容
    public CommonHintDialog setBtnRightText(String s){
        btnRight.setText(s);
        return this;
    }
    // 设置是否点击外部取消
    public CommonHintDialog setIsCancelOut(boolean b){
        // Controls both the back key and outside touches. With mustUpdate "1" no button closes the
        // dialog either, so passing false leaves dismissal entirely to the caller.
        setCancelable(b);
        setCanceledOnTouchOutside(b);
        return this;
    }
    // 初始化参数
    private WindowManager.LayoutParams initParams(){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 65% of the display width, e.g. 702 pixels on a 1080-pixel display, and the
        // height wraps the content.
        params.width = (int) ((double) manager.getDefaultDisplay().getWidth() * 0.65d);
        return params;
    }

    @Override
    public void onClick(View v) {
        // Every button reports to the same listener. A null listener only skips the callback, and
        // the dismissal below still applies.
        int id = v.getId();
        if (id == R.id.btn_left) {
            // 点左按钮
            if(listener != null){
                listener.onClickLeft();
            }
        } else if (id == R.id.btn_right) {
            // 点右按钮
            if(listener != null){
                listener.onClickRight();
            }
        } else if (id == R.id.btn_force) {
            if (listener !=null){
                listener.onClickUpdate();
            }
        }
        // Unless mustUpdate is "1", any press closes the dialog after its callback has run; with
        // "1" the dialog stays up.
        if (!"1".equals(mustUpdate)){
            this.dismiss();
        }
    }

    /**
     * Callers must implement all three methods, even though the layout shows only one button group
     * at a time.
     */
    public interface OnClickListener{
        void onClickLeft();
        void onClickRight();
        void onClickUpdate();
    }
}
