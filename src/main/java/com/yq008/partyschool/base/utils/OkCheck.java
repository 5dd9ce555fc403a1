/*
 * Builds a reusable popup dialog from the pop_integral layout with a title and a confirm button.
 * The constructor inflates the view, hides the content area, sizes the window and sets its
 * animation, so an instance is ready to use once constructed. show(title) fills in the title and
 * opens the dialog, and both a tap on confirm and dismiss() close that same dialog.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

/**
 * @描述 积分积分弹框
 */
public class OkCheck implements View.OnClickListener{

    public TextView tv_sure;
    public TextView tv_title;
    private float scale;
    public LinearLayout content;
    public Dialog dialog;

    public OkCheck(Activity mContext){
        dialog = new Dialog(mContext, R.style.all_diog);//dialog样式
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Must be set before pxtodp is called further down, because pxtodp multiplies by it.
        scale= dm.density;
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_integral, null);
        tv_title = view.findViewById(R.id.tv_title);
        content = view.findViewById(R.id.content);
        content.setVisibility(View.GONE);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(OkCheck.this);
        dialog.setContentView(view);
        //获取屏幕
        Display display= mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); //获取对话框当前的参数值
        // Example: on a 1080-pixel-wide screen with density 3, pxtodp(50) gives 150, so the window
        // is 930 pixels wide.
        p.width = (display.getWidth() - pxtodp(50)); //宽度为屏幕宽度减去50dp
        dialog.getWindow().setAttributes(p); //设置生效
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);//dialog动画
    }

    public int pxtodp(float value) {
        // Multiplies by the density and adds 0.5 before the int cast, so positive results round to
        // the nearest whole pixel; for example, 50 at density 2.75 gives 137.5 + 0.5, which
        // becomes 138.
        return (int) (value * scale + 0.5f);
    }


    public void show(String title) {
        tv_title.setText(title);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
