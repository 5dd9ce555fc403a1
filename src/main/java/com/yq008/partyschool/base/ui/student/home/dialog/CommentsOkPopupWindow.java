/*
 * Works like the flip variant but inflates pop_student_teachingevaluation_comment_ok. After
 * construction, setMsg writes the have_evaluation string plus the label for the given index into
 * tv_commentOk.
 */
package com.yq008.partyschool.base.ui.student.home.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

/***
 * @Description:已评论（点赞区）
 */

public class CommentsOkPopupWindow extends PopupWindow {
    private Context mContext;
    private TextView tv_commentOk;
    /**
     * Order matters: index 0 is 好评, 1 is 一般 and 2 is 差评, matching the positions the CommentsUn
     * popups pass to onNext.
     */
    private String[] ass_comments = {"好评", "一般", "差评"};

    public CommentsOkPopupWindow(Context context) {
        this.mContext = context;
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.pop_student_teachingevaluation_comment_ok, null);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(AutoUtils.getWidthSize(270));
        tv_commentOk = viewGroup.findViewById(R.id.tv_commentOk);
        this.setContentView(viewGroup);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Accepts only 0 to 2, since any other index throws ArrayIndexOutOfBoundsException. For
     * example, 1 yields the have_evaluation text plus 一般.
     */
    public void setMsg(int position) {
        tv_commentOk.setText(mContext.getResources().getString(R.string.have_evaluation) + ass_comments[position]);
    }


}
