/*
 * Shows a wrap-content popup with a content line and sure/cancel buttons, built from the
 * pop_student_study_classroom_play layout. Cancel only dismisses the popup. Sure first calls the
 * registered BtnOnclickListener, if one is set, and then dismisses. setText fills the content line
 * with the caller's title followed by the study_finish_go_next string resource. Every dismissal
 * hands the activity and 1f to OtherTools.backgroundAlpha.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

public class StudyClassroomPlayPopupWindow extends PopupWindow implements View.OnClickListener {

    private AppActivity act;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_content;
    private BtnOnclickListener listener;

    public StudyClassroomPlayPopupWindow(Context context) {
        // The context must be an AppActivity, or this cast throws ClassCastException; the activity
        // is kept for the resource lookup in setText and for the dismiss callback.
        this.act = (AppActivity) context;
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_classroom_play, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(contentView);
        this.tv_sure = contentView.findViewById(R.id.tv_sure);
        this.tv_cancel = contentView.findViewById(R.id.tv_cancel);
        this.tv_sure.setOnClickListener(this);
        this.tv_cancel.setOnClickListener(this);
        this.tv_content = contentView.findViewById(R.id.tv_content);

        setFocusable(true);
        // Focusable and outside-touchable, together with the non-null background set below, let
        // the popup close on a back press or a touch outside it.
        setOutsideTouchable(true);

        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
        tv_cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            this.dismiss();
        } else if (id == R.id.tv_sure) {
            // The listener is optional, so sure still dismisses when none was set.
            if (this.listener != null) {
                this.listener.onSure();
            }
            this.dismiss();
        }
    }


    public interface BtnOnclickListener {
        void onSure();
    }

    public void setBtnClickListener(BtnOnclickListener listener) {
        if (this.listener != null)
            this.listener = null;
        this.listener = listener;
    }

    public void setText(String title) {
        // The resource text is appended directly after title with nothing in between; a null title
        // shows as the text null.
        tv_content.setText(title + act.getResources().getString(R.string.study_finish_go_next));
    }

}
