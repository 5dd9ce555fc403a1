/*
 * Shows a centered dialog, 70 percent of the screen wide, with three sex choices. Each choice
 * passes the matching localized string (unlimited, man or woman) from the activity's resources to
 * the listener. None of the click handlers here calls dismiss.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;

/**
 * 选择性别弹窗
 */
public class DialogContactsSelectSex extends Dialog {

    public interface OnClickListener {
        void onDialogClick(String sex);
    }

    /**
     * Receives the displayed label text rather than a code.
     */
    DialogContactsSelectSex.OnClickListener listener;

    public DialogContactsSelectSex(AppActivity act, DialogContactsSelectSex.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.listener = listener;
        setContentView(R.layout.dialog_select_sex);
        initWindowParams();
        findViewById(R.id.tv_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogClick(act.getString(R.string.unlimited));
            }
        });
        findViewById(R.id.tv_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogClick(act.getString(R.string.man));
            }
        });
        findViewById(R.id.tv_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDialogClick(act.getString(R.string.woman));
            }
        });
    }

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px wide screen gives (int)(1080 * 0.7) = 756 px.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth()*0.7);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }
}
