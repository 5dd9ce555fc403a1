/*
 * Shows a confirm/cancel prompt in a dialog that can't be closed by touching outside it, sized to
 * the screen width less a margin scaled by display density. A click dismisses the dialog first and
 * then notifies whichever of its two optional callback interfaces are set.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

public class HintDialog implements View.OnClickListener {
    public Dialog dialog;
    public TextView head_text, btn_sure, detlete;
    /**
     * Display density read in the constructor; pxtodp uses it to scale values.
     */
    private float density;
    private HintDialogBack hintDialogBack;
    private HindBackSuerNot hindBackSuerNot;

    public void setHindBackSuerNot(HindBackSuerNot hindBackSuerNot) {
        this.hindBackSuerNot = hindBackSuerNot;
    }

    public HintDialog(Activity context) {
        dialog = new Dialog(context, R.style.all_diog);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        View view = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        head_text = view.findViewById(R.id.hinttv);
        btn_sure = view.findViewById(R.id.btn_sure);
        detlete = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        Display d = context.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // With density 3, pxtodp(50) is 150, so on a 1080-pixel-wide screen the dialog is 930
        // pixels wide.
        p.width = d.getWidth() - pxtodp(50);
        dialog.getWindow().setAttributes(p);//设置生效
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);
        dialog.setCanceledOnTouchOutside(false);
        btn_sure.setOnClickListener(this);
        detlete.setOnClickListener(this);
    }

    public void setHead_text(String value) {
        head_text.setText(value);
    }

    /**
     * 设置确定与取消按钮文字
     */
    public void setBtnText(String sure, String cancel) {
        if (sure != null)
            btn_sure.setText(cancel);
        if (cancel != null)
            detlete.setText(sure);
    }

    public int pxtodp(float pxVal) {
        // Multiplies by density and rounds to the nearest integer by adding 0.5 before truncating:
        // 50 at density 2.75 gives 138.
        return (int) (pxVal * density + 0.5f);
    }

    public void onListener(HintDialogBack hintDialogBack) {
        this.hintDialogBack = hintDialogBack;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before any callback runs, so a callback can show it again.
        dialog.dismiss();
        if (v.getId() == R.id.btn_sure) {
            // The confirm button notifies both listeners when both are set, HintDialogBack first.
            if (hintDialogBack != null)
                hintDialogBack.Back();
            if (hindBackSuerNot != null)
                hindBackSuerNot.Back();
        } else if (v.getId() == R.id.cancel) {
            // The cancel button notifies only HindBackSuerNot; HintDialogBack has no cancel
            // callback.
            if (hindBackSuerNot != null)
                hindBackSuerNot.NOT();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface HintDialogBack {
        void Back();
    }

    public interface HindBackSuerNot {
        void Back();

        void NOT();
    }
}
