/*
 * Shows a popup with a title, a score and an integral line, filled through
 * setTitleAndScoreAndIntegral. Its sure button only forwards to IntegralListener.onNext; that tap
 * does not dismiss the popup itself. Each dismissal hands the activity and 1f to
 * OtherTools.backgroundAlpha.
 */
package com.yq008.partyschool.base.ui.student.study.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.tools.OtherTools;

public class StudyFinishPopupWindow extends PopupWindow {

    private Activity act;
    private TextView tv_score;
    private TextView tv_integral;
    private IntegralListener listener;
    private TextView tv_title;

    public StudyFinishPopupWindow(Context context) {
        this.act = (Activity) context;
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pop_student_study_finish, null);

        // The width is fixed at AutoUtils.getWidthSize(780) rather than wrap-content, while the
        // height follows the content.
        this.setWidth(AutoUtils.getWidthSize(780));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setContentView(contentView);

        tv_title = contentView.findViewById(R.id.tv_title);
        tv_integral = contentView.findViewById(R.id.tv_integral);
        tv_score = contentView.findViewById(R.id.tv_score);

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before this button is tapped, because listener is
                // used without a null check.
                listener.onNext();
            }
        });

        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherTools.backgroundAlpha(act, 1f);
            }
        });
    }


    public void setTitleAndScoreAndIntegral(String middle, String score, String integral) {
        // The three strings are shown exactly as given, with no formatting, and each replaces the
        // previous text.
        tv_title.setText(middle);
        tv_score.setText(score);
        tv_integral.setText(integral);
    }

    public interface IntegralListener {
        void onNext();
    }

    public void setListener(IntegralListener listener) {
        this.listener = listener;
    }

}
