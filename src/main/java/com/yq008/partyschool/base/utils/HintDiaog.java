/*
 * Builds a confirm/cancel dialog with no title and a transparent window background, three quarters
 * of the screen wide, and routes both button clicks to a single onClick callback given at
 * construction. Either button first runs its callback and then closes the dialog.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * 提示Dialog
 */
public class HintDiaog implements View.OnClickListener {
    public Dialog dialog;
    public TextView btn_cancel, btn_sure, hinttv;
    private onClick onClick;

    /**
     * The callback is stored before init runs; it may be null, and then clicks only close the
     * dialog.
     */
    public HintDiaog(Activity activity, HintDiaog.onClick onclick) {

        this.onClick = onclick;
        init(activity);
    }

    /**
     * 设置点击其他区域是否消失
     */
    public void setCancelable(boolean cancel){
        // Passing false stops the back key from cancelling the dialog.
        dialog.setCancelable(cancel);
    }
    private void init(Activity activity) {
        View v = LayoutInflater.from(activity).inflate(R.layout.senddialog, null);
        btn_cancel = v.findViewById(R.id.cancel);
        btn_sure = v.findViewById(R.id.btn_sure);
        hinttv = v.findViewById(R.id.hinttv);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        dialog.setContentView(v);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btn_sure.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // 获得Dialog的属性
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // A 1080-pixel-wide screen gives 810 pixels; the result is truncated to an int.
        p.width = (int) (d.getWidth() * 0.75);    //宽度为屏幕的75%
        // Only when the window gravity is already bottom is the y offset reset to 0.
        if (p.gravity == Gravity.BOTTOM) {
            p.y = 0;    //设置在屏幕最下方显示对话框
        }
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    public void setText(String text) {
        hinttv.setText(text);
    }

    public void setBtn_Text(String cancel,String sure) {
        btn_cancel.setText(cancel);
        btn_sure.setText(sure);
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_sure) {//确定
            // The callback runs before dismiss, while the dialog is still showing.
            if (onClick != null) {
                onClick.sure();
            }
            dismiss();
        } else if (viewId == R.id.cancel) {//取消
            if (onClick != null) {
                onClick.not();
            }
            dismiss();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * sure is called for the confirm button and not for the cancel button.
     */
    public interface onClick {
        void sure();

        void not();
    }
}
